package app.click;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

/**
 * Click listener that lets one click through and drops the repeats that follow within the
 * debounce window (ClickUtils' default, shared by all debounced views).
 */
public abstract class SingleClickListener extends ClickUtils.OnDebouncingClickListener {

    @Override
    public void onDebouncingClick(View v) {
        // Only the first click of a burst reaches onSingleClick.
        onSingleClick(v);
    }

    /**
     * Subclasses put their click handling here, not in onDebouncingClick.
     */
    public abstract void onSingleClick(View v);
}
