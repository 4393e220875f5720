/*
 * Exposes a page layout's back ImageView, RecyclerView and title RelativeLayout as final fields. A
 * subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores each view as given after ViewDataBinding's setup.
   */
  public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView recycler, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
  }
}
