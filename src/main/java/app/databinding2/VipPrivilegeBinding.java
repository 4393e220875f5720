/*
 * Binds a layout with a renew button, five images and three texts to OpenVipTitleBinding.
 * mapBindings fills ten slots: the ConstraintLayout root at 0 and the nine ids of viewIds at 1 to
 * 9. The constructor passes those views on. The layout has no variables or observed fields, so
 * executeBindings only clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrorex.manage.R;

public class VipPrivilegeBinding extends OpenVipTitleBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.img_bg, 1);
		viewIds.put(R.id.tv_name, 2);
		viewIds.put(R.id.tv_vip_day, 3);
		viewIds.put(R.id.img_advertisement, 4);
		viewIds.put(R.id.img_private_documents, 5);
		viewIds.put(R.id.img_exclusive_cleaning, 6);
		viewIds.put(R.id.img_exclusive_cleaning1, 7);
		viewIds.put(R.id.tv_privilege_details, 8);
		viewIds.put(R.id.bt_renew, 9);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public VipPrivilegeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
	}

	public VipPrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the views in alphabetical order of their ids, not slot order:
		// bt_renew (slot 9) first, then img_advertisement (4), img_bg (1), and so on up to
		// tv_vip_day (3).
		super(bindingComponent, root, 0, (MaterialButton)bindings[9], (ImageView)bindings[4], (ImageView)bindings[1]
			, (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[5], (TextView)bindings[2]
			, (TextView)bindings[8], (TextView)bindings[3]);

		rootLayout = (ConstraintLayout)bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		// Sets dirtyFlags from its initial -1 to 1 and requests a rebind; hasPendingBindings
		// reports true until executeBindings sets it to 0.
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
