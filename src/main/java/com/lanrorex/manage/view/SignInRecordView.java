/*
 * Shows a sign-in progress bar and a row of per-day reward items built from SignInItemBean data.
 * Each item row is inflated from its own layout and filled with the day and the gold amount. A row
 * is marked selected when draw_status is 1, and clicks are reported through a ValuePredicate
 * listener.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.task.bean.SignInData;
import com.lanrorex.manage.biz.home.task.bean.SignInItemBean;

import app.rx.ValuePredicate;
import app.databinding2.SignInRecordBinding;

import java.util.List;

/**
 * 说明：签到记录view
 */
public class SignInRecordView extends FrameLayout {

    public SignInRecordBinding binding;
    /**
     * Read when a row is clicked, not when rows are built, so it may be set before or after
     * setRecords; while it is null, clicks do nothing.
     */
    public ValuePredicate<SignInItemBean> itemClickListener;
    public SignInRecordView(@NonNull Context context) {
        this(context, null);
    }

    public SignInRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here, and this four-argument FrameLayout constructor needs API
     * 21 or later.
     */
    public SignInRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        this.binding = SignInRecordBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public ValuePredicate<SignInItemBean> getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ValuePredicate<SignInItemBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置签到进度
     */
    public void setProgress(int progress) {
        // The animated setProgress overload exists only from API 24 (N); older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(progress, true);
        } else {
            binding.progressBar.setProgress(progress);
        }
    }

    public void setRecords(SignInData data){
        // data must not be null, but the list it holds may be empty or null.
        List<SignInItemBean> lists = data.getLists();
        setRecords(lists);
    }

    /**
     * 设置签到记录
     *
     * @param items 签到记录数据列表
     */
    public void setRecords(List<SignInItemBean> items) {
        // Old rows are always removed first, so a null or empty list leaves the layout empty.
        binding.recordLayout.removeAllViews();
        if (ObjectUtils.isNotEmpty(items)) {
            for (SignInItemBean i : items) {
                final SignInItemBean item = i;
                View vg = LayoutInflater.from(getContext()).inflate(R.layout.sign_in_record_item, binding.recordLayout, false);
                ImageView icon_iv = vg.findViewById(R.id.icon_iv);
                // Resource 0 clears any image the item layout gave the icon.
                icon_iv.setImageResource(0);
                TextView signin_bouns_tv = vg.findViewById(R.id.signin_bouns_tv);
                signin_bouns_tv.setText(String.valueOf(item.getGold()));
                TextView signin_title_tv = vg.findViewById(R.id.signin_title_tv);
                signin_title_tv.setText(String.valueOf(item.getDay()));
                // Only draw_status 1 marks a row selected; any other value, including 0, leaves it
                // unselected.
                vg.setSelected(item.getDraw_status() == 1);
                vg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.test(item);
                        }
                    }
                });
                binding.recordLayout.addView(vg);
            }
        }
    }



}
