/*
 * Hosts an inflated error layout and exposes setters for its icon background, message text and
 * colour, and retry button. All three constructors inflate the binding into this layout, so every
 * setter can use it right away. The setters that return this can be chained. show and hide toggle
 * only the inner error container, not this view.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import app.databinding2.PageErrorBaseBinding;

public class PageErrorView extends LinearLayout {

    public PageErrorBaseBinding binding;

    public PageErrorView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PageErrorView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        initView();
    }

    public PageErrorView(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView();
    }

    public final void initView(){
        // Attaches the inflated layout as a child of this view, so it must run before any setter
        // touches binding.
        binding = PageErrorBaseBinding.inflate(LayoutInflater.from(getContext()),this,true);
    }

    public PageErrorView setRootBackground(int resId){
        // Sets the background of the error icon view, not of this layout.
        binding.errorIcon.setBackgroundResource(resId);
        return this;
    }

    /**
     * A null text or a zero background or colour leaves that property of the errorTitle button as
     * it is.
     */
    public void setResetAction(String buttonText, int bgResId, int fontColor, OnResetClickListener listener){
        if (buttonText!=null){
            binding.errorTitle.setText(buttonText);
        }
        if (bgResId!=0){
            binding.errorTitle.setBackgroundResource(bgResId);
        }
        if (fontColor!=0){
            binding.errorTitle.setTextColor(fontColor);
        }
        // Clicks go through a debouncing listener, so rapid repeated taps do not call onReset each
        // time.
        binding.errorTitle.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                listener.onReset();
            }
        });
    }

    public PageErrorView setMessage(String msg){
        // Passing colour 0 keeps the message's current text colour.
        return setMessage(msg,0);
    }

    public PageErrorView setMessage(String errorMsg,int fontColor){
        if (fontColor!=0){
            binding.errorMessage.setTextColor(fontColor);
        }
        binding.errorMessage.setText(errorMsg);
        return this;
    }

    public void hide(){
        binding.errorContainer.setVisibility(GONE);
    }

    public void show(){
        binding.errorContainer.setVisibility(VISIBLE);
    }

    public void setOnResetClickListener(OnResetClickListener listener){
        // Attaches the listener and leaves the button's text, background and colour unchanged.
        setResetAction(null,0,0,listener);
    }


    public interface OnResetClickListener{
        void onReset();
    }
}
