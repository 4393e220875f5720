/*
 * Holds final references to a list screen's pieces: a title row with a back image, title and
 * delete texts, a RecyclerView, and incEmpty, typed only as View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final View incEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are positional; tvDel and tvTitle share the TextView type and incEmpty accepts any View,
   * so mistakes there are not caught at compile time.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View incEmpty, ImageView ivBack, RelativeLayout rlTitle, RecyclerView rvList, TextView tvDel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEmpty = incEmpty;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
  }
}
