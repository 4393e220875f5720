// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Material's BottomNavigationView with access to its item views and item positions. */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The item view at position; the menu view is the first child of this view. */
    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        return (BottomNavigationItemView) menuView.getChildAt(position);
    }

    /** The position of item in the menu, or -1 when it is not there. */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }
}
