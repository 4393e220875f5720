// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Lets the caller wire up the views of its own picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
