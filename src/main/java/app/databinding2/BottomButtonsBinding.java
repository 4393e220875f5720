/*
 * Abstract binding holding seven views: three Buttons, two ConstraintLayouts (one of them
 * rootLayout), an ImageView and a TextView. A subclass supplies them to the constructor, which
 * registers the binding component, root and field count with ViewDataBinding before assigning each
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button bntBom;
    @NonNull
    public final Button bntCenter;
    @NonNull
    public final Button bntTop;
    @NonNull
    public final ConstraintLayout clb;
    /**
     * rlTop is typed ImageView, so the view carrying that id in the layout must be an ImageView.
     */
    @NonNull
    public final ImageView rlTop;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvText;
    /**
     * clb and rootLayout are both ConstraintLayout, so passing them in swapped order compiles but
     * binds the wrong views.
     */
    public BottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bntBom
        , Button bntCenter
        , Button bntTop
        , ConstraintLayout clb
        , ImageView rlTop
        , ConstraintLayout rootLayout
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntBom = bntBom;
        this.bntCenter = bntCenter;
        this.bntTop = bntTop;
        this.clb = clb;
        this.rlTop = rlTop;
        this.rootLayout = rootLayout;
        this.tvText = tvText;
    }
}
