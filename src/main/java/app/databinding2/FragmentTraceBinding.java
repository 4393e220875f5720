/*
 * Abstract binding for R.layout.fragment_trace. It holds a map view, a list, address and time
 * texts, message, help and refresh images, and a show-trace text. The static inflate methods
 * inflate the layout without attaching it, through the data binding library. The library builds
 * whichever concrete binding it maps to that layout and returns it as this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.lanrorex.manage.R;

public abstract class FragmentTraceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bntShowTrace;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsg2;

  @NonNull
  public final ImageView ivRef;

  @NonNull
  public final LinearLayout llMsg2;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view parameter is stored unchanged in the field of the same name. The subclass decides
   * which view goes where.
   */
  public FragmentTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bntShowTrace, ImageView ivHelp, ImageView ivMsg, ImageView ivMsg2, ImageView ivRef,
      LinearLayout llMsg2, MapView mapView, RelativeLayout rlMsg, RecyclerView rvList,
      TextView tvAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntShowTrace = bntShowTrace;
    this.ivHelp = ivHelp;
    this.ivMsg = ivMsg;
    this.ivMsg2 = ivMsg2;
    this.ivRef = ivRef;
    this.llMsg2 = llMsg2;
    this.mapView = mapView;
    this.rlMsg = rlMsg;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToParent, so the caller must add the returned root
    // to a container. The type argument gives the result the FragmentTraceBinding type.
    return ViewDataBinding.<FragmentTraceBinding>inflateInternal(inflater, R.layout.fragment_trace, null, false, bindingComponent);
  }
}
