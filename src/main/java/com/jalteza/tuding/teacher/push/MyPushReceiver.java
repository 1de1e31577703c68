/*
 * Reacts to push SDK callbacks. A tapped notification's extra is parsed as a PushMessage, and its
 * model_type is forwarded to the push action activity. A newly set token is uploaded only when the
 * saved user is logged in, and the upload callback writes that token and push type back into the
 * saved user. The message, notification, init, alias and logout callbacks only log what they
 * receive.
 */
package com.jalteza.tuding.teacher.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import util.JsonUtil;
import util.Logger;

import com.fenlemex.lib_base.db.bean.User;
import com.fenlemex.lib_base.http.Api;
import com.fenlemex.lib_base.http.DataBack;

import account.TokenManager;
import pushdata.PushMessage;
import push.model.ReceiverInfo;

import pushbase.BasePushReceiver;

public class MyPushReceiver extends BasePushReceiver {

  @Override
  public void onReceiveNotificationClick(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onReceiveNotificationClick：" + receiverInfo.toString());

    // Any failure from parsing the extra or starting the activity is caught and logged, so a bad
    // payload does not escape this callback.
    try {
      PushMessage message = JsonUtil.getInstance().fromJson(receiverInfo.getExtra(), PushMessage.class);
      // By name: PushActionAct comes into the build with MainAct.
      Intent intent = new Intent().setClassName(context, "com.jalteza.tuding.teacher.push.PushActionAct");
      intent.putExtra("model_type", message.getModel_type());
      // Starting an activity from a non-activity context requires a new task flag.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (Exception e) {
      Logger.log("onReceiveNotificationClick failed: " + e);
    }
  }

  @Override
  public void onTokenSet(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onTokenSet：" + receiverInfo.toString());
    User user = TokenManager.instance.getUser();
    //已经登录，提交最新的pushToken
    if (user.isLogin) {
      uploadPushToken(receiverInfo.getPushType(), receiverInfo.getContent());
    }
  }

  @Override
  public void onReceiveMessage(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onReceiveMessage：" + receiverInfo.toString());
    if (TextUtils.isEmpty(receiverInfo.getExtra())) {
      Logger.log("ReceiveMessage为空或者Extra为空");
    }
  }

  @Override
  public void onReceiveNotification(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onReceiveNotification：" + receiverInfo.getExtra().toString());
  }

  @Override
  public void onInitResult(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onInitResult：" + receiverInfo.toString());
  }

  @Override
  public void onSetAlias(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onSetAlias：" + receiverInfo.toString());
  }

  @Override
  public void onLoginOut(Context context, ReceiverInfo receiverInfo) {
    Logger.log("onLoginOut：" + receiverInfo.toString());
  }

  public final void uploadPushToken(final int pushType, final String token) {
    final MyPushReceiver myPushReceiver = this;
    Api.INSTANCE.pushToken(myPushReceiver, pushType, token, new DataBack() {
      @Override
      public void onResult(String error) {
        // onResult does not branch on error, so the saved user takes this token and type each time
        // onResult runs.
        super.onResult(error);
        TokenManager tokenManager = TokenManager.instance;
        User user = tokenManager.getUser();
        user.setPush_token(token);
        user.setPushType(pushType);
        tokenManager.saveUser(user);
      }
    });
  }
}
