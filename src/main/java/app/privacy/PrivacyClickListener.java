package app.privacy;

import android.text.style.ClickableSpan;

/**
 * Click span for a link inside the agreement text; subclasses give onClick.
 */
public abstract class PrivacyClickListener extends ClickableSpan {
}
