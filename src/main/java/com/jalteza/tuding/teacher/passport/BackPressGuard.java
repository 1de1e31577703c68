/*
 * Consumes back presses with an empty handler; because it is constructed enabled, it blocks back
 * navigation while registered.
 */
package com.jalteza.tuding.teacher.passport;

import androidx.activity.OnBackPressedCallback;

public final class BackPressGuard extends OnBackPressedCallback {

  public BackPressGuard() {
    super(true);
  }

  @Override
  public void handleOnBackPressed() {
    //LoginFailureAct页面点击返回键时，什么都不做
  }
}
