// Stand-in for TitleBar (com.github.getActivity:TitleBar) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.hjq.bar;

import android.view.View;

/** Clicks on the three parts of a TitleBar. */
public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
