/*
 * Binds a layout with several root views to SignInRecordBinding, taking a progress bar and a
 * linear layout from a two-slot bindings array. Because viewIds is null, mapBindings fills slots
 * only from views tagged for binding, not by id. The layout has no variables, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingProgressBinding extends SignInRecordBinding
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIds = null;
	public long dirtyFlags = -1L;

	public LoadingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includedLayouts, viewIds));
	}

	public LoadingProgressBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// Only roots[0] becomes the binding's root, so roots must hold at least one view or this
		// line throws.
		super(bindingComponent, roots[0], 0, (ProgressBar)bindings[0], (LinearLayout)bindings[1]
		);

		progressBar.setTag(null);
		recordLayout.setTag(null);

		// Stores this binding on every root view, not only the first.
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
