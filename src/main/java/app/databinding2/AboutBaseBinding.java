/*
 * Holds typed references to the views of one layout: two LinearLayouts, a divider, a title bar and
 * a message text. It is abstract, so a subclass passes these views to the constructor, which
 * stores them in final fields and looks nothing up itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class AboutBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView messageText;

  public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, View divider, TitleBar titleBar,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.titleBar = titleBar;
    this.messageText = messageText;
  }
}
