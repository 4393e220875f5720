/*
 * Binds a banner-and-list layout to FunButListBinding by looking up its views by id in a nine-slot
 * array. Unlike the other bindings here, it keeps no root field; the root in slot 0 is passed to
 * the superclass as one of its RelativeLayout views. No variables or observed fields exist, so
 * executeBindings only clears dirtyFlags, and the other overrides just set or read that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.bizlib.R;

public class TopBannerListBinding extends FunButListBinding
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		// ll_top comes from the imported R class, while the other seven ids come from a second,
		// fully named R class.
		viewIds.put(R.id.ll_top, 1);
		viewIds.put(com.lanrorex.manage.R.id.layout_item, 2);
		viewIds.put(com.lanrorex.manage.R.id.img_icon1, 3);
		viewIds.put(com.lanrorex.manage.R.id.tv_type, 4);
		viewIds.put(com.lanrorex.manage.R.id.tv_desc, 5);
		viewIds.put(com.lanrorex.manage.R.id.iv_top1, 6);
		viewIds.put(com.lanrorex.manage.R.id.badv, 7);
		viewIds.put(com.lanrorex.manage.R.id.rv_list, 8);
	}

	public long dirtyFlags = -1L;

	public TopBannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
	}

	public TopBannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// For example, badv maps to 7, so bindings[7] becomes the first view argument, while
		// bindings[4], the tv_type view, is passed last.
		super(bindingComponent, root, 0, (BannerAdv)bindings[7], (ImageView)bindings[3], (ImageView)bindings[6]
			, (LinearLayout)bindings[2], (RelativeLayout)bindings[1], (RelativeLayout)bindings[0], (RecyclerView)bindings[8]
			, (TextView)bindings[5], (TextView)bindings[4]
		);

		// Clears the plain tag on footerLayout before setRootTag stores this binding on the root.
		footerLayout.setTag(null);

		setRootTag(root);
		// Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings reports true
		// until executeBindings runs.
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
