/*
 * PlatformActionListener whose three callbacks all have empty bodies, so any completion, error or
 * cancel result given to it is dropped.
 */
package app.share.params;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * actionListener
 */
public class EmptyActionListener implements PlatformActionListener {
  @Override
  public void onComplete(Platform platform, int i,
      HashMap<String, Object> hashMap) {
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
  }

  @Override
  public void onCancel(Platform platform, int i) {
  }
}
