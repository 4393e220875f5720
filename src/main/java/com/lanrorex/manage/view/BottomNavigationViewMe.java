/*
 * Bottom navigation bar with three tabs that marks the selected tab by swapping icons by hand.
 * Every constructor calls initTabs. initTabs turns off child clipping, consumes long presses on
 * each tab, and sends each selection through setImageView before passing the MenuItem to
 * navigateListener. setImageView picks selected and unselected drawables for tabs 0 to 2, using a
 * different pair for tab 1 when CloudControl reports enabled. It also records the index so that
 * applySkin can redraw the same state after a skin change.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.lanrorex.manage.R;

import app.home.CloudControl;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 添加了新增功能的bar
 */
public class BottomNavigationViewMe extends BottomNavigationViewEx implements SkinCompatSupportable {
    /**
     * Set through setOnNavigatMeItemListener. While it is null, the selection listener returns
     * false for every item.
     */
    public NavigateMeItemListener navigateListener;
    /**
     * -1 means nothing selected yet. setImageView changes no icons for -1, so applySkin before any
     * selection only stores -1 again.
     */
    public int selectedIndex = -1;

    public BottomNavigationViewMe(Context context) {
        super(context);
        initTabs(context);
    }

    public BottomNavigationViewMe(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs(context);
    }

    public BottomNavigationViewMe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs(context);
    }


    @Override
    public void applySkin() {
        setImageView(selectedIndex);
    }

    /**
     * Takes the item view's first child to be the icon; setTabIcon casts it to ImageView.
     */
    public View getTabView(int i) {
        BottomNavigationItemView itemView = getBottomNavigationItemView(i);
        return itemView.getChildAt(0);
    }

    public void initTabs(Context context) {

        // Clipping is off on this view and on the inner menu view, so tab content drawn past its
        // bounds stays visible.
        setClipChildren(false);
        ViewGroup mBottomBar = (ViewGroup) getChildAt(0);
        mBottomBar.setClipChildren(false);
        if (mBottomBar.getChildCount() > 0) {
            for (int i = 0; i < mBottomBar.getChildCount(); i++) {
                BottomNavigationItemView itemView = getBottomNavigationItemView(i);
                // Returning true consumes the long press so nothing further happens on it.
                itemView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
        }
        setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {
                // This local shadows the field; setImageView writes it into the field afterwards.
                int selectedIndex = getMenuItemPosition(menuItem);
                setImageView(selectedIndex);
                // A false result tells the bar not to show the item as selected, which is what
                // happens when no listener is set.
                return navigateListener != null && navigateListener.onTabSelected(menuItem);
            }
        });
    }

    public void setTranslation(boolean b) {

    }

    public final void setTabIcon(int i, int iconRes) {
        ImageView tab = (ImageView) getTabView(i);
        int id = iconRes;
        // Resolves the id to its counterpart in the loaded skin. When the result is invalid, the
        // app's own drawable id is set instead.
        int targetId = SkinCompatResources.getInstance().getTargetResId(getContext(), id);
        if (SkinCompatHelper.checkResourceId(targetId) != SkinCompatHelper.INVALID_ID) {
            // Decodes the skin's raw resource into a new bitmap, so the file is read again on
            // every icon update.
            Bitmap bitmap = BitmapFactory.decodeStream(SkinCompatResources.getInstance().getSkinResources().openRawResource(targetId));
            tab.setImageBitmap(bitmap);
        } else {
            tab.setImageResource(id);
        }
    }

    public void setImageView(int selectedIndex) {
        // Only tab 1 changes its icon pair with cloud control; tabs 0 and 2 use the same drawables
        // either way.
        boolean isOpened = CloudControl.isCloudControlEnabled();
        if (selectedIndex == 0) {
            setTabIcon(0, R.drawable.icon_tab_clean_select);
            if (isOpened) {
                setTabIcon(1, R.drawable.icon_consulting_tab_false);
            } else {
                setTabIcon(1, R.drawable.icon_tab_trace_unselect);
            }
            setTabIcon(2, R.drawable.icon_tab_me_unselected);
        } else if (selectedIndex == 1) {
            setTabIcon(0, R.drawable.icon_tab_clean_unselect);
            if (isOpened) {
                setTabIcon(1, R.drawable.icon_consulting_tab_true);
            } else {
                setTabIcon(1, R.drawable.icon_tab_trace_select);
            }
            setTabIcon(2, R.drawable.icon_tab_me_unselected);
        } else if (selectedIndex == 2) {

            if (isOpened) {
                setTabIcon(2, R.drawable.icon_tab_me_selected);
                setTabIcon(0, R.drawable.icon_tab_clean_unselect);
                setTabIcon(1, R.drawable.icon_consulting_tab_false);
            }else{
                setTabIcon(0, R.drawable.icon_tab_clean_unselect);
                setTabIcon(1, R.drawable.icon_tab_trace_unselect);
                setTabIcon(2, R.drawable.icon_tab_me_selected);
            }


        }
        // Stored even for indexes outside 0 to 2, which leave all icons as they were.
        this.selectedIndex = selectedIndex;
    }

    public void setOnNavigatMeItemListener(NavigateMeItemListener addTabListener) {
        this.navigateListener = addTabListener;
    }

    public interface NavigateMeItemListener {
        boolean onTabSelected(@NonNull MenuItem item);
    }
}
