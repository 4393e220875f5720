/*
 * Holds the views of a record page layout: two ImageViews, three LinearLayouts, four TextViews, a
 * plain View and one nested CommonRecyclerBinding. Subclasses find these objects and pass them in
 * once. Constructing the base also registers the nested binding as contained by this one, which
 * ties the two together for rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFloatPrivacyArrow;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CommonRecyclerBinding commonRecycler;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final LinearLayout linerTab;

    @NonNull
    public final LinearLayout linerTime;
    @NonNull
    public final TextView textCam;

    @NonNull
    public final TextView textMic;

    @NonNull
    public final TextView textSwitch;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final View viewMask;


    public RecordPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageFloatPrivacyArrow, ImageView imgBack, CommonRecyclerBinding commonRecycler
            , LinearLayout linearTop, LinearLayout linerTab, LinearLayout linerTime
            , TextView textCam, TextView textMic, TextView textSwitch, TextView textTime, View viewMask
            ) {
        // The ViewDataBinding superclass must finish setup before setContainedBinding below can be
        // called.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageFloatPrivacyArrow = imageFloatPrivacyArrow;
        this.imgBack = imgBack;
        this.commonRecycler = commonRecycler;
        // The nested binding records this one as its container. A rebind it requests is then
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.commonRecycler);
        this.linearTop = linearTop;
        this.linerTab = linerTab;
        this.linerTime = linerTime;

        this.textCam = textCam;

        this.textMic = textMic;

        this.textSwitch = textSwitch;

        this.textTime = textTime;

        this.viewMask = viewMask;
    }
}
