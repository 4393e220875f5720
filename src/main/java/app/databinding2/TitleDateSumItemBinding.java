/*
 * Binds a list item with title, date and sum text views to CoinDetailItemBinding. mapBindings
 * fills four slots: the ConstraintLayout root at 0 and the three ids in viewIds at 1 to 3. No
 * variables exist, so executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class TitleDateSumItemBinding extends CoinDetailItemBinding
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.title_tv, 1);
		viewIds.put(R.id.date_tv, 2);
		viewIds.put(R.id.sum_tv, 3);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public TitleDateSumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
	}

	public TitleDateSumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the texts in the order date, sum, title. So bindings[2] (date_tv)
		// comes first, then bindings[3] (sum_tv), then bindings[1] (title_tv), which differs from
		// the slot order.
		super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]
		);

		rootLayout = (ConstraintLayout)bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		// Sets dirtyFlags to 1 and schedules the first pass of executeBindings, which clears it to
		// 0.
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
