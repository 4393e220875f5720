// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.widget;

/** A view or activity that re-reads its resources when the skin changes. */
public interface SkinCompatSupportable {
    void applySkin();
}
