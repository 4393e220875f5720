/*
 * Binds the countdown home layout to BaseCountDownBinding. mapBindings walks the view tree into an
 * 18-slot array, with the root LinearLayout at slot 0 and each id in viewIds at its mapped slot.
 * The second constructor casts those slots into the superclass parameters. No variables or
 * observed fields exist, so executeBindings only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.basebiz.view.CountTimeWidget;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

import skin.support.widget.SkinCompatImageView;

public class CountDownHomeBinding extends BaseCountDownBinding
{

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	/**
	 * The slot numbers here are the indexes the second constructor reads, so an id's number here
	 * and its cast there must change together.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.rl_topw, 1);
		viewIds.put(R.id.rl_top, 2);
		viewIds.put(com.lanrorex.bizlib.R.id.ll_top, 3);
		viewIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
		viewIds.put(R.id.ll_text, 5);
		viewIds.put(R.id.tv_current, 6);
		viewIds.put(R.id.tv_day, 7);
		viewIds.put(R.id.iv_ac_top, 8);
		viewIds.put(R.id.iv_top_bg, 9);
		viewIds.put(R.id.ns, 10);
		viewIds.put(R.id.ll_clean, 11);
		viewIds.put(R.id.img_tag, 12);
		viewIds.put(R.id.fl_list, 13);
		viewIds.put(R.id.rl_title, 14);
		viewIds.put(R.id.iv_back, 15);
		viewIds.put(R.id.count_down_view, 16);
		viewIds.put(com.lanrorex.bizlib.R.id.tv_title, 17);
	}

	@NonNull
	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	public CountDownHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 18 is the root's slot 0 plus the 17 ids in viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
	}

	public CountDownHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in alphabetical order of their ids, not slot order. For example,
		// count_down_view maps to 16, so bindings[16] comes first, and fl_list maps to 13, so
		// bindings[13] becomes funButList. A view whose type differs from its cast throws
		// ClassCastException here.
		super(bindingComponent, root, 0, (CountTimeWidget)bindings[16], (FunButListView)bindings[13]
			, (ImageView)bindings[12], (SkinCompatImageView)bindings[8], (ImageView)bindings[15]
			, (SkinLottieAnimationView)bindings[4], (SkinCompatImageView)bindings[9], (LinearLayout)bindings[11]
			, (LinearLayout)bindings[5], (RelativeLayout)bindings[3], (NestedScrollView)bindings[10]
			, (RelativeLayout)bindings[14], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1]
			, (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[17]
		);

		rootLayout = (LinearLayout)bindings[0];
		// Clears the plain tag the layout put on the root before setRootTag stores this binding on
		// it.
		rootLayout.setTag(null);

		setRootTag(root);
		// Moves dirtyFlags from its initial -1 to 1 and schedules a rebind; executeBindings later
		// sets it to 0.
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
		// No observed fields exist, so a field change never triggers a rebind.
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
