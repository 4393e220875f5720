package app.privacy;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import com.blankj.utilcode.util.SpanUtils;

/**
 * Builds the agreement text of the consent and login pages piece by piece; each colour and click
 * setting applies to the text appended just before it (blankj SpanUtils underneath).
 */
public class PrivacyDialogBuilder {
    public final SpanUtils spanUtils = new SpanUtils();

    /**
     * The first text is appended here so that a setter called next styles it.
     */
    public static PrivacyDialogBuilder from(CharSequence text) {
        PrivacyDialogBuilder builder = new PrivacyDialogBuilder();
        builder.spanUtils.append(text);
        return builder;
    }

    public PrivacyDialogBuilder append(CharSequence text) {
        spanUtils.append(text);
        return this;
    }

    /**
     * Applies to the text appended last. Call it after append, not before.
     */
    public PrivacyDialogBuilder setForegroundColor(int color) {
        spanUtils.setForegroundColor(color);
        return this;
    }

    public PrivacyDialogBuilder setBackgroundColor(int color) {
        spanUtils.setBackgroundColor(color);
        return this;
    }

    /**
     * The span only receives clicks when the TextView showing the result has a LinkMovementMethod.
     */
    public PrivacyDialogBuilder setClickSpan(ClickableSpan clickSpan) {
        spanUtils.setClickSpan(clickSpan);
        return this;
    }

    public SpannableStringBuilder create() {
        return spanUtils.create();
    }
}
