/*
 * Shows a reward result dialog pinned to the bottom of the screen, in one of two layouts chosen by
 * mode: 1001 animates a five-column grid of reward items, and 1002 shows one item with a title
 * picked from its sign. Both constructors inflate the layout, size the window and bind views. show
 * refreshes the wallet balance. When a record id was given through showForRecord, the receive
 * button plays a reward video, and once the video closes it asks the server to double the record
 * and redraws the rewards with doubled values. Wallet and doubling requests share one disposable
 * set that dismiss clears.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torsavex.manage.api.HabityApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.bean.BaseQuickItemBean;
import com.lanrorex.manage.biz.setting.bean.WalletBean;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.account.api.ApiObserver;

import app.home.CloudControl;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LotteryDialog extends BaseDialog {
    public interface DialogCallback{

    }

    private RecyclerView recyclerView;
    /**
     * Selects the layout: 1001 fills the grid, 1002 the single-item view, and any other value
     * binds only the shared views and the receive click.
     */
    private int mode = 1001;

    public LotteryDialog(@NonNull Context context, final DialogCallback callback, int mode) {
        // Only this constructor picks the style from mode. setContentView must run before init,
        // whose findViewById calls need the inflated layout.
        super(context,mode == 1001 ? com.lanrorex.bizlib.R.style.TenCustomDialog : com.lanrorex.bizlib.R.style.CustomDialog);
        this.mode = mode;
        this.context = context;
        setContentView(R.layout.dialog_lottery_draw);
        setupWindow();
        init();
    }

    /**
     * Title used in mode 1002; loadWallet also compares it with a string resource to decide
     * whether to show the balance.
     */
    private String title = "";
    private BaseQuickItemBean item;
    /**
     * -1 means no record: show hides the receive button and requestDouble sends nothing.
     */
    private int recordId = -1;
    /**
     * Released in dismiss only when it is one of the two native ad types handled there.
     */
    private Object nativeAd = null;
    /**
     * This field, not the showRewardAd argument, decides whether a video is attempted; the value
     * "-1" leads to a toast instead.
     */
    private String adId = AdvManager.ADV_VIDEO_DEFAULT;
    /**
     * Milliseconds given to each icon animator in both grid animations.
     */
    int animDuration = 500;

    /**
     * Always uses the CustomDialog style. title and item are stored before init because initViews
     * reads them in mode 1002, where item and its sign must be non-null.
     */
    public LotteryDialog(@NonNull Context context, final DialogCallback callback, int mode, String title,BaseQuickItemBean item) {
        super(context,com.lanrorex.bizlib.R.style.CustomDialog);
        this.mode = mode;
        this.title = title;
        this.item = item;
        this.context = context;
        setContentView(R.layout.dialog_lottery_draw);
        setupWindow();
        init();
    }

    private TextView titleText;
    private TextView goldText,csjText,gdtText,priceText;
    private TextView receiveText;
    private LinearLayout goldLayout;
    private RelativeLayout receiveLayout;
    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(view -> { dismiss(); });
        titleText = (TextView) findViewById(com.lanrorex.bizlib.R.id.tv_title);
        goldText = (TextView) findViewById(R.id.tv_gold);
        csjText = (TextView) findViewById(R.id.tv_csj);
        gdtText = (TextView) findViewById(R.id.tv_gdt);
        priceText = (TextView) findViewById(R.id.tv_price);
        receiveText = (TextView) findViewById(R.id.tv_receive);
        goldLayout = (LinearLayout) findViewById(R.id.ll_gold);
        receiveLayout = (RelativeLayout) findViewById(R.id.rl_receive);

        recyclerView = (RecyclerView) findViewById(R.id.rv_10lc);
        // Grid mode: the recycler is shown and set up here, but it stays empty until showItems
        // attaches the adapter.
        if(mode == 1001) {
            recyclerView.setVisibility(View.VISIBLE);
            titleText.setText(R.string.str_lottery_draw_dialog_text_countinuity);
            receiveText.setText("金币翻倍");
            setupRecycler();
        } else if(mode == 1002) {
            titleText.setText(title);
            recyclerView.setVisibility(View.GONE);
            RelativeLayout singleLayout = (RelativeLayout) findViewById(R.id.rl_single);
            ImageView bgView = (ImageView) findViewById(R.id.iv_bg);
            ImageView headView = (ImageView) findViewById(R.id.iv_head);
            TextView singleGoldView = (TextView) findViewById(R.id.tv_single_gold);

            singleLayout.setVisibility(View.VISIBLE);

            String url = item.icon;
            // An empty icon URL skips loading and leaves the head image as laid out.
            if(!TextUtils.isEmpty(url)) {
                Glide.with(getContext()).load(url).into(headView);
            }

            if (item.sign.equals("chest-chip")) {
                titleText.setText(R.string.str_gxhdbx);
                singleGoldView.setText(item.name);
                receiveLayout.setVisibility(View.GONE);
            } else if(item.sign.equals("chest-gold")) {
                titleText.setText(R.string.str_gxhdbx);
                singleGoldView.setText(item.value + getContext().getString(R.string.str_gold));
            } else if(item.sign.equals("gold")) {
                titleText.setText(context.getString(R.string.str_gxhd) + item.value + getContext().getString(CloudControl.goldTitleRes));
            } else if(item.sign.equals("red_pocket")) {
                titleText.setText(R.string.str_gxhddehb);
            }
        }

        // The dialog is dismissed before the video plays, so any request pending at that moment is
        // dropped before the ad starts.
        receiveLayout.setOnClickListener(view -> {
            dismiss();
            showRewardAd(adId);
        });
    }

    /**
     * Fetches the balance and writes it on the UI thread; errors are ignored, leaving the previous
     * texts. Nothing is written when the title equals the str_llery_draw_dialog_no string.
     */
    private void loadWallet() {
        HabityApi.getWallet().subscribe(new ApiObserver<ApiResponse<WalletBean>>(null) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(@NonNull ApiResponse<WalletBean> apiResponse) {
                WalletBean bean = apiResponse.getData();
                int gold = bean.getBalance();

                if(!title.equals(context.getString(R.string.str_llery_draw_dialog_no)))
                    ThreadUtils.runOnUiThread(() -> {
                        goldText.setText(gold + context.getString(CloudControl.goldTitleRes));
                        if(!CloudControl.isReviewMode()) {
                            goldLayout.setVisibility(View.VISIBLE);
                            // Converts gold at 10000 per yuan with two decimals, so 25000 gold
                            // gives "≈2.50" followed by the yuan string; this part is skipped in
                            // review mode.
                            String price = new DecimalFormat("0.00").format(gold / 10000.0);
                            priceText.setText("≈" + price + context.getString(R.string.str_yuan));
                        }

                    });
            }

            @Override
            public void onError(@NonNull ApiException e) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Tracked so that dismiss cancels the request. After dismiss the composite is
                // cleared and still accepts later subscriptions.
                disposables.add(d);
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Attaches the adapter field after 350 ms and appends the list, so whichever adapter exists
     * when the delay ends is the one shown. It needs an adapter, which only setupRecycler or
     * requestDouble creates. Returns this for chaining.
     */
    public LotteryDialog showItems(ArrayList<BaseQuickItemBean> list) {
            ThreadUtils.runOnUiThreadDelayed(() -> {
                recyclerView.setAdapter(adapter);
                adapter.addData(list);
            },350);
        return this;
    }

    /**
     * Stores which draw can be doubled; use this instead of show for the receive button to appear.
     */
    public void showForRecord(int recordId) {
        this.recordId = recordId;
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing here drops in-flight wallet and doubling callbacks, so they cannot touch views
        // after close; the composite stays usable, so the doubling request started after close
        // still runs.
        disposables.clear();
        // Only the two known native ad types are destroyed; the reference itself is kept.
        if(nativeAd != null) {
            if (nativeAd instanceof NativeUnifiedADData) {
                ((NativeUnifiedADData) nativeAd).destroy();
            }  else if (nativeAd instanceof TTNativeExpressAd) {
                ((TTNativeExpressAd) nativeAd).destroy();
            }
        }
    }

    @Override
    public void show() {
        // The receive button appears only with a record id and an item that is not a chest-chip,
        // so chest-chip rewards are never offered doubling.
        if(recordId == -1) {
            receiveLayout.setVisibility(View.GONE);
        } else {
            receiveLayout.setVisibility(View.VISIBLE);

            if(item!=null &&item.sign.equals("chest-chip")) {
                receiveLayout.setVisibility(View.GONE);
            }
        }
        super.show();
        // The balance is fetched on every show, after the window is up; EXTRACT_PRICE is then
        // posted with a null payload for its subscribers.
        loadWallet();
        LiveEventBus.get("EXTRACT_PRICE").post(null);
    }

    /**
     * 设置dialog宽高，底部显示
     */
    private void setupWindow() {
        Window dialogWindow = getWindow();
        if(dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if(lp != null) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Asks the server to double the record and does nothing while recordId is -1. On success it
     * toasts, redraws with doubled values on the UI thread and refreshes the wallet. A failed
     * response only toasts, and an error is ignored.
     */
    private void requestDouble() {
        if(recordId != -1) {
            HabityApi.getDouble(recordId).subscribe(new ApiObserver<ApiResponse<Object>>(null) {
                @Override
                public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                    if(apiResponse.isSucceed()) {
                        ToastUtils.showLong("成功翻倍");
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mode == 1001){

                                    // Copies the shown list and doubles each value in place; the
                                    // copy holds the same bean objects, so those beans change too,
                                    // with 50 becoming 100.
                                    ArrayList<BaseQuickItemBean> dbl = new ArrayList<>();
                                    List<BaseQuickItemBean> adapterList = adapter.getData();
                                    dbl.addAll(adapterList);
                                    for (BaseQuickItemBean bean : dbl)
                                        bean.value *= 2;

                                    // A fresh empty adapter makes showItems replay the entrance
                                    // animation for the doubled items instead of appending them to
                                    // the old ones.
                                    adapter = new LotteryAdapter(R.layout.item_rv_lottery_draw,new ArrayList<>());
                                    adapter.setAdapterAnimation(new BaseAnimation() {
                                        @NotNull
                                        @Override
                                        public Animator[] animators(@NotNull View view) {
                                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "scaleY", 0.6f, 1.3f, 1f);
                                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "scaleX", 0.6f, 1.3f, 1f);
                                            ObjectAnimator rotate = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "rotation", -36f, 0f);
                                            ObjectAnimator fade = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "alpha", 0f, 1f);
                                            scaleY.setDuration(animDuration);
                                            scaleX.setDuration(animDuration);
                                            rotate.setDuration(animDuration);
                                            fade.setDuration(animDuration);
                                            return new Animator[]{scaleY, scaleX,rotate,fade};
                                        }
                                    });
                                    showItems(dbl);
                                } else if (mode == 1002) {
                                    // Only the displayed number is doubled; item.value itself is
                                    // left unchanged.
                                    int value = item.value * 2;
                                    String name = item.name;

                                    TextView singleGoldView = (TextView) findViewById(R.id.tv_single_gold);
                                    if (item.sign.equals("chest-chip")) {
                                        singleGoldView.setText(name+"x2");
                                    } else if(item.sign.equals("chest-gold")) {
                                        singleGoldView.setText(value + getContext().getString(R.string.str_gold));
                                    } else if(item.sign.equals("gold")) {
                                        titleText.setText(context.getString(R.string.str_gxhd) + value + getContext().getString(CloudControl.goldTitleRes));
                                    } else if(item.sign.equals("red_pocket")) {
                                        titleText.setText(getContext().getString(R.string.str_gxhddehb) + "x2");
                                    }

                                }
                            }
                        });
                        // Runs right after the redraw is posted, not after it finishes, so the two
                        // may complete in either order.
                        loadWallet();
                    } else {
                        ToastUtils.showLong("翻倍失败");
                    }
                }

                @Override
                public void onError(@NonNull ApiException e) {
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                    super.onSubscribe(d);
                }
            });
        }
    }

    /**
     * Plays the rewarded video. Only closing it triggers doubling, while a playback error just
     * logs.
     */
    private void showRewardAd(String adId) {
        if(!this.adId.equals("-1")) {
            AdvManager.showVideo(adId, new AdShowListener() {
                @Override
                public void showOnError() {
                    LogUtils.e("播放异常");
                }

                @Override
                public void onADClose() {
                    LogUtils.e("播放正常结束");
                    // The button is hidden before requesting, so it cannot be pressed for a second
                    // doubling.
                    receiveLayout.setVisibility(View.GONE);
                    requestDouble();
                }
            });
        } else {
            ToastUtils.showLong("广告未就绪");
        }
    }

    private void init() {
        initViews();
        // Touches outside do not close the dialog; the back icon and the receive button do.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Backing list handed to the first grid adapter; it starts empty.
     */
    private ArrayList<BaseQuickItemBean> items = new ArrayList<>();
    /**
     * Binds grid cells with head and number hidden, then reveals them in a staggered order.
     */
    class LotteryAdapter extends BaseQuickAdapter<BaseQuickItemBean, BaseViewHolder> {
        public LotteryAdapter(int layoutResId, @Nullable List<BaseQuickItemBean> data) {
            super(layoutResId, data);
            holders.clear();
        }

        /**
         * Holders in the order convert was called; startAnim looks them up by animation index, so
         * that order must match item positions.
         */
        private ArrayList<BaseViewHolder> holders = new ArrayList<>();
        @Override
        protected void convert(@NotNull BaseViewHolder helper, BaseQuickItemBean item) {
            holders.add(helper);

            ImageView headView = helper.findView(R.id.iv_head);
            // Both views start transparent, so only the animations make them visible.
            headView.setAlpha(0f);
            TextView number = helper.findView(R.id.tv_number);

            Glide.with(getContext()).load(item.icon).into(headView);
            String done = getContext().getString(R.string.str_gold);

            // Chips show their name, the two gold kinds show value plus the gold string, and
            // red_pocket shows value plus the yuan string; other signs set no text.
            if(item.sign.equals("chest-chip"))
                number.setText(item.name);
            else if(item.sign.equals("chest-gold"))
                number.setText(item.value + done);
            else if(item.sign.equals("gold"))
                number.setText(item.value + done);
            else if(item.sign.equals("red_pocket"))
                number.setText(item.value + getContext().getString(R.string.str_yuan));
            number.setAlpha(0f);
        }

        @Override
        public void startAnim(@NotNull Animator anim, int index) {
            TextView numberText = holders.get(index).findView(R.id.tv_number);
            // Item index n starts at n*250 ms and its number fades in over 300 ms, starting 250 ms
            // later; index 3 starts at 750 ms and its number at 1000 ms.
            ObjectAnimator fade_2 = ObjectAnimator.ofFloat(numberText, "alpha", 0f, 1f);

            // items animate one after another, the number fades in after its icon
            ThreadUtils.runOnUiThreadDelayed(() -> {
                super.startAnim(anim,index);
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    fade_2.setDuration(300);
                    fade_2.start();
                },250);
            },index*250);
        }
    }

    /**
     * Holds the wallet and doubling subscriptions so that dismiss can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private LotteryAdapter adapter;
    /**
     * Five-column grid. The adapter is created here but attached only by showItems. Each icon
     * scales 0.6 to 1.3 to 1, turns from -36 degrees to upright and fades in, all over
     * animDuration.
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new LotteryAdapter(R.layout.item_rv_lottery_draw,items);
        adapter.setAdapterAnimation(new BaseAnimation() {
            @NotNull
            @Override
            public Animator[] animators(@NotNull View view) {
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "scaleY", 0.6f, 1.3f, 1f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "scaleX", 0.6f, 1.3f, 1f);
                ObjectAnimator rotate = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "rotation", -36f, 0f);
                ObjectAnimator fade = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_head), "alpha", 0f, 1f);
                scaleY.setDuration(animDuration);
                scaleX.setDuration(animDuration);
                rotate.setDuration(animDuration);
                fade.setDuration(animDuration);
                return new Animator[]{scaleY, scaleX,rotate,fade};
            }
        });

    }
}
