/*
 * Holds a single text view, tv, which the constructor stores after the base ViewDataBinding
 * set-up; subclasses supply the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

	@NonNull
	public final TextView tv;

	public SingleTextBinding(Object bindingComponent, View root, int localFieldCount
			, TextView tv) {
		super(bindingComponent, root, localFieldCount);

		this.tv = tv;
	}

}
