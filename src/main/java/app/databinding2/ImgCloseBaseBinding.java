package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout exposing one ImageView; subclasses pass it in after mapping.
 */
public abstract class ImgCloseBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  public ImgCloseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
