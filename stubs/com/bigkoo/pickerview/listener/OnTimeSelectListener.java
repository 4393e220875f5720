// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked time when TimePickerView.returnData runs. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
