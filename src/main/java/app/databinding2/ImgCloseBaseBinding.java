/*
 * Holds a layout's single ImageView. The constructor stores it under two field names, imageView
 * and imgClose, so code using either name reaches the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImgCloseBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  // The name ColorBarTestActivity uses for the close image.
  @NonNull
  public final ImageView imgClose;

  public ImgCloseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgClose = imageView;
  }
}
