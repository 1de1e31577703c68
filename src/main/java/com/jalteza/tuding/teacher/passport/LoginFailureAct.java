/*
 * Shows the screen for the passport/login/failure route: it displays an optional message, logs the
 * user out and blocks the back key, leaving loginAgain and onClose as the ways out.
 */
package com.jalteza.tuding.teacher.passport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.fenlemex.lib_base.binding.BaseBindingAct;
import com.jalteza.tuding.teacher.databinding.PassportActLoginFailureBinding;

import account.TokenManager;
import util.ActivityStack;

@Router(scheme = "tuding", host = "router", path = "/passport/login/failure")
public final class LoginFailureAct extends BaseBindingAct<PassportActLoginFailureBinding> {

  @Override
  public void initData(final Bundle savedInstanceState) {
    final String message = getIntent().getStringExtra("message");
    // An empty or absent extra leaves the layout's own text in place.
    if (!TextUtils.isEmpty(message)) {
      getBinding().tvContent.setText(message);
    }
    TokenManager.instance.logout();
    // Registered without a lifecycle owner, so it stays on the dispatcher until removed.
    getOnBackPressedDispatcher().addCallback(new BackPressGuard());
  }

  @Override
  public boolean setTransparent() {
    setFinishOnTouchOutside(false);
    return false;
  }

  public final void loginAgain(View view) {
    ActivityStack.instance.finishAll();
    showAct(LoginAct.class);
    act.finish();
  }

  public final void onClose(View view) {
    ActivityStack.instance.finishAll();
  }
}
