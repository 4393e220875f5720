// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Dialog with one wheel (a NumberPicker) per enabled field. The caller's layout, when given, sits
 * on top and gets the wheels in its view with id "timepicker" if it has one. returnData hands the
 * picked time, kept within the range, to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        ViewGroup wheelParent = null;
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            int id = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
            View holder = id != 0 ? custom.findViewById(id) : null;
            if (holder instanceof ViewGroup) {
                wheelParent = (ViewGroup) holder;
            }
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        // With no custom layout, the stub shows only the wheels, without the library's confirm and
        // cancel bar.
        if (wheelParent == null) {
            LinearLayout row = new LinearLayout(builder.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            content.addView(row);
            wheelParent = row;
        }
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            // Uses the platform NumberPicker where Android-PickerView draws its own wheel view.
            NumberPicker wheel = new NumberPicker(builder.context);
            if (FIELDS[i] == Calendar.YEAR) {
                wheel.setMinValue(builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(FIELDS[i] == Calendar.MONTH || FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
                // The day wheel always runs to 31 here, unlike the library, which resizes it per
                // month; returnData clamps instead, so 31 in April gives 30.
                wheel.setMaxValue(FIELDS[i] == Calendar.MONTH ? 12 : FIELDS[i] == Calendar.DAY_OF_MONTH ? 31
                        : FIELDS[i] == Calendar.HOUR_OF_DAY ? 23 : 59);
            }
            final String label = builder.labels[i];
            wheel.setFormatter(value -> value + label);
            wheel.setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheels[i] = wheel;
            wheelParent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        dialog.setContentView(content);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar picked = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = wheels[i].getValue();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.startDate != null && picked.before(builder.startDate)) {
            picked = (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && picked.after(builder.endDate)) {
            picked = (Calendar) builder.endDate.clone();
        }
        if (builder.listener != null) {
            // Passes a null view, whereas the library passes the clicked view.
            builder.listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
