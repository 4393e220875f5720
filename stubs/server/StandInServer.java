/*
 * Stand-in for the app's servers (user, cultivate, update, manage-user, tool, log, cloud and ad
 * hosts, and the AMap weather call), not the vendor's code. The real servers cannot be had.
 *
 * A plain HTTP server on 127.0.0.1 that answers every path the app builds in app.api.ApiUrls,
 * app.account.api.ApiUrlConfig and AdvApiUrl, in the protocol the app's own code speaks:
 * - requests: ParamsBody's form body "params=<Base64 of the JSON XOR-ed with the encode key>"
 *   (app.device.HexXorCipher, type 2 for the paths the app sends with ParamsBody(2), type 1
 *   otherwise), a plain JSON body for ParamsBody(0), or a query string for GET;
 * - answers: the {code,message,data} shape ApiResponse reads (code 0 = success); to an encrypted
 *   request the answer is {"code":"<hex of the JSON XOR-ed with the decode key>"}, which
 *   ResponseDecryptInterceptor decrypts; unknown paths get HTTP 404.
 * State is kept in memory and every answer is computed from the request: accounts and tokens
 * (visitor by device id, phone by the SMS code this server sent, one-key and third-party), sign-in
 * records by day, coins credited and listed, goals and bubbles, friends, places and messages,
 * clean records summed, logs stored and counted, skins listed and their files served. Payment
 * issues an order that stays unpaid; only a test's own setMember makes a member. The ad plan answer
 * has a plan at each ad network for every ad unit of the app's account (adnetwork.AdNetwork).
 *
 * Start: main([port]) (default 18080); tests use start(port) / stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.device.HexXorCipher;

public class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    /** Paths the app sends with ParamsBody(2); every other encrypted body uses type 1. */
    static final Set<String> TYPE2_PATHS = new HashSet<>(Arrays.asList(
            "/config/index", "/android/index", "/log/app/start/add", "/log/app/onlinetime/add/batch",
            "/log/app/activity/add/batch", "/location/get", "/adv_config/index", "/log/ad/collect",
            "/advertising/material"));

    /** The app's service on the map provider's track service: every account's sid. */
    static final long TRACK_SERVICE = 1001;
    /** Where the networks that callers come from are: address prefix, province, city. */
    static final String[][] NETWORK_PLACES = {
            {"127.", "北京市", "北京市"}, {"10.", "上海市", "上海市"}, {"192.168.", "广东省", "深圳市"}};

    static final String[] GOAL_NAMES = {"走路", "喝水", "读书", "早睡", "深蹲", "护眼"};
    static final String[] GOAL_UNITS = {"步", "杯", "页", "次", "个", "次"};
    /** Skins offered: file name and name; the files are served under /skin/. */
    static final String[][] SKINS = {{"night.skin", "夜间"}, {"ocean.skin", "海洋"}, {"forest.skin", "森林"}};
    /** VIP packages: name, price in yuan, days. */
    static final String[][] VIP_PACKAGES = {{"月度会员", "30", "30"}, {"季度会员", "68", "90"}, {"年度会员", "198", "365"}};

    static final String SPEED_TEST_PATH = "/activity/test/download";
    static final int SPEED_TEST_SIZE = 4 * 1024 * 1024;
    static final int LINK_RATE = 1024 * 1024;
    private final AtomicLong speedTestBytes = new AtomicLong();

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService executor;

    // --- state ---
    final Map<String, Account> accounts = new HashMap<>();      // "device:x", "mobile:x", ...
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Account> byUid = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();        // mobile -> code sent
    final Map<String, List<JsonObject>> logs = new LinkedHashMap<>();
    int nextUid = 10001;
    int nextId = 1;
    String callerAddress = "";
    /** The cloud config's review mode (qyc_review); only a test's own call sets it. */
    public volatile boolean reviewMode;
    /** The customer-service settings: the QQ group's number and its join key, switch on. */
    public String qqGroupUin = "300128456";
    public String qqGroupKey = "kQ7tR2mX9bLw4nZp";

    static class Account {
        String uid, nickname, mobile, token, unionid;
        boolean firstLogin = true;
        int coins;
        int lastCredit;
        long tid, trid, sid = TRACK_SERVICE;
        final long createTime = System.currentTimeMillis() / 1000;
        LocalDate memberEnd;                                     // set only by setMember
        final List<JsonObject> coinLog = new ArrayList<>();
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        final Set<Integer> signDrawn = new HashSet<>();
        final Set<Integer> newMemberDone = new HashSet<>();
        final Set<Integer> everyDayDone = new HashSet<>();
        LocalDate everyDayDate;
        final Set<Integer> chosenGoals = new TreeSet<>();
        final Map<String, int[]> goalTasks = new HashMap<>(); // "goal:task" -> {status, draw, progress}
        final Set<Integer> bubblesTaken = new HashSet<>();
        LocalDate bubbleDate;
        final List<String> friends = new ArrayList<>();         // uids
        final List<JsonObject> places = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> cleanRecords = new ArrayList<>();
        final List<JsonObject> speedRecords = new ArrayList<>();
        final List<JsonObject> platforms = new ArrayList<>();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer().start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to this mobile (the stand-in sends no SMS). */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A test's own call: the account is a member for the given days from today (0 or less: not). */
    public synchronized void setMember(String uid, int days) {
        byUid.get(uid).memberEnd = days > 0 ? LocalDate.now().plusDays(days) : null;
    }

    /** How many log entries were stored under this path. */
    public synchronized int logCount(String path) {
        List<JsonObject> list = logs.get(path);
        return list == null ? 0 : list.size();
    }

    /** The logs stored for a path, oldest first (for tests). */
    public synchronized List<JsonObject> logsOf(String path) {
        return new ArrayList<>(logs.getOrDefault(path, new ArrayList<>()));
    }

    /** Bytes sent so far on the speed-test download path. */
    public long speedTestBytesSent() {
        return speedTestBytes.get();
    }

    /**
     * The speed-test download (the URL the speed_test_url setting names): SPEED_TEST_SIZE random
     * bytes, sent in 1/16 s steps at LINK_RATE bytes a second, so that it arrives over time as it
     * does over a real link.
     */
    private void sendSpeedTestDownload(HttpExchange ex) throws IOException {
        byte[] step = new byte[LINK_RATE / 16];
        random.nextBytes(step);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, SPEED_TEST_SIZE);
        try (OutputStream os = ex.getResponseBody()) {
            // Unlike a download over a real link, the pace here is set by the sleep, not by the
            // network. Each step is 1048576 / 16 = 65536 bytes, and the sleep is 1000 / 16 = 62 ms
            // after integer division. The 4 MiB therefore goes out in 64 steps over about 3.97 s
            // plus write time, slightly faster than LINK_RATE, whatever the connection can carry.
            for (int sent = 0; sent < SPEED_TEST_SIZE; sent += step.length) {
                os.write(step);
                speedTestBytes.addAndGet(step.length);
                Thread.sleep(1000 / 16);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // --- protocol ---

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/skin/")) {
                sendSkin(ex, path.substring("/skin/".length()));
                return;
            }
            if (path.equals(BRIDGE_TEST_PAGE)) {
                sendPage(ex, bridgeTestPage("http://" + ex.getRequestHeaders().getFirst("Host")));
                return;
            }
            if (SPEED_TEST_PATH.equals(path)) {
                sendSpeedTestDownload(ex);
                return;
            }
            int type = 0;
            JsonObject params = new JsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        params.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                                URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (body.startsWith("params=")) {
                type = TYPE2_PATHS.contains(path) ? 2 : 1;
                String cipherText = body.substring("params=".length());
                JsonObject json = decrypt(cipherText, type);
                if (json == null) {
                    type = 3 - type;
                    json = decrypt(cipherText, type);
                }
                if (json != null) {
                    params = json;
                }
            } else if (body.trim().startsWith("{")) {
                params = JsonParser.parseString(body).getAsJsonObject();
            }

            Object answer;
            synchronized (this) {
                callerAddress = ex.getRemoteAddress().getAddress().getHostAddress();
                answer = route(path, params);
            }
            if (answer == null) {
                send(ex, 404, "{\"code\":404,\"message\":\"not found\"}");
                return;
            }
            String json = gson.toJson(answer);
            if (type != 0) {
                json = "{\"code\":\"" + encrypt(json, type) + "\"}";
            }
            send(ex, 200, json);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** An H5 page for the app's web screen whose script calls the screen's JS bridge. */
    public static final String BRIDGE_TEST_PAGE = "/h5/bridge-test.html";

    /**
     * The page calls the bridge as DSBridge pages do: _dsbridge.call(method, JSON {data,
     * _dscbstub}) answers {code, data}, and a method that answers later calls window[_dscbstub].
     * Each bridge call stands on a line of its own.
     */
    static String bridgeTestPage(String origin) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>bridge test</title></head>\n"
                + "<body><pre id=\"out\"></pre>\n<script>\n"
                + "var n = 0;\n"
                + "function call(method, data, cb) {\n"
                + "  var arg = {data: data};\n"
                + "  if (cb) { arg._dscbstub = \"dscb\" + (n++); window[arg._dscbstub] = cb; }\n"
                + "  return JSON.parse(_dsbridge.call(method, JSON.stringify(arg))).data;\n"
                + "}\n"
                + "function show(v) { document.getElementById(\"out\").textContent += JSON.stringify(v) + \"\\n\"; }\n"
                + "var system = call(\"getSystemInfo\", {});\n"
                + "var user = call(\"getUserInfo\", {});\n"
                + "show([system.model, user.uid]);\n"
                + "call(\"request\", {\"url\": \"" + origin + "/wallet/select_bonus\", \"method\": \"post\", \"data\": {}}, show);\n"
                + "call(\"showToast\", {\"title\": \"签到成功\"});\n"
                + "call(\"page.reportActivityEvent\", {\"actentryid\": \"30000001\", \"actid\": \"1\", \"materialid\": \"2\", \"type\": \"show\"});\n"
                + "call(\"page.lotteryDraw\", {\"prizeType\": 1, \"manyCount\": 2, \"prizeLog\": {\"name\": \"金币\", \"value\": 50, \"sign\": \"gold\", \"icon\": \"\"}}, show);\n"
                + "</script></body></html>\n";
    }

    private static void sendPage(HttpExchange ex, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** ParamsBody sends Base64 unencoded in the form, so a '+' may arrive as a space. */
    static JsonObject decrypt(String cipherText, int type) {
        try {
            if (cipherText.isEmpty()) {
                return new JsonObject();
            }
            byte[] raw = Base64.getDecoder().decode(cipherText.trim().replace(' ', '+'));
            String json = new String(HexXorCipher.xorBytes(raw, HexXorCipher.forType(type).encodeKey),
                    StandardCharsets.UTF_8);
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String encrypt(String json, int type) {
        byte[] bytes = HexXorCipher.xorBytes(json.getBytes(StandardCharsets.UTF_8),
                HexXorCipher.forType(type).decodeKey);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    static JsonObject ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("message", "success");
        r.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return r;
    }

    static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject p, String key) {
        String s = str(p, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // --- accounts ---

    private Account account(String key) {
        Account a = accounts.get(key);
        if (a == null) {
            a = new Account();
            a.uid = String.valueOf(nextUid++);
            a.nickname = "用户" + a.uid;
            accounts.put(key, a);
            byUid.put(a.uid, a);
        }
        return a;
    }

    /** The caller: by login token ("lt"), else by device id. */
    private Account caller(JsonObject p) {
        Account a = byToken.get(str(p, "lt"));
        return a != null ? a : account("device:" + str(p, "deviceid"));
    }

    private JsonObject login(Account a) {
        if (a.token == null) {
            a.token = UUID.randomUUID().toString().replace("-", "");
            byToken.put(a.token, a);
        }
        JsonObject data = new JsonObject();
        data.add("userinfo", userInfo(a));
        data.addProperty("first_login", a.firstLogin ? 1 : 0);
        data.addProperty("login_token", a.token);
        data.addProperty("invite_code", "I" + a.uid);
        data.addProperty("register_bonus", 0);
        data.addProperty("is_lock", 0);
        a.firstLogin = false;
        return ok(data);
    }

    private JsonObject userInfo(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", a.uid);
        u.addProperty("nickname", a.nickname);
        u.addProperty("avatar", "");
        u.addProperty("mobile", a.mobile == null ? "" : a.mobile);
        u.addProperty("login_token", a.token);
        u.addProperty("create_time", a.createTime);
        u.addProperty("first_login", a.firstLogin ? 1 : 0);
        u.addProperty("is_member", member(a) ? 1 : 0);
        if (member(a)) u.add("member_info", memberInfo(a));
        u.addProperty("sid", a.sid);
        u.addProperty("tid", a.tid);
        u.addProperty("trid", a.trid);
        JsonArray platforms = new JsonArray();
        a.platforms.forEach(platforms::add);
        u.add("platform_info", platforms);
        return u;
    }

    private boolean smsOk(JsonObject p) {
        String sent = smsCodes.get(str(p, "mobile"));
        return sent != null && sent.equals(str(p, "sms_code"));
    }

    private JsonObject platform(JsonObject p) {
        JsonObject pl = new JsonObject();
        pl.addProperty("platform_type", num(p, "usertype"));
        pl.addProperty("openid", str(p, "openid"));
        pl.addProperty("nickname", str(p, "nickname"));
        return pl;
    }

    private void credit(Account a, String title, int gold) {
        a.coins += gold;
        a.lastCredit = gold;
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("gold", gold);
        item.addProperty("time", System.currentTimeMillis() / 1000);
        item.addProperty("logtype", gold >= 0 ? 1 : 2);
        item.addProperty("chgbonus", String.valueOf(Math.abs(gold)));
        item.addProperty("memo1", title);
        item.addProperty("tradetime", String.valueOf(System.currentTimeMillis()));
        a.coinLog.add(0, item);
    }

    // --- routes ---

    private Object route(String path, JsonObject p) {
        Account a;
        switch (path) {
            // account (user and tool hosts)
            case "/user/login/visitor":
                return login(account("device:" + str(p, "deviceid")));
            case "/sms/send": {
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(str(p, "mobile"), code);
                System.out.println("stand-in SMS to " + str(p, "mobile") + ": " + code);
                JsonObject data = new JsonObject();
                data.addProperty("need_seconds", 60);
                return ok(data);
            }
            case "/user/login/mobile":
                if (!smsOk(p)) return fail(20301, "验证码错误");
                a = account("mobile:" + str(p, "mobile"));
                a.mobile = str(p, "mobile");
                return login(a);
            case "/user/login/auto":
                a = byToken.get(str(p, "lt"));
                return a == null ? fail(-10001, "登录已失效") : login(a);
            case "/user/login/one_key":
                return login(account("onekey:" + str(p, "loginToken")));
            case "/user/login/third":
                a = account("third:" + str(p, "unionid"));
                a.unionid = str(p, "unionid");
                if (a.platforms.isEmpty()) a.platforms.add(platform(p));
                if (!str(p, "nickname").isEmpty()) a.nickname = str(p, "nickname");
                return login(a);
            case "/user/bind/mobile":
                if (!smsOk(p)) return fail(20301, "验证码错误");
                a = caller(p);
                a.mobile = str(p, "mobile");
                accounts.put("mobile:" + a.mobile, a);
                return login(a);
            case "/user/bind/third":
                a = caller(p);
                a.unionid = str(p, "unionid");
                a.platforms.add(platform(p));
                accounts.put("third:" + a.unionid, a);
                return login(a);
            case "/user/account/exist": {
                String name = str(p, "accountname");
                JsonObject data = new JsonObject();
                data.addProperty("is_exists", accounts.containsKey("mobile:" + name)
                        || accounts.containsKey("third:" + name));
                return ok(data);
            }
            case "/user/new_prize":
                return ok(new JsonObject());
            case "/location/get": {
                String[] place = null;
                for (String[] network : NETWORK_PLACES) {
                    if (callerAddress.startsWith(network[0])) place = network;
                }
                if (place == null) return fail(1, "无法定位");
                JsonObject loc = new JsonObject();
                loc.addProperty("country", "中国");
                loc.addProperty("province", place[1]);
                loc.addProperty("city", place[2]);
                loc.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject data = new JsonObject();
                data.addProperty("startTime", System.currentTimeMillis());
                data.addProperty("cacheTime", 30 * 60 * 1000L);
                data.add("location", loc);
                return ok(data);
            }

            // sign-in and tasks (cultivate host, guest paths)
            case "/guest/user_info/new_judge_sign": {
                a = caller(p);
                JsonObject data = new JsonObject();
                data.addProperty("can_sign", a.signDays.contains(LocalDate.now()) ? 0 : 1);
                data.addProperty("gold", signGold(streak(a, LocalDate.now().minusDays(1)) + 1));
                return ok(data);
            }
            case "/guest/user_info/sign_in": {
                a = caller(p);
                if (a.signDays.contains(LocalDate.now())) return fail(1, "今日已签到");
                a.signDays.add(LocalDate.now());
                int gold = signGold(streak(a, LocalDate.now()));
                credit(a, "签到", gold);
                JsonObject data = new JsonObject();
                data.addProperty("money", String.valueOf(gold));
                data.addProperty("towmoney", String.valueOf(gold * 2));
                return ok(data);
            }
            case "/guest/user_info/get":
                return ok(signItems(caller(p)));
            case "/guest/user_info/do_sign_task": {
                a = caller(p);
                int day = num(p, "day");
                int streak = streak(a, LocalDate.now());
                if (day < 1 || day > streak || a.signDrawn.contains(day)) return fail(1, "不可领取");
                a.signDrawn.add(day);
                credit(a, "签到第" + day + "天", signGold(day));
                return ok(signItems(a));
            }
            case "/guest/user_info/new_user_work":
                return ok(taskList("list", caller(p).newMemberDone, new String[]{"绑定手机", "绑定微信", "首次清理"}));
            case "/guest/user_info/day_work":
                return ok(taskList("lists", everyDay(caller(p)), new String[]{"看视频", "清理一次", "加速一次"}));
            case "/guest/user_info/do_bind_task":
                return taskBonus(caller(p), caller(p).newMemberDone, num(p, "task_id"), "新人任务");
            case "/guest/user_info/do_task":
                return taskBonus(caller(p), everyDay(caller(p)), num(p, "task_id"), "每日任务");

            // goals (cultivate host)
            case "/user_info/get":
                return ok(userGoals(caller(p)));
            case "/user_info/collect_task": {
                a = caller(p);
                Set<Integer> chosen = new TreeSet<>();
                for (String id : str(p, "lists").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    int goal = Integer.parseInt(id.trim());
                    if (goal < 1 || goal > GOAL_NAMES.length) return fail(1, "目标不存在");
                    chosen.add(goal);
                }
                a.chosenGoals.clear();
                a.chosenGoals.addAll(chosen);
                return ok(new JsonObject());
            }
            case "/user_info/get_task":
                return goalAnswer(caller(p), num(p, "task_id"));
            case "/user_info/start_task":
            case "/user_info/punch_in": {
                a = caller(p);
                int goal = num(p, "task_id");
                if (goal < 1 || goal > GOAL_NAMES.length) return fail(1, "目标不存在");
                for (int t = 1; t <= 3; t++) {
                    int[] s = task(a, goal, t);
                    if (s[0] == 0) {
                        s[0] = 1;
                        break;
                    }
                }
                return goalAnswer(a, goal);
            }
            case "/user_info/edit_task": {
                a = caller(p);
                int goal = num(p, "task_id");
                if (goal < 1 || goal > GOAL_NAMES.length) return fail(1, "目标不存在");
                int[] s = task(a, goal, num(p, "task_num"));
                s[2] = num(p, "num");
                if (s[0] == 0) s[0] = 1;
                return goalAnswer(a, goal);
            }
            case "/user_info/do_task": {
                a = caller(p);
                int goal = num(p, "task_id");
                int t = num(p, "task_num");
                if (goal < 1 || goal > GOAL_NAMES.length || t < 1 || t > 3) return fail(1, "任务不存在");
                int[] s = task(a, goal, t);
                if (s[1] == 2) return fail(1, "已领取");
                s[0] = 2;
                s[1] = 2;
                credit(a, GOAL_NAMES[goal - 1] + "目标", taskGold(t) * (num(p, "type") == 2 ? 2 : 1));
                return goalAnswer(a, goal);
            }

            // bubbles and lottery (cultivate host)
            case "/bubble/index/index":
            case "/bubble/index/mobileBubble":
                return ok(bubbles(caller(p)));
            case "/bubble/index/reciveBubble": {
                a = caller(p);
                int no = num(p, "no");
                bubbles(a);
                if (no < 1 || no > 4 || a.bubblesTaken.contains(no)) return fail(1, "气泡不存在");
                a.bubblesTaken.add(no);
                credit(a, "气泡", no * 10 * (num(p, "type") == 2 ? 2 : 1));
                return ok(bubbles(a));
            }
            case "/bubble/index/redPacketBubble": {
                a = caller(p);
                credit(a, "红包", 50);
                JsonObject data = new JsonObject();
                data.addProperty("gold_coin_num", 50);
                data.addProperty("manyCount", 2);
                return ok(data);
            }
            case "/lottery/user_info/double_get": {
                a = caller(p);
                if (a.lastCredit <= 0) return fail(1, "没有可翻倍的奖励");
                int extra = a.lastCredit * Math.max(1, num(p, "manycount") - 1);
                credit(a, "奖励翻倍", extra);
                JsonObject data = new JsonObject();
                data.addProperty("gold", extra);
                data.addProperty("balance", a.coins);
                return ok(data);
            }
            case "/lottery/user_info/scraping_card":
                return ok(new JsonObject());
            case "/video/show":
                return ok(new JsonObject());

            // wallet, mine, customer service (user host)
            case "/wallet/select_bonus": {
                a = caller(p);
                JsonObject data = new JsonObject();
                data.addProperty("balance", a.coins);
                return ok(data);
            }
            case "/wallet/detail_bonus": {
                a = caller(p);
                JsonObject data = new JsonObject();
                data.addProperty("pagekey", "");
                JsonArray list = new JsonArray();
                a.coinLog.forEach(list::add);
                data.add("lists", list);
                return ok(data);
            }
            case "/mine/index":
                return ok(new JsonObject());
            case "/customer_service/index": {
                JsonObject data = new JsonObject();
                data.addProperty("wechat_switch", "0");
                data.addProperty("wechat_public_address", "");
                data.addProperty("qq_switch", "1");
                JsonObject group = new JsonObject();
                group.addProperty("uin", qqGroupUin);
                group.addProperty("android_key", qqGroupKey);
                group.addProperty("ios_key", qqGroupKey);
                data.add("qq_group", group);
                return ok(data);
            }

            // update and cloud config
            case "/android/index": {
                JsonObject data = new JsonObject();
                data.addProperty("upType", 0);
                data.addProperty("upVersion", str(p, "appver"));
                data.addProperty("desc", "");
                data.addProperty("downAddress", "");
                return ok(data);
            }
            case "/config/index": {
                JsonObject value = new JsonObject();
                value.addProperty("splash_timeout", 5);
                JsonObject configs = new JsonObject();
                configs.addProperty("type", 2);
                configs.add("value", value);
                JsonObject cache = new JsonObject();
                cache.add("configs", configs);
                JsonObject review = new JsonObject();
                review.addProperty("type", 1);
                review.addProperty("value", reviewMode);
                cache.add("qyc_review", review);
                JsonObject data = new JsonObject();
                data.addProperty("cacheData", cache.toString());
                return ok(data);
            }

            // clean data, skins, pay (manage-user host)
            case "/clean_data/getCleanData": {
                a = caller(p);
                Set<String> days = new HashSet<>();
                long total = 0;
                for (JsonObject r : a.cleanRecords) {
                    days.add(r.get("date").getAsString());
                    total += r.get("size").getAsLong();
                }
                JsonObject data = new JsonObject();
                data.addProperty("continued_days", days.size());
                data.addProperty("continued_times", a.cleanRecords.size());
                data.addProperty("speed_times", a.speedRecords.size());
                data.addProperty("total", total);
                return ok(data);
            }
            case "/clean_data/addCleanDetailData":
            case "/clean_data/addSpeedDetailData": {
                a = caller(p);
                JsonObject r = new JsonObject();
                r.addProperty("type", str(p, "type"));
                r.addProperty("size", str(p, "size").isEmpty() ? 0 : Long.parseLong(str(p, "size")));
                r.addProperty("date", LocalDate.now().toString());
                List<JsonObject> list = path.endsWith("addCleanDetailData") ? a.cleanRecords : a.speedRecords;
                list.add(r);
                return ok(String.valueOf(list.size()));
            }
            case "/clean_data/getSkinInfo": {
                JsonArray list = new JsonArray();
                for (String[] skin : SKINS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", skin[1]);
                    item.addProperty("url", "http://127.0.0.1:" + getPort() + "/skin/" + skin[0]);
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("lists", list);
                return ok(data);
            }
            case "/pay/payment/payMoney": {
                // An order is issued and stays unpaid: no payment ever reaches this server.
                int id = num(p, "package_type");
                if (id < 1 || id > VIP_PACKAGES.length) return fail(1, "套餐不存在");
                String order = "SI" + (nextId++);
                JsonObject data = new JsonObject();
                data.addProperty("appid", "stand-in");
                data.addProperty("partnerid", "stand-in");
                data.addProperty("prepayid", order);
                data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", "unsigned");
                data.addProperty("package", "Sign=WXPay");
                // A real Alipay order string is signed and names the app and the order details.
                // This one holds only the order number and the package price, for example
                // out_trade_no=SI1&total_amount=30 for package 1.
                data.addProperty("aliPayInfo", "out_trade_no=" + order + "&total_amount=" + VIP_PACKAGES[id - 1][1]);
                return ok(data);
            }
            case "/pay/payment/getPackageInfo": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < VIP_PACKAGES.length; i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", i + 1);
                    item.addProperty("title", VIP_PACKAGES[i][0]);
                    item.addProperty("money", VIP_PACKAGES[i][1]);
                    item.addProperty("unit", String.format("%.2f元/天",
                            Double.parseDouble(VIP_PACKAGES[i][1]) / Integer.parseInt(VIP_PACKAGES[i][2])));
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("package_config", list);
                return ok(data);
            }
            case "/pay/payment/getMemberInfo": {
                a = caller(p);
                JsonObject data = new JsonObject();
                data.addProperty("is_member", member(a) ? 1 : 0);
                if (member(a)) data.add("member_info", memberInfo(a));
                return ok(data);
            }

            // friends guard (manage-user host)
            case "/friends/friends_guard/friendsList": {
                a = caller(p);
                JsonArray list = new JsonArray();
                for (String uid : a.friends) {
                    Account f = byUid.get(uid);
                    JsonObject item = new JsonObject();
                    item.addProperty("uid", f.uid);
                    item.addProperty("nickname", f.nickname);
                    item.addProperty("figure_url", "");
                    item.addProperty("tid", f.tid);
                    item.addProperty("trid", f.trid);
                    item.addProperty("sid", f.sid);
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("friends_list", list);
                return ok(data);
            }
            case "/friends/friends_guard/andAddFriends": {
                a = caller(p);
                Account f = accounts.get("mobile:" + str(p, "phone"));
                if (f == null) return fail(1, "该手机号未注册");
                if (f == a || a.friends.contains(f.uid)) return fail(1, "已是好友");
                JsonObject msg = new JsonObject();
                msg.addProperty("id", String.valueOf(nextId++));
                msg.addProperty("uid", a.uid);
                msg.addProperty("time", System.currentTimeMillis() / 1000);
                msg.addProperty("title", a.nickname);
                msg.addProperty("content", "请求添加你为好友");
                msg.addProperty("msg_type", 1);
                msg.addProperty("msg_status", 0);
                f.messages.add(0, msg);
                return ok(new JsonObject());
            }
            case "/friends/friends_guard/unFriendAction": {
                a = caller(p);
                String uid = str(p, "friend_uid");
                if (!a.friends.remove(uid)) return fail(1, "不是好友");
                Account f = byUid.get(uid);
                if (f != null) f.friends.remove(a.uid);
                return ok(new JsonObject());
            }
            case "/friends/friends_guard/myMessageList": {
                a = caller(p);
                int from = num(p, "pagekey");
                int size = num(p, "pagesize") > 0 ? num(p, "pagesize") : 20;
                JsonArray list = new JsonArray();
                for (int i = from; i < a.messages.size() && i < from + size; i++) list.add(a.messages.get(i));
                JsonObject data = new JsonObject();
                data.addProperty("pagekey", String.valueOf(from + list.size()));
                data.add("lists", list);
                return ok(data);
            }
            case "/friends/friends_guard/getMessageNum": {
                a = caller(p);
                int unread = 0;
                for (JsonObject m : a.messages) if (m.get("msg_status").getAsInt() == 0) unread++;
                JsonObject data = new JsonObject();
                data.addProperty("num", unread);
                return ok(data);
            }
            case "/friends/friends_guard/msgAction": {
                a = caller(p);
                int action = num(p, "type");
                for (JsonObject m : a.messages) {
                    if (!m.get("id").getAsString().equals(str(p, "message_id"))) continue;
                    if (m.get("msg_status").getAsInt() != 0) return fail(1, "消息已处理");
                    m.addProperty("msg_status", action);
                    Account from = byUid.get(m.get("uid").getAsString());
                    if (action == 1 && from != null && !a.friends.contains(from.uid)) {
                        a.friends.add(from.uid);
                        from.friends.add(a.uid);
                    }
                    return ok(new JsonObject());
                }
                return fail(1, "消息不存在");
            }
            case "/friends/friends_guard/friendsLocationList": {
                a = caller(p);
                String friend = str(p, "friend_uid");
                JsonArray list = new JsonArray();
                for (JsonObject place : a.places) {
                    if (place.get("friend_uid").getAsString().equals(friend)) list.add(place);
                }
                JsonObject data = new JsonObject();
                data.add("location_info", list);
                return ok(data);
            }
            case "/friends/friends_guard/addLocationAction": {
                a = caller(p);
                JsonObject place = new JsonObject();
                place.addProperty("id", String.valueOf(nextId++));
                place.addProperty("uid", a.uid);
                place.addProperty("friend_uid", str(p, "friend_uid"));
                copyPlace(p, place);
                a.places.add(place);
                return ok(new JsonObject());
            }
            case "/friends/friends_guard/editLocationAction": {
                a = caller(p);
                for (JsonObject place : a.places) {
                    if (place.get("id").getAsString().equals(str(p, "id"))) {
                        copyPlace(p, place);
                        return ok(new JsonObject());
                    }
                }
                return fail(1, "地点不存在");
            }
            case "/friends/friends_guard/deleteLocationInfo": {
                a = caller(p);
                boolean removed = a.places.removeIf(place -> place.get("id").getAsString().equals(str(p, "location_id")));
                return removed ? ok(new JsonObject()) : fail(1, "地点不存在");
            }
            case "/friends/friends_guard/updateUserAmapInfo":
                a = caller(p);
                a.tid = num(p, "tid");
                a.trid = num(p, "trid");
                return ok(new JsonObject());

            // logs (log host)
            case "/log/app/start/add":
            case "/log/app/onlinetime/add/batch":
            case "/log/app/activity/add/batch":
            case "/log/ad/collect": {
                List<JsonObject> list = logs.computeIfAbsent(path, k -> new ArrayList<>());
                list.add(p);
                JsonObject data = new JsonObject();
                data.addProperty("count", list.size());
                return ok(data);
            }

            // ad plans and material (cloud and ad hosts)
            case "/adv_config/index":
                return ok(advConfig(p));
            case "/advertising/material":
                return fail(1, "暂无广告");

            // AMap weather (plain AMap shape, no envelope)
            case "/v3/weather/weatherInfo": {
                // AMap's live weather answers with the named city's actual report, which includes
                // fields such as province, adcode, wind and humidity. Here every request gets the
                // same sunny 20-degree report with only city, weather, temperature and reporttime
                // filled. The city field echoes whatever the request sent, while AMap gives the
                // city's name.
                JsonObject live = new JsonObject();
                live.addProperty("city", str(p, "city"));
                live.addProperty("weather", "晴");
                live.addProperty("temperature", "20");
                live.addProperty("reporttime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                JsonArray lives = new JsonArray();
                lives.add(live);
                JsonObject data = new JsonObject();
                data.addProperty("status", "1");
                data.addProperty("count", "1");
                data.addProperty("info", "OK");
                data.add("lives", lives);
                return data;
            }
            default:
                return null;
        }
    }

    static boolean member(Account a) {
        return a.memberEnd != null && !a.memberEnd.isBefore(LocalDate.now());
    }

    static JsonObject memberInfo(Account a) {
        JsonObject info = new JsonObject();
        info.addProperty("last_days", ChronoUnit.DAYS.between(LocalDate.now(), a.memberEnd));
        info.addProperty("end_date", a.memberEnd.toString());
        return info;
    }

    /** A skin file of the list: bytes made from its name; other names get 404. */
    private void sendSkin(HttpExchange ex, String name) throws IOException {
        boolean known = false;
        for (String[] skin : SKINS) known |= skin[0].equals(name);
        if (!known) {
            send(ex, 404, "{\"code\":404,\"message\":\"not found\"}");
            return;
        }
        byte[] unit = ("skin " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[64 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = unit[i % unit.length];
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void copyPlace(JsonObject p, JsonObject place) {
        for (String key : new String[]{"status", "arrival_reminder", "leave_reminder", "title", "detail",
                "longitude", "latitude", "radius"}) {
            if (p.has(key)) place.add(key, p.get(key));
        }
    }

    /** Consecutive signed days ending at the given day, within a 7-day round. */
    static int streak(Account a, LocalDate end) {
        int n = 0;
        for (LocalDate d = end; a.signDays.contains(d); d = d.minusDays(1)) n++;
        return n == 0 ? 0 : (n - 1) % 7 + 1;
    }

    static int signGold(int day) {
        return day * 10;
    }

    static int taskGold(int task) {
        return task * 10;
    }

    private JsonArray signItems(Account a) {
        int streak = streak(a, a.signDays.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1));
        JsonArray list = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", day);
            item.addProperty("day", day);
            item.addProperty("gold", signGold(day));
            item.addProperty("draw_status", a.signDrawn.contains(day) ? 2 : day <= streak ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    private Set<Integer> everyDay(Account a) {
        if (!LocalDate.now().equals(a.everyDayDate)) {
            a.everyDayDate = LocalDate.now();
            a.everyDayDone.clear();
        }
        return a.everyDayDone;
    }

    private JsonObject taskList(String key, Set<Integer> done, String[] names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", names[i]);
            item.addProperty("gold", taskGold(i + 1));
            item.addProperty("status", done.contains(i + 1) ? 1 : 0);
            item.addProperty("draw_status", done.contains(i + 1) ? 2 : 1);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        return data;
    }

    private JsonObject taskBonus(Account a, Set<Integer> done, int id, String title) {
        if (id < 1 || id > 3) return fail(1, "任务不存在");
        if (!done.add(id)) return fail(1, "已领取");
        credit(a, title, taskGold(id));
        JsonObject data = new JsonObject();
        data.addProperty("gold", String.valueOf(taskGold(id)));
        return ok(data);
    }

    private int[] task(Account a, int goal, int t) {
        return a.goalTasks.computeIfAbsent(goal + ":" + t, k -> new int[3]);
    }

    private JsonObject goalDetail(Account a, int goal) {
        JsonArray tasks = new JsonArray();
        int gold = 0;
        for (int t = 1; t <= 3; t++) {
            int[] s = task(a, goal, t);
            JsonObject task = new JsonObject();
            task.addProperty("id", t);
            task.addProperty("name", GOAL_NAMES[goal - 1] + t);
            task.addProperty("gold", taskGold(t));
            task.addProperty("cutdown", 60);
            task.addProperty("max", 3);
            task.addProperty("status", s[0]);
            task.addProperty("draw_status", s[1]);
            task.addProperty("user_join", s[0] > 0 ? 1 : 0);
            if (s[1] == 2) gold += taskGold(t);
            tasks.add(task);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("gold", gold);
        detail.add("lists", tasks);
        detail.addProperty("cutdown", 60);
        detail.addProperty("time", System.currentTimeMillis() / 1000);
        return detail;
    }

    private JsonObject goalAnswer(Account a, int goal) {
        if (goal < 1 || goal > GOAL_NAMES.length) return fail(1, "目标不存在");
        return ok(goalDetail(a, goal));
    }

    private JsonObject userGoals(Account a) {
        JsonArray items = new JsonArray();
        for (int g = 1; g <= GOAL_NAMES.length; g++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", g);
            item.addProperty("name", GOAL_NAMES[g - 1]);
            item.addProperty("type", g);
            item.addProperty("unit", GOAL_UNITS[g - 1]);
            item.addProperty("cutdown", 60);
            item.addProperty("is_choose", a.chosenGoals.contains(g) ? 1 : 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isNew", a.chosenGoals.isEmpty() ? 1 : 0);
        data.add("cultivate", items);
        if (!a.chosenGoals.isEmpty()) data.add("first", goalDetail(a, a.chosenGoals.iterator().next()));
        data.add("infos", new JsonArray());
        data.add("join", new JsonArray());
        data.addProperty("surplusTime", 86400 - LocalTime.now().toSecondOfDay());
        return data;
    }

    private JsonArray bubbles(Account a) {
        if (!LocalDate.now().equals(a.bubbleDate)) {
            a.bubbleDate = LocalDate.now();
            a.bubblesTaken.clear();
        }
        JsonArray list = new JsonArray();
        for (int no = 1; no <= 4; no++) {
            if (a.bubblesTaken.contains(no)) continue;
            JsonObject b = new JsonObject();
            b.addProperty("no", no);
            b.addProperty("gold", no * 10);
            b.addProperty("type", 1);
            list.add(b);
        }
        return list;
    }

    /**
     * One switched-on position entry per position the app shows ads at (the ad account's units,
     * adnetwork.AdNetwork.POSITIONS) and per position the request names ("position"/"positions"),
     * each with a CSJ and a GDT plan of equal weight whose tag id is the unit's code id.
     */
    private JsonObject advConfig(JsonObject p) {
        JsonArray positions = new JsonArray();
        String names = str(p, "positions").isEmpty() ? str(p, "position") : str(p, "positions");
        Set<String> served = new java.util.LinkedHashSet<>(adnetwork.AdNetwork.POSITIONS);
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) served.add(name.trim());
        }
        for (String name : served) {
            JsonArray plans = new JsonArray();
            for (String adtype : new String[]{"toutiaosdk-sdk", "gdtsdk-sdk"}) {
                JsonObject plan = new JsonObject();
                plan.addProperty("weight", 50);
                plan.addProperty("adtype", adtype);
                plan.addProperty("appid", str(p, "appname"));
                plan.addProperty("tagid", name);
                plan.addProperty("numbers", 1);
                plans.add(plan);
            }
            JsonObject position = new JsonObject();
            position.addProperty("position", name);
            position.addProperty("onoff", true);
            position.add("plan", plans);
            positions.add(position);
        }
        JsonObject cache = new JsonObject();
        cache.addProperty("adv_polling_interval", 300);
        cache.add("adv_position", positions);
        JsonObject data = new JsonObject();
        data.add("cacheData", cache);
        return data;
    }
}
