/*
 * Shows a draggable floating overlay that reports when a camera or the microphone is in use, and
 * logs each use to the private-folder database. Camera availability callbacks and audio recording
 * callbacks update shared flags. Those flags drive the overlay's icon and hint text through
 * updateTip. saveRecord inserts a row attributed to the most recently used app. endUsage later
 * writes that row's duration. start must run before any events arrive; stop unregisters the
 * callbacks, removes the overlay and makes later saveRecord calls do nothing.
 */
package app.vault;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.shadow.view.LequAdContainer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.stats.applog.bean.AppBean;
import com.lanrorex.manage.storage.db.PrivateFolderDB;
import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import app.prefs.SpCache;
import storage.clean.AppCache;
import com.blankj.utilcode.util.ClickUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance owns both system callbacks and the overlay window. All its state lives in plain
 * fields that the callbacks and view listeners read and write without locking.
 */
public class PrivacyIndicator {
    private Context context;
    /**
     * Set by saveRecord to the usage entry it picks; cleared at the start of every saveRecord
     * call.
     */
    private UsageStats lastUsage = null;

    /**
     * True while that camera is reported available and false after it is reported unavailable, so
     * false means in use. Both start true, so the first unavailability of each side counts as a
     * new use.
     */
    private boolean frontCameraOn = true;
    private boolean backCameraOn = true;
    /**
     * True from the first MIC or VOICE_COMMUNICATION recording config until a callback arrives
     * with an empty config list.
     */
    private boolean micActive = false;
    /**
     * saveRecord checks this flag, so events that arrive after stop insert no rows.
     */
    private boolean running = false;
    /**
     * Id of the inserted row still waiting for its duration; -1 means no row is open. endUsage
     * resets it to -1 after writing the duration.
     */
    private long cameraRecordId = -1;
    private long micRecordId = -1;

    private AudioManager audioManager;
    private CameraManager cameraManager;

    private AudioManager.AudioRecordingCallback audioRecordingCallback;
    private CameraManager.AvailabilityCallback cameraCallback;

    private LequAdContainer floatContainer;

    private TextView tipText;
    private ImageView eyeImage;
    private View iconRight;
    private View iconLeft;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private GestureDetector gestureDetector;

    private int screenHeight;
    private int screenWidth;

    /**
     * Wall-clock millis. For the camera, cameraEndTime marks when a camera became unavailable and
     * cameraStartTime marks when both became available again.
     */
    private long micStartTime;
    private long cameraStartTime;
    private long micEndTime;
    private long cameraEndTime;

    /**
     * Measured width of the tips panel, set once the panel has been laid out; it stays 0 until
     * then, so a slide before layout moves nothing.
     */
    private float slideDistance;

    /**
     * Guards animateSlide, snapToEdge and the eye click so that a slide animation cannot overlap
     * another; onAnimationEnd clears it.
     */
    private boolean animating = false;
    /**
     * Which screen edge the overlay last snapped to; this picks the slide direction and the x used
     * when the window is resized.
     */
    private boolean onRightSide = true;


    public PrivacyIndicator(Context context) {
        this.context = context;
    }

    /**
     * Applies each animated x from animateOffset to the window, so the overlay moves frame by
     * frame instead of jumping.
     */
    private ValueAnimator.AnimatorUpdateListener moveListener = animation -> {
        float value = (float) animation.getAnimatedValue();
        layoutParams.x = (int) value;
        windowManager.updateViewLayout(floatContainer, layoutParams);
        LogUtils.d("updateViewLayout", "moveHide:" + layoutParams.x);
    };

