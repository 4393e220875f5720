/*
 * A setting row that inflates a data-bound layout into itself and offers chainable setters for its
 * start icon, title, subtitle, end arrow and divider.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.lanrorex.manage.R;

import app.databinding2.ImageTextBinding2;

public class SettingItemView extends RelativeLayout {

    public ImageTextBinding2 binding;

    public SettingItemView(Context context) {
        super(context);
        initView(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without attaching and then added, so the binding root becomes the single child
        // of this RelativeLayout; every setter depends on this having run.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_setting_vg, this, false);
        addView(binding.getRoot());
    }

    public SettingItemView setIcon(int iconRes) {
        // The start icon is made visible before its image is set.
        binding.iconStart.setVisibility(View.VISIBLE);
        binding.iconStart.setImageResource(iconRes);
        return this;
    }

    public SettingItemView setTitle(String title) {
        binding.titleText.setText(title);
        // Only the exact title 去绑定 gets the main text colour; every other title, including a later
        // one set on the same row, gets color_999999.
        if (title.equals("去绑定")) {
            binding.titleText.setTextColor(ColorUtils.getColor(R.color.main_text_color));
        } else {
            binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_999999));
        }
        return this;
    }

    public SettingItemView setSubtitle(String subtitle) {
        binding.subtitleText.setText(subtitle);
        return this;
    }

    public SettingItemView setArrowVisible(boolean visible) {
        // INVISIBLE keeps the arrow's space in the layout.
        binding.iconEnd.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public SettingItemView setDividerVisible(boolean visible) {
        // GONE removes the divider's space from the layout.
        binding.divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Exposes the same view that setIcon changes, for callers that set its content themselves.
     */
    public ImageView getHeadImageView() {
        return binding.iconStart;
    }

    public View getRoot() {
        return binding.getRoot();
    }

}
