/*
 * Holds seven view references for a detail screen: three ImageViews, two RelativeLayouts and two
 * TextViews. A subclass passes them already looked up from its layout. The references are assigned
 * once and stay fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPicDetails;

    @NonNull
    public final ImageView imgVideoDetails;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutVideoDetails;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnprotected;


    public VideoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgPicDetails, ImageView imgVideoDetails, ImageView ivBack
            , RelativeLayout layoutVideoDetails, RelativeLayout rlTitle, TextView tvTitle
            , TextView tvUnprotected
            ) {
        // The superclass must be built before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.imgPicDetails = imgPicDetails;

        this.imgVideoDetails = imgVideoDetails;

        this.ivBack = ivBack;

        this.layoutVideoDetails = layoutVideoDetails;

        this.rlTitle = rlTitle;

        this.tvTitle = tvTitle;

        this.tvUnprotected = tvUnprotected;
    }
}
