/*
 * Abstract binding holding six views arranged around a com.amap.api.maps.MapView: a RelativeLayout
 * title bar, a back ImageView and three TextViews. A subclass finds them and passes them to the
 * constructor, which initialises ViewDataBinding with the binding component, root and field count
 * before storing each one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class MapViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView bntShowTrace;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    /**
     * tvEnd comes before tvStart in this list, so a caller passing start before end would silently
     * swap the two fields.
     */
    public MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bntShowTrace
        , ImageView ivBack
        , MapView mapView
        , RelativeLayout rlTitle
        , TextView tvEnd
        , TextView tvStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntShowTrace = bntShowTrace;
        this.ivBack = ivBack;
        this.mapView = mapView;
        this.rlTitle = rlTitle;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }
}
