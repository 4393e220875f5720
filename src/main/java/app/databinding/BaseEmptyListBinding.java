/*
 * Abstract ViewDataBinding for a screen with a RecyclerView, title and back views, a delete
 * TextView and a plain View named incEmpty. Its constructor stores these six views. It then fills
 * two more fields with the same objects passed as incEmpty and tvDel, so each pair of fields names
 * one view. EmptyListBinding supplies the views from a mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseEmptyListBinding extends ViewDataBinding {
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

  // The names EMVideoManagerActivity uses for the empty view and the delete text.
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final TextView tvDelete;

  public BaseEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View incEmpty, ImageView ivBack, RelativeLayout rlTitle, RecyclerView rvList, TextView tvDel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEmpty = incEmpty;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
    // Both fields are final, so these pairs can never drift apart after construction.
    this.layoutEmpty = incEmpty;
    this.tvDelete = tvDel;
  }
}