    /**
     * Also persists the switch as off. Each callback is unregistered only if its manager was
     * obtained, and the audio one only on API 24+, where it was registered.
     */
    public void stop() {
        SpCache.sp.put("privacy_switch", false);
        running = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (audioManager != null)
                audioManager.unregisterAudioRecordingCallback(audioRecordingCallback);
        }
        if (cameraManager != null)
            cameraManager.unregisterAvailabilityCallback(cameraCallback);
        // Nulling the container lets the next start inflate and add a fresh overlay.
        if (windowManager != null && floatContainer != null) {
            windowManager.removeView(floatContainer);
            floatContainer = null;
        }
    }

    /**
     * The overlay is built only when none exists, and createFloatViewIfAllowed may still skip it
     * when overlay permission is missing. In that case the callbacks run with null views, and
     * updateTip and the other view code null-check or never run.
     */
    public void start() {
        running = true;
        if (floatContainer == null) {
            initLayoutParams();
            createFloatViewIfAllowed();
        }
        // Each call creates new callback objects and stores them in the fields, and stop
        // unregisters whichever ones are stored.
        registerCameraCallback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerAudioCallback();
        }
    }

    /**
     * Each recording config change delivers the full list of active recordings, so an empty list
     * means nothing is recording any more.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void registerAudioCallback() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioRecordingCallback = new AudioManager.AudioRecordingCallback() {
            @Override
            public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                super.onRecordingConfigChanged(configs);
                if (configs.size() > 0) {
                    for (int i = 0; i < configs.size(); i++) {
                        AudioRecordingConfiguration configuration = configs.get(i);
                        Log.d("recording", "onRecordingConfigChanged :");
                        // Only MIC and VOICE_COMMUNICATION sources count. Other sources hit the
                        // default branch, whose continue skips to the next config, so micActive
                        // and the hint stay unchanged for them.
                        switch (configuration.getClientAudioSource()) {
                            case MediaRecorder.AudioSource.MIC:
                                // A row is inserted only on the transition into use; repeated
                                // callbacks while micActive is already true just refresh the hint.
                                if (!micActive) {
                                    micStartTime = System.currentTimeMillis();
                                    saveRecord(3, "录音");
                                }
                                Log.d("recording", "onRecordingConfigChanged :mic");
                                break;
                            case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                                if (!micActive) {
                                    micStartTime = System.currentTimeMillis();
                                    saveRecord(4, "通话");
                                }
                                Log.d("recording", "It is a Call");
                                break;
                            default:
                                continue;
                        }
                        micActive = true;
                        updateTip(2, "正在使用麦克风...");
                    }

                } else {
                    // micEndTime must be set before endUsage(2), which computes micEndTime -
                    // micStartTime; for example, a start at 20,000 and an end at 26,000 give 6,000
                    // ms.
                    micActive = false;
                    micEndTime = System.currentTimeMillis();
                    endUsage(2);
                    Log.d("recording", "onRecordingConfigChanged :空闲");
                    updateTip(2, "麦克风未检测到异常!");
                }
            }
        };
        audioManager.registerAudioRecordingCallback(audioRecordingCallback, null);
    }

    /**
     * Camera ids are parsed as integers and passed to the legacy Camera.getCameraInfo to learn
     * which way each camera faces. An id that is not numeric throws, which is caught and printed,
     * so that camera is ignored.
     */
    private void registerCameraCallback() {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        cameraCallback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(@NonNull String cameraId) {
                super.onCameraAvailable(cameraId);
                Log.d("wisom", "onCameraAvailable " + cameraId);
                try {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(Integer.parseInt(cameraId), cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        backCameraOn = true;
                    } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        frontCameraOn = true;
                    }
                    // The camera counts as idle again only when both sides are available.
                    // cameraStartTime is stamped before endUsage(1) because the duration is
                    // computed from it.
                    if (frontCameraOn && backCameraOn) {
                        cameraStartTime = System.currentTimeMillis();
                        updateTip(1, "摄像头未检测到异常!");
                        endUsage(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCameraUnavailable(@NonNull String cameraId) {
                super.onCameraUnavailable(cameraId);
                Log.d("wisom", "onCameraUnavailable " + cameraId);
                try {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(Integer.parseInt(cameraId), cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        // Only the transition from available to unavailable inserts a row and
                        // stamps cameraEndTime; a repeated unavailable report for the same side
                        // only refreshes the hint.
                        if (backCameraOn) {
                            cameraEndTime = System.currentTimeMillis();
                            saveRecord(2, "后置摄像头");
                        }
                        backCameraOn = false;
                        updateTip(1, "正在使用后置摄像头...");
                    } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        if (frontCameraOn) {
                            cameraEndTime = System.currentTimeMillis();
                            saveRecord(1, "前置摄像头");
                        }
                        frontCameraOn = false;
                        updateTip(1, "正在使用前置摄像头...");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        cameraManager.registerAvailabilityCallback(cameraCallback, null);
    }


    /**
     * Last hint text for each device; updateTip combines these with the current flags.
     */
    private String cameraHint = "摄像头未检测到异常!";
    private String micHint = "麦克风未检测到异常!";

    /**
     * Type 1 stores a camera hint and type 2 stores a mic hint; any other type changes no hint but
     * still re-renders. The icon and text depend on all three flags, not on which type called.
     */
    private void updateTip(int type, String tip) {
        if (type == 1) {
            cameraHint = tip;
        } else if (type == 2) {
            micHint = tip;
        }
        String text = "";
        // Four cases: nothing in use shows the eye icon and both hints. Mic only shows the mic
        // icon and the mic hint. Camera and mic show the combined icon and both hints. Camera only
        // shows the camera icon and the camera hint.
        if (!backCameraOn || !frontCameraOn || micActive) {
            if (backCameraOn && frontCameraOn && micActive) {
                if (eyeImage != null) eyeImage.setImageResource(R.drawable.icon_mic_float);
                text = micHint;
            } else if (micActive) {
                if (eyeImage != null) eyeImage.setImageResource(R.drawable.icon_cam_mic);
                text = cameraHint + "\n" + micHint;
            } else {
                if (eyeImage != null) eyeImage.setImageResource(R.drawable.icon_cam_float);
                text = cameraHint;
            }
        } else {
            if (eyeImage != null) eyeImage.setImageResource(R.drawable.icon_privacy_eye);
            text = cameraHint + "\n" + micHint;
        }
        if (tipText != null) {
            tipText.setText(text);
        }
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * callers; it uses the default locale and time zone.
     */
    public static String formatTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    /**
     * Types 1 and 2 are the camera types and check CAMERA. Every other type, including 3 and 4,
     * checks RECORD_AUDIO, using the permission list that PermissionUtils reports for the package.
     */
    public boolean hasPermission(int type, String pkgName) {
        List<String> permissions;
        if (type == 1 || type == 2) {
            permissions = PermissionUtils.getPermissions(pkgName);
            return permissions.contains(Manifest.permission.CAMERA);
        } else {
            permissions = PermissionUtils.getPermissions(pkgName);
            return permissions.contains(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Types: 1 front camera, 2 back camera, 3 mic recording, 4 call. The row is attributed to the
     * app with the latest last-used time among usage stats from the past day, and it is inserted
     * with duration 0 and the current time; endUsage fills in the duration later.
     */
    private void saveRecord(int type, String name) {
        if (!running) return;
        lastUsage = null;
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar calendar = Calendar.getInstance();
        long end = calendar.getTimeInMillis();
        // The query window runs from 24 hours before now up to now.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, calendar.getTimeInMillis(), end);
        if (usageStats.size() != 0) {
            for (UsageStats us : usageStats) {
                Log.d("sjx", us.getPackageName() + "：" + formatTime(new Date(us.getLastTimeUsed())));
                // lastUsage is cleared on each call. The first entry seen is taken without a
                // permission check, and later entries replace it only if they hold the matching
                // permission and were used more recently.
                if (lastUsage == null) {
                    lastUsage = us;
                } else {
                    if (hasPermission(type, us.getPackageName()) && lastUsage.getLastTimeUsed() < us.getLastTimeUsed()) {
                        lastUsage = us;
                    }
                }
            }
        }
        // With no usage entries, nothing is inserted and the open record id keeps its previous
        // value.
        if (lastUsage == null) return;
        AppBean appBean = AppCache.getInstance().getApp(lastUsage.getPackageName());
        // The display name comes from AppCache when it knows the package; otherwise the name comes
        // from AppUtils.
        CamAudioRecordInfo mCamAudioRecordInfo = new CamAudioRecordInfo(lastUsage.getPackageName(), 0L, type, end, appBean != null ? appBean.name : AppUtils.getAppName(lastUsage.getPackageName()));
        long recordId = PrivateFolderDB.getInstance().camAudioRecordDao().insert(mCamAudioRecordInfo);
        Log.d("UsageStatsManager", lastUsage.getPackageName() + ":" + recordId + ":" + (appBean != null ? appBean.name : "") + ":" + name + ":" + formatTime(new Date(end)));
        // The record's isCam result decides which open-id field receives the new row id, and
        // endUsage closes the row stored there.
        if (mCamAudioRecordInfo.isCam()) {
            cameraRecordId = recordId;
        } else {
            micRecordId = recordId;
        }
    }

    /**
     * The camera branch needs a stamped cameraEndTime, and the mic branch needs a stamped
     * micStartTime; both also need an open row id. Otherwise nothing is written, for example at
     * startup when every camera reports available.
     */
    private void endUsage(int type) {
        if (type == 1 && cameraEndTime != 0L && cameraRecordId != -1L) {
            // cameraStartTime is stamped when both cameras come back and cameraEndTime when one
            // went away; for example, 13,500 - 10,000 = 3,500 ms in use.
            long time = cameraStartTime - cameraEndTime;
            // Clearing the stamp and the id makes a repeated idle event a no-op, so the same row
            // is not updated twice.
            cameraEndTime = 0;
            PrivateFolderDB.getInstance().camAudioRecordDao().updateDuration(cameraRecordId, time);
            cameraRecordId = -1;
        } else if (type == 2 && micStartTime != 0L && micRecordId != -1L) {
            long time = micEndTime - micStartTime;
            micStartTime = 0;
            PrivateFolderDB.getInstance().camAudioRecordDao().updateDuration(micRecordId, time);
            micRecordId = -1;
        }
        Log.d("UsageStatsManager", "updata");
    }

    /**
     * Drags the overlay by applying raw-coordinate deltas to the window position, clamped to the
     * screen. On release it snaps to the nearest side.
     */
    public class TouchDragListener implements View.OnTouchListener {
        private int lastRawX;
        private int lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The gesture detector sees every event, so a single tap is still detected alongside
            // dragging.
            gestureDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastRawX = (int) event.getRawX();
                    this.lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // Deltas come from the previous event's raw screen position, not from the
                    // view-relative one, because the view moves under the finger.
                    int dx = rawX - this.lastRawX;
                    int dy = rawY - this.lastRawY;
                    this.lastRawX = rawX;
                    this.lastRawY = rawY;
                    layoutParams.x += dx;
                    layoutParams.y += dy;

                    // Clamping keeps the whole view on screen; for example, with a 1080 px screen
                    // and a 600 px view, x stays within 0..480.
                    if (layoutParams.x < 0) {
                        layoutParams.x = 0;
                    }
                    if (layoutParams.x > (screenWidth - v.getMeasuredWidth())) {
                        layoutParams.x = screenWidth - v.getMeasuredWidth();
                    }
                    if (layoutParams.y < 0) {
                        layoutParams.y = 0;
                    }
                    if (layoutParams.y > (screenHeight - v.getMeasuredHeight())) {
                        layoutParams.y = screenHeight - v.getMeasuredHeight();
                    }


                    // The side arrow facing the screen centre gets 30 dp and the other gets 0.
                    // With screen width 1080, a centre of 700 counts as right, so iconRight is
                    // shown.
                    int centerX = layoutParams.x + v.getMeasuredWidth() / 2;
                    int widthPx = SizeUtils.dp2px(30);
                    setViewWidth(iconLeft, centerX > screenWidth / 2 ? 0 : widthPx);
                    setViewWidth(iconRight, centerX > screenWidth / 2 ? widthPx : 0);
                    eyeImage.setBackgroundResource(centerX > screenWidth / 2 ? R.drawable.float_eye_bg_right : R.drawable.float_eye_bg_left);
                    windowManager.updateViewLayout(v, layoutParams);
                    LogUtils.d("updateViewLayout", "move:" + layoutParams.x);
                    break;
                case MotionEvent.ACTION_UP:
                    snapToEdge(v);
                    break;
                default:
                    break;
            }
            // Returning false lets the view's own touch handling run after this listener.
            return false;
        }

    }

    private void setViewWidth(View icon, int width) {
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = width;
        icon.setLayoutParams(layoutParams);
    }

    /**
     * Sets up a 217×85 dp overlay window anchored top-left, so x and y are plain pixel offsets
     * from the screen corner.
     */
    private void initLayoutParams() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Disable the system move animation through the hidden privateFlags field
        try {
            // Both fields are looked up with getField. Any failure is logged and the params are
            // used without the extra flag.
            Class<?> clazz = Class.forName("android.view.WindowManager$LayoutParams");
            Field privateFlags = clazz.getField("privateFlags");
            Field PRIVATE_FLAG_NO_MOVE_ANIMATION = clazz.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION");
            int oldPrivateFlags = privateFlags.getInt(layoutParams);
            int newPrivateFlags = PRIVATE_FLAG_NO_MOVE_ANIMATION.getInt(layoutParams);

            oldPrivateFlags |= newPrivateFlags;
            privateFlags.setInt(layoutParams, oldPrivateFlags);

        } catch (ClassNotFoundException e) {
            LogUtils.e(e.toString());
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        // Screen size in pixels is read once here. The drag clamps and snap targets use these
        // values, and they are not refreshed later.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        // Before API 26 a phone-type window is used; from API 26 the application overlay type is
        // required.
        layoutParams.type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;

        //设置是否可以点击,设置左上角为基准点（方便计算）
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The overlay never takes key focus, and touches outside its bounds pass through to the
        // windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = SizeUtils.dp2px(217);
        layoutParams.height = SizeUtils.dp2px(85);
        // Starting x at the screen width places the overlay at the right edge, which matches
        // onRightSide starting true.
        layoutParams.x = screenWidth;
        layoutParams.y = 300;
    }


    /**
     * From API 23 on, the overlay is skipped entirely without overlay permission, leaving
     * floatContainer null.
     */
    private void createFloatViewIfAllowed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            // 没有权限，不执行后续操作
            return;
        }
        createFloatView();
    }

    /**
     * Inflates the overlay, adds it to the window manager and wires three controls. The side
     * arrows collapse the tips panel into the eye. Tapping the eye expands the panel back. The
     * container's intercept callback returns true, and a confirmed single tap calls its
     * resumeClick.
     */
    private void createFloatView() {
        floatContainer = (LequAdContainer) LayoutInflater.from(context).inflate(R.layout.floating_view_privacy, null);
        floatContainer.setIntercept(v -> {
            return true;
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                floatContainer.resumeClick();
                return super.onSingleTapConfirmed(event);
            }
        });
        tipText = (TextView) floatContainer.findViewById(R.id.text_float_privacy);
        eyeImage = floatContainer.findViewById(R.id.img_float_privacy_eye);
        iconRight = floatContainer.findViewById(R.id.icon_float_privacy_right);
        iconLeft = floatContainer.findViewById(R.id.icon_float_privacy_left);
        View tips = floatContainer.findViewById(R.id.relative_tips);
        // The panel width is read in a posted runnable because the measured width is 0 until the
        // first layout pass.
        tips.post(new Runnable() {
            @Override
            public void run() {
                slideDistance = tips.getMeasuredWidth();
            }
        });
        // The view is added before the touch and click listeners are attached. The listeners read
        // layoutParams and windowManager, which initLayoutParams filled earlier.
        windowManager.addView(floatContainer, layoutParams);
        floatContainer.setOnTouchListener(new TouchDragListener());

        // Each click listener ignores repeat clicks within 1000 ms.
        iconRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener(1000) {
            @Override
            public void onDebouncingClick(View view) {
                animateSlide(tips, false);
            }
        });
        iconLeft.setOnClickListener(new ClickUtils.OnDebouncingClickListener(1000) {
            @Override
            public void onDebouncingClick(View view) {
                animateSlide(tips, false);
            }
        });
        // Expanding hides the eye first, then after 100 ms restores the full window size at the
        // current edge, and only then slides the panel in.
        eyeImage.setOnClickListener(new ClickUtils.OnDebouncingClickListener(1000) {
            @Override
            public void onDebouncingClick(View view) {
                if (animating) return;
                eyeImage.setVisibility(View.GONE);
                eyeImage.postDelayed(() -> {
                    layoutParams.width = SizeUtils.dp2px(217);
                    layoutParams.height = SizeUtils.dp2px(85);
                    layoutParams.x = onRightSide ? screenWidth - layoutParams.width : 0;
                    windowManager.updateViewLayout(floatContainer, layoutParams);
                    LogUtils.d("updateViewLayout", "open:" + layoutParams.x);
                    animateSlide(tips, true);
                }, 100);
            }
        });
    }

    /**
     * Chooses the edge from the view's centre. With a 1080 px screen, a 132 px view at x=400 has
     * centre 466, which is below 540, so it animates to x=0 and marks the left side.
     */
    private void snapToEdge(View v) {
        if (animating) return;
        int centerX = layoutParams.x + v.getMeasuredWidth() / 2;
        LogUtils.d("moveHide", "layoutParams.x :" + layoutParams.x);
        int targetX;
        if (centerX > screenWidth / 2) {
            targetX = screenWidth - v.getMeasuredWidth();
            // 从当前位置动画移动到右侧边缘
            animateOffset(layoutParams.x, targetX, moveListener);
            onRightSide = true;
        } else {
            targetX = 0;
            // 从当前位置动画移动到左侧边缘
            animateOffset(layoutParams.x, targetX, moveListener);
            onRightSide = false;
        }
    }

    /**
     * Runs for 200 ms with deceleration and passes each frame to the given listener; the animator
     * is not kept, so it cannot be cancelled here.
     */
    private void animateOffset(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.start();
    }

    /**
     * Animates the panel's x between 0 and ±slideDistance. Closing moves it toward the current
     * edge (positive on the right, negative on the left). Opening runs the same path in reverse.
     * When a close ends, the window shrinks to 44 dp at that edge and the eye is shown.
     */
    private void animateSlide(View target, boolean open) {
        if (animating) return;
        animating = true;
        float from = 0;
        // For example, with slideDistance 400 on the right edge, a close runs 0 → 400 and an open
        // runs 400 → 0.
        float to = onRightSide ? slideDistance : -slideDistance;
        if (open) {
            from = to;
            to = 0;
        }
        LogUtils.d("ObjectAnimator", (from) + ":" + (to));
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "x", from, to).setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The window is shrunk only after the slide has finished, so the panel is not
                // clipped mid-animation.
                if (!open) {
                    eyeImage.setBackgroundResource(onRightSide ? R.drawable.float_eye_bg_right : R.drawable.float_eye_bg_left);
                    layoutParams.width = SizeUtils.dp2px(44);
                    layoutParams.x = onRightSide ? screenWidth - layoutParams.width : 0;
                    windowManager.updateViewLayout(floatContainer, layoutParams);
                    LogUtils.d("updateViewLayout", "close:" + layoutParams.x);
                    eyeImage.setVisibility(View.VISIBLE);
                }
                // Cleared only here. The cancel callback leaves it set, so a slide that is
                // cancelled would keep later slides and snaps blocked.
                animating = false;

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

}
