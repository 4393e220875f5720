/*
 * Shows a lottery result dialog in one of two modes chosen by type: 1001 fills a five-column grid
 * of prizes through LotteryAdapter with staggered animations, and 1002 shows one prize,
 * selectedItem, with its icon and amount. Both constructors inflate the same layout, stretch the
 * window to full width and height with bottom gravity, and bind views, so the type and item must
 * be fixed at construction. show() uses prizeId to decide whether the receive row appears, then
 * fetches the wallet balance. Tapping that row dismisses the dialog and plays a reward video, and
 * a finished video calls doublePrize and redraws doubled amounts. Network subscription handles go
 * to disposables, which dismiss() disposes and replaces.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.bizlib.R;
import com.lanrorex.manage.biz.home.bean.BaseQuickItemBean;
import com.lanrorex.manage.biz.setting.bean.WalletBean;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.account.api.ApiObserver;
import app.promo.GoldConfig;
import app.share.SoundPlayer;
import network.api.ApiService;
import f.c.a.a.c0;
import f.f.a.b.a.c.b;

import h.a.a.c.a_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 抽奖
 */
public class LotteryDrawDialog extends GuardedDialog {
    /**
     * Prize grid used only in type 1001; in type 1002 it is hidden and never gets an adapter.
     */
    private RecyclerView rv10LC;
    /**
     * The tvGold field is tv_gold, the wallet balance written by refreshWallet; the single-prize
     * amount uses a separate local view in bindViews.
     */
    private TextView tvTitle, tvGold, tvCsj, tvGdt, tvPrice, tvReceive;
    private LinearLayout llGold;
    private RelativeLayout rlReceive;
    /**
     * 1001 selects grid mode and 1002 single-prize mode; every constructor overwrites this
     * default, and any other value enters neither branch in bindViews.
     */
    private int mType = 1001;
    private LotteryAdapter adapter;
    //默认标题
    private String title = "";
    /**
     * -1 means there is no prize to double: show() then hides the receive row and doubleReward()
     * sends nothing. Set through showWithPrizeId.
     */
    private int prizeId = -1;
    /**
     * Read only in dismiss(), which destroys it when it is one of the two native ad types.
     */
    private Object adObject = null;
    /**
     * Null after the three-argument constructor; type 1002 reads its icon and sign in bindViews,
     * so that mode needs the five-argument constructor.
     */
    private BaseQuickItemBean selectedItem;
    /**
     * The default video position; showRewardAd() treats "-1" as "ad not ready" and only shows a
     * toast.
     */
    private String adUnitId = AdvManager.ADV_VIDEO_DEFAULT;
    /**
     * Milliseconds for each of the four head animations built in setupRecycler and doubleReward.
     */
    private int animDuration = 500;
    /**
     * Empty list the first adapter is created on; the real entries arrive later as the parameter
     * of showItems.
     */
    private ArrayList<BaseQuickItemBean> items = new ArrayList();
    /**
     * Receives the subscription handle of each wallet and doubling request through b(); dismiss()
     * calls dispose() on it and swaps in a new instance.
     */
    private a_2 disposables = new a_2();

    /**
     * Type 1001 picks the TenCustomDialog style, any other type CustomDialog. setContentView must
     * come before applyWindowLayout and setup because bindViews looks up views in that layout.
     */
    public LotteryDrawDialog(@NonNull Context context, LotteryListener lister, int type) {
        super(context, type == 1001 ? R.style.TenCustomDialog : R.style.CustomDialog);
        mType = type;
        this.context = context;
        setContentView(com.lanrorex.manage.R.layout.dialog_lottery_draw);
        applyWindowLayout();
        setup();
    }

