// Stand-in for the unserved androidx data-binding runtime (normally generated), written from its
// callers; not the vendor's code.
package androidx.databinding;

/**
 * Holds binding adapters for a data-binding call. The project's bindings have no adapters, so it
 * is only passed around.
 */
public interface DataBindingComponent {
}
