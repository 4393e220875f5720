/*
 * Builds its whole UI in code: a dots line on top, then four rows of three equally wide keys. Key
 * clicks edit one shared input buffer, and every change goes through onInputChanged, which redraws
 * the dots first and then passes the whole current string to the listener. Owners read the digits
 * with getPassword and reset them with clear.
 */
package com.lanrorex.manage.view.digitalpassword;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Number pad of the digital password page (activity_digital_password): a row of dots showing how
 * many digits are entered, then the keys 1 to 9, 0 and delete. It keeps up to LENGTH digits and
 * tells its listener after every key.
 */
public class NumLockPanel extends LinearLayout {

    public static final int LENGTH = 4;

    /** The digit keys, by the digit they enter. */
    public final TextView[] numberKeys = new TextView[10];
    public TextView deleteKey;
    private TextView dotsText;
    private final StringBuilder input = new StringBuilder();
    private OnInputChangeListener listener;

    public interface OnInputChangeListener {
        void onInputChange(String password);
    }

    public NumLockPanel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NumLockPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumLockPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // 56dp is converted to pixels for the screen's density. Every row, including the dots
        // line, uses this height.
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        // The dots line is a key-styled TextView with no listener.
        dotsText = newKey(context, "");
        addView(dotsText, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
        // Labels are read row by row at index row * 3 + col. Index 9 is the empty cell left of 0
        // and gets no listener.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                String label = labels[row * 3 + col];
                TextView key = newKey(context, label);
                line.addView(key, new LayoutParams(0, keyHeight, 1));
                if (label.equals("删除")) {
                    deleteKey = key;
                    key.setOnClickListener(v -> {
                        // Deleting with nothing entered does nothing and does not notify the
                        // listener.
                        if (input.length() > 0) {
                            input.deleteCharAt(input.length() - 1);
                            onInputChanged();
                        }
                    });
                } else if (!label.isEmpty()) {
                    // The array index is the digit itself, so the "0" key lands at index 0.
                    numberKeys[Integer.parseInt(label)] = key;
                    key.setOnClickListener(v -> {
                        // Once LENGTH digits are entered, further digit keys are ignored and the
                        // listener is not called.
                        if (input.length() < LENGTH) {
                            input.append(label);
                            onInputChanged();
                        }
                    });
                }
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Shows four hollow dots before any input.
        showDots();
    }

    private TextView newKey(Context context, String label) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.parseColor("#333333"));
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        return key;
    }

    public void setOnInputChangeListener(OnInputChangeListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return input.toString();
    }

    /**
     * The listener is told about the empty string even if nothing was entered.
     */
    public void clear() {
        input.setLength(0);
        onInputChanged();
    }

    private void onInputChanged() {
        showDots();
        if (listener != null) {
            listener.onInputChange(getPassword());
        }
    }

    private void showDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            // With "12" entered, the dots read ●●○○.
            dots.append(i < input.length() ? "●" : "○");
        }
        dotsText.setText(dots);
    }
}
