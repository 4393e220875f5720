/*
 * Dialog that pages through five fixed privilege images in a banner, with a tab strip that tracks
 * the current page and a back icon that dismisses. The constructor inflates the layout and sizes
 * the window. bindBanner must then be called with the hosting activity to fill the banner, add the
 * tabs and wire the back icon. The inner adapter inflates one page per image and paints the image
 * as the page background.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanrorex.bizlib.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import app.base2.BaseActivity;
import app.databinding2.BannerTabBinding2;
import app.databinding2.ImageOnlyBinding;
import app.ui.banner.BannerImageModel;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeDialog extends BaseDialog {
    public BannerTabBinding2 binding;

    public VipPrivilegeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setupContent(context);
    }

    public final void configureWindow() {
        final Window w = getWindow();
        if (w == null) return;
        final WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) return;
        // Uses the full screen width but only the content height, centered vertically.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }

    public final void setupContent(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lanrorex.manage.R.layout.dialog_vip_privilege, null, false);
        setContentView(binding.getRoot());
        configureWindow();
    }

    public VipPrivilegeDialog bindBanner(BaseActivity activity) {
        List<BannerImageModel> BannerImageModelList = new ArrayList<>();
        BannerImageModelList.add(new BannerImageModel(com.lanrorex.manage.R.drawable.icon_banner_advertising));
        BannerImageModelList.add(new BannerImageModel(com.lanrorex.manage.R.drawable.icon_banner_skin));
        BannerImageModelList.add(new BannerImageModel(com.lanrorex.manage.R.drawable.icon_banner_exclusive_clear));
        BannerImageModelList.add(new BannerImageModel(com.lanrorex.manage.R.drawable.icon_banner_privacy_documents));
        BannerImageModelList.add(new BannerImageModel(com.lanrorex.manage.R.drawable.icon_banner_trace));
        // Registering the activity as a lifecycle observer ties the banner to the activity's
        // lifecycle; the order of this list is the page order and the tab order.
        binding.banner.addBannerLifecycleObserver(activity).setAdapter(new PrivilegeBannerAdapter(BannerImageModelList));
        // Turns off automatic page cycling, so pages change only when the user swipes.
        binding.banner.isAutoLoop(false);
        binding.banner.setBannerGalleryEffect(20, 20, 10, 0.9f);

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page n selects tab n. getTabAt returns a tab because one tab per image
                // is added below, i.e. positions 0 to 4 for the five images.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                tab.select();

            }
        });
        // One untitled tab per banner item keeps tab indices equal to page positions.
        for (int i = 0; i < BannerImageModelList.size(); i++)
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.ivBack.setOnClickListener(v ->{
            dismiss();
        });
        return this;
    }

    public class PrivilegeBannerAdapter extends BannerAdapter<BannerImageModel, PrivilegeBannerAdapter.PrivilegeViewHolder> {

        public PrivilegeBannerAdapter(List<BannerImageModel> datas) {
            super(datas);
        }

        @Override
        public void onBindView(PrivilegeViewHolder holder, BannerImageModel data, int position, int size) {
            // The image is set as the view's background, so it stretches to the view's bounds.
            holder.binding.imageView.setBackgroundResource(data.imageResId);
        }

        @Override
        public PrivilegeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // View.inflate with a null parent leaves the root without layout params, so
            // fill-parent params are set before the view is returned as a page.
            View inflate = View.inflate(parent.getContext(), com.lanrorex.manage.R.layout.dialog_item_privile, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            inflate.setLayoutParams(layoutParams);
            return new PrivilegeViewHolder(inflate);
        }

        /**
         * Binds the data-binding class to the inflated item so onBindView can reach its imageView.
         */
        public class PrivilegeViewHolder extends RecyclerView.ViewHolder {
            public ImageOnlyBinding binding;

            public PrivilegeViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
