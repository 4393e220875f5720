// Stand-in for skin-support (skin.support:skin-support-appcompat) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be re-skinned. No skin package is ever loaded here, so it shows its own
 * resources exactly as its AppCompat base does.
 */
public class SkinCompatImageView extends AppCompatImageView implements SkinCompatSupportable {

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing here; skin-support re-reads background and image.
     */
    @Override
    public void applySkin() {
    }
}