    /**
     * Always uses CustomDialog; title and itemBean are stored before setup() because bindViews
     * reads both for type 1002.
     */
    public LotteryDrawDialog(@NonNull Context context, LotteryListener lister, int type, String title, BaseQuickItemBean itemBean) {
        super(context, R.style.CustomDialog);
        mType = type;
        this.title = title;
        this.selectedItem = itemBean;
        this.context = context;
        setContentView(com.lanrorex.manage.R.layout.dialog_lottery_draw);
        applyWindowLayout();
        setup();
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, then pending requests are disposed; the new holder lets
        // requests started after dismissal, such as doubleReward after the video, still be
        // registered.
        super.dismiss();
        disposables.dispose();
        disposables = new a_2();
        // Only the two native ad types are destroyed; any other object, or null, is left alone.
        if (adObject != null) {
            if (adObject instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) adObject;
                ad.destroy();
            } else if (adObject instanceof TTNativeExpressAd) {
                TTNativeExpressAd ad = (TTNativeExpressAd) adObject;
                ad.destroy();
            }
        }
    }

    /**
     * prizeId has to be set before show(), which reads it to decide whether the receive row is
     * visible, and doubleReward later sends it in its request.
     */
    public void showWithPrizeId(int prizeId) {
        this.prizeId = prizeId;
        show();
    }

    /**
     * 设置窗口布局参数
     */
    private void applyWindowLayout() {
        Window window = getWindow();
        // Without a window there is nothing to size, so the layout stays as the theme gives it.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            // Stretches the dialog over the whole window and anchors it at the bottom.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    private void setup() {
        bindViews();
        // Taps outside are ignored, so the dialog is closed through iv_back, the receive row or a
        // dismiss() call.
        setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        findViewById(com.lanrorex.manage.R.id.iv_back).setOnClickListener(v -> {
            dismiss();
        });

        tvTitle = findViewById(R.id.tv_title);
        tvGold = findViewById(com.lanrorex.manage.R.id.tv_gold);
        tvCsj = findViewById(com.lanrorex.manage.R.id.tv_csj);
        tvGdt = findViewById(com.lanrorex.manage.R.id.tv_gdt);
        tvPrice = findViewById(com.lanrorex.manage.R.id.tv_price);
        tvReceive = findViewById(com.lanrorex.manage.R.id.tv_receive);
        llGold = findViewById(com.lanrorex.manage.R.id.ll_gold);
        rlReceive = findViewById(com.lanrorex.manage.R.id.rl_receive);
        rv10LC = findViewById(com.lanrorex.manage.R.id.rv_10lc);
        // Grid mode sets a fixed title and button text and prepares the adapter and item animation
        // here; the items themselves are shown later through showItems.
        if (mType == 1001) {
            rv10LC.setVisibility(View.VISIBLE);
            tvTitle.setText(com.lanrorex.manage.R.string.str_lottery_draw_dialog_text_countinuity);
            tvReceive.setText("金币翻倍");
            setupRecycler();
        } else if (mType == 1002) {
            tvTitle.setText(title);
            rv10LC.setVisibility(View.GONE);
            RelativeLayout rlSingle = findViewById(com.lanrorex.manage.R.id.rl_single);
            ImageView ivBg = findViewById(com.lanrorex.manage.R.id.iv_bg);
            ImageView ivHead = findViewById(com.lanrorex.manage.R.id.iv_head);
            // This local shadows the tvGold field: it is tv_single_gold, the prize amount, while
            // the field keeps the balance view.
            TextView tvGold = findViewById(com.lanrorex.manage.R.id.tv_single_gold);
            rlSingle.setVisibility(View.VISIBLE);
            // The background drawable is built from ic_lottery_draw_bg and wrapped before being
            // set on ivBg.
            f.g.a.a.f.b source = new f.g.a.a.f.b(getContext(), com.lanrorex.manage.R.drawable.ic_lottery_draw_bg);
            f.g.a.a.b.a_2 glideDrawable = new f.g.a.a.b.a_2(source);
            SoundPlayer.playSound(2);
            ivBg.setImageDrawable(glideDrawable);

            String imgUrl = selectedItem.icon;
            // An empty or null icon URL falls back to GoldConfig.goldIconRes; otherwise the URL is
            // loaded into ivHead through f.d.a.b.
            if (TextUtils.isEmpty(imgUrl)) {
                ivHead.setImageResource(GoldConfig.goldIconRes);
            } else {
                f.d.a.b.v(getContext())
                        .s(imgUrl)
                        .p0(ivHead);
            }

            // The sign picks the texts: chest-chip shows the item name and hides the receive row,
            // chest-gold shows value plus str_gold (30 shows 30 followed by the gold label), gold
            // puts the amount into the title, and red_pocket sets a title without an amount. Any
            // other sign keeps the given title; a null sign throws here.
            if (selectedItem.sign.equals("chest-chip")) {
                tvTitle.setText(com.lanrorex.manage.R.string.str_gxhdbx);
                tvGold.setText(selectedItem.name);
                rlReceive.setVisibility(View.GONE);
            } else if (selectedItem.sign.equals("chest-gold")) {
                tvTitle.setText(com.lanrorex.manage.R.string.str_gxhdbx);
                tvGold.setText(selectedItem.value + getContext().getString(com.lanrorex.manage.R.string.str_gold));
            } else if (selectedItem.sign.equals("gold")) {
                tvTitle.setText(context.getString(com.lanrorex.manage.R.string.str_gxhd) + selectedItem.value + getContext().getString(GoldConfig.goldLabelRes));
            } else if (selectedItem.sign.equals("red_pocket")) {
                tvTitle.setText(com.lanrorex.manage.R.string.str_gxhddehb);
            }
        }
        // Dismissing first disposes the wallet request and clears the screen for the video;
        // prizeId and selectedItem stay set, so the ad callback can still run doubleReward.
        rlReceive.setOnClickListener(v -> {
            dismiss();
            showRewardAd(adUnitId);
        });
    }


    private void setupRecycler() {
        // Five columns per row; the grid gets the adapter only later, in showItems.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rv10LC.setLayoutManager(gridLayoutManager);
        adapter = new LotteryAdapter(com.lanrorex.manage.R.layout.item_rv_lottery_draw, items);

        // The anonymous b returns four animators on iv_head, each animDuration long: scale from
        // 0.6 through 1.3 to 1 on both axes, rotation from -36 to 0 degrees, and alpha from 0 to
        // 1. doubleReward rebuilds the same set, so a change here has to be repeated there.
        adapter.T(new b() {
            @Override
            public Animator[] a(@androidx.annotation.NonNull View view) {
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head)
                        , "scaleY", 0.6f, 1.3f, 1f);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head)
                        , "scaleX", 0.6f, 1.3f, 1f);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head), "rotation", -36, 0);
                ObjectAnimator anim5 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head), "alpha", 0, 1);

                anim2.setDuration(animDuration);
                anim3.setDuration(animDuration);
                anim4.setDuration(animDuration);
                anim5.setDuration(animDuration);

                return new Animator[]{anim2, anim3, anim4, anim5};
            }
        });

    }

    public interface LotteryListener {

    }

    /**
     * Plays sound 1 at once, then after a 350 ms pause sets the adapter on the grid and passes it
     * the items; returns this for chaining. Only grid mode creates an adapter, so this is meant
     * for type 1001.
     */
    public LotteryDrawDialog showItems(ArrayList<BaseQuickItemBean> items) {
        SoundPlayer.playSound(1);
        ThreadUtils.runOnUiThreadDelayed(() -> {
            rv10LC.setAdapter(adapter);
            adapter.i(items);
        }, 350);//开始前预留停顿
        return this;
    }

    /**
     * Grid adapter that records each holder it binds so that f0 can find the number label for a
     * position and fade it in after that item's head animation starts.
     */
    public class LotteryAdapter extends BaseQuickAdapter<BaseQuickItemBean, BaseViewHolder> {
        /**
         * Appended to in m and read by position in f0, which expects holders.get(position) to be
         * the holder of that item.
         */
        ArrayList<BaseViewHolder> holders;

        public LotteryAdapter(int layoutResId, @Nullable List<BaseQuickItemBean> data) {
            super(layoutResId, data);
            holders = new ArrayList<>();
            holders.clear();
        }

        @Override
        protected void m(@androidx.annotation.NonNull BaseViewHolder holder, BaseQuickItemBean itm) {
            holders.add(holder);
            View iv = holder.findView(com.lanrorex.manage.R.id.iv_head);
            iv.setAlpha(0f);

            TextView tv = (TextView) holder.findView(com.lanrorex.manage.R.id.tv_number);
            //中奖显示话费或是金币数量
            f.d.a.b.v(t())
                    .s(itm.icon)
                    .p0((ImageView) iv);
            String gold = t().getString(com.lanrorex.manage.R.string.str_gold);
            if (itm.sign.equals("chest-chip")) {
                tv.setText(itm.name);
            } else if (itm.sign.equals("chest-gold")) {
                tv.setText(itm.value + gold);
            } else if (itm.sign.equals("gold")) {
                tv.setText(itm.value + gold);
            } else if (itm.sign.equals("red_pocket")) {
                gold = t().getString(com.lanrorex.manage.R.string.str_yuan);
                tv.setText(itm.value + gold);
            }
            tv.setAlpha(0);
        }

        @Override
        public void f0(@androidx.annotation.NonNull Animator anim, int position) {
            ObjectAnimator anim5 = ObjectAnimator.ofFloat(holders.get(position).findView(com.lanrorex.manage.R.id.tv_number), "alpha", 0, 1);

            //间隔播放，交错渐显
            ThreadUtils.runOnUiThreadDelayed(() -> {
                super.f0(anim, position);
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    anim5.setDuration(300);
                    anim5.start();
                }, 250);
            }, 250 * position);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshWallet() {
        ApiService.getWallet()
                .subscribe(new ApiObserver<ApiResponse<WalletBean>>(null) {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull ApiResponse<WalletBean> data) {
                        int goldNum = data.getData().getBalance();
                        if (!title.equals(context.getString(com.lanrorex.manage.R.string.str_llery_draw_dialog_no))) {
                            ThreadUtils.runOnUiThread(() -> {
                                tvGold.setText(goldNum + context.getString(GoldConfig.goldLabelRes));
                                // The yuan estimate appears only when review mode is off: the
                                // balance divided by 10000 with two decimals, so 12345 shows ≈1.23
                                // followed by str_yuan.
                                if (!GoldConfig.isReviewEnabled()) {
                                    llGold.setVisibility(View.VISIBLE);
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    String price = df.format((double) goldNum / 10000);
                                    tvPrice.setText("≈" + price + context.getString(com.lanrorex.manage.R.string.str_yuan));
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(@androidx.annotation.NonNull ApiException e) {
                    }

                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull h.a.a.c.c_2 d) {
                        // The handle goes to disposables before the base onSubscribe, so dismiss()
                        // can dispose this request along with the others.
                        disposables.b(d);
                        super.onSubscribe(d);
                    }
                });
    }

    @Override
    public void show() {
        // The receive row shows only when there is a prize id and the item is not chest-chip; this
        // overrides whatever bindViews set and must happen before super.show() displays the
        // dialog.
        if (prizeId != -1) {
            rlReceive.setVisibility(View.VISIBLE);
            if (selectedItem != null && selectedItem.sign.equals("chest-chip")) {
                rlReceive.setVisibility(View.GONE);
            }
        } else {
            rlReceive.setVisibility(View.GONE);
        }
        super.show();
        // The balance is refreshed on every show, and an EXTRACT_PRICE event with a null payload
        // is posted to LiveEventBus for its observers.
        refreshWallet();
        //刷新提现刷新
        LiveEventBus.get("EXTRACT_PRICE")
                .post(null);
    }

    /**
     * The ready check reads the adUnitId field rather than postId; the one caller passes that
     * field, so both agree. A finished video hides the receive row and runs doubleReward, while a
     * playback error is only logged.
     */
    private void showRewardAd(String postId) {
        if (!adUnitId.equals("-1")) {
            AdvManager.showVideo(postId, new AdShowCallback() {
                @Override
                public void showSuccess() {
                    LogUtils.d("播放正常结束");
                    rlReceive.setVisibility(View.GONE);
                    doubleReward();
                }


                @Override
                public void showOnError() {
                    LogUtils.d("播放异常");
                }
            });

        } else {
            c0.o("广告未就绪");
        }
    }

    /**
     * Asks the server to double prizeId and, when the response reports success, redraws doubled
     * amounts and refreshes the balance; without a prize id nothing is sent. A response that is
     * not a success passes a failure message to c0.o, and onFailure does nothing.
     */
    private void doubleReward() {
        if (prizeId != -1) {
            ApiService.doublePrize(prizeId)
                    .subscribe(new ApiObserver<ApiResponse<Object>>(null) {
                        @Override
                        public void onSuccess(@androidx.annotation.NonNull ApiResponse<Object> data) {
                            if (data.isSucceed()) {
                                c0.o("成功翻倍");
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Grid mode copies the adapter's list, which holds the
                                        // same item objects, and doubles each value in place (50
                                        // becomes 100). It then builds a new adapter on an empty
                                        // list with the same animations and calls showItems again,
                                        // so the grid replays its animation with the new amounts.
                                        // Chip entries keep their name text even though their
                                        // value doubles.
                                        if (mType == 1001) {
                                            ArrayList<BaseQuickItemBean> sItems = new ArrayList<>();
                                            sItems.addAll(adapter.u());
                                            for (BaseQuickItemBean itm : sItems) {
                                                itm.value = itm.value * 2;
                                            }
                                            adapter = new LotteryAdapter(com.lanrorex.manage.R.layout.item_rv_lottery_draw, new ArrayList<>());
                                            adapter.T(new b() {
                                                @NotNull
                                                @Override
                                                public Animator[] a(@NotNull View view) {
                                                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head)
                                                            , "scaleY", 0.6f, 1.3f, 1f);
                                                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head)
                                                            , "scaleX", 0.6f, 1.3f, 1f);
                                                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head), "rotation", -36, 0);
                                                    ObjectAnimator anim5 = ObjectAnimator.ofFloat(view.findViewById(com.lanrorex.manage.R.id.iv_head), "alpha", 0, 1);

                                                    anim2.setDuration(animDuration);
                                                    anim3.setDuration(animDuration);
                                                    anim4.setDuration(animDuration);
                                                    anim5.setDuration(animDuration);

                                                    return new Animator[]{anim2, anim3, anim4, anim5};
                                                }
                                            });
                                            showItems(sItems);
                                        } else if (mType == 1002) {
                                            TextView tv = findViewById(com.lanrorex.manage.R.id.tv_single_gold);
                                            if (selectedItem.sign.equals("chest-chip")) {
                                                tv.setText(selectedItem.name + "x2");
                                            } else if (selectedItem.sign.equals("chest-gold")) {
                                                tv.setText(selectedItem.value * 2 + getContext().getString(com.lanrorex.manage.R.string.str_gold));
                                            } else if (selectedItem.sign.equals("gold")) {
                                                tvTitle.setText(context.getString(com.lanrorex.manage.R.string.str_gxhd) + (selectedItem.value * 2)
                                                        + getContext().getString(GoldConfig.goldLabelRes));
                                            } else if (selectedItem.sign.equals("red_pocket")) {
                                                tvTitle.setText(getContext().getString(com.lanrorex.manage.R.string.str_gxhddehb) + "x2");
                                            }
                                        }
                                    }
                                });

                                // The balance is fetched again so that tvGold reflects the doubled
                                // reward.
                                refreshWallet();
                            } else {
                                c0.o("翻倍失败");
                            }
                        }

                        @Override
                        public void onFailure(@androidx.annotation.NonNull ApiException e) {

                        }

                        @Override
                        public void onSubscribe(@androidx.annotation.NonNull h.a.a.c.c_2 d) {
                            // Registered in whichever holder is in place now, which after the
                            // earlier dismiss() is the new instance.
                            disposables.b(d);
                            super.onSubscribe(d);
                        }
                    });
        }
    }
}
