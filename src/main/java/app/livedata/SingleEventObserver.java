/*
 * Passes only the first value a LiveData delivers to onValue; the handled flag drops every later
 * one until it is reset.
 */
package app.livedata;

import androidx.lifecycle.Observer;

/**
 * description: 事件只接受一次。
 */
public abstract class SingleEventObserver<T> implements Observer<T> {

  public boolean handled = false;

  public abstract void onValue(T t);

  @Override
  public final void onChanged(T t) {
    if (!handled) {
      handled = true;
      onValue(t);
    }
  }
}
