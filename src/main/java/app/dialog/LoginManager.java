/*
 * Records a sign-in by copying a user's fields into the user held by TokenManager and opening the
 * main screen, or on sign-out clears TokenManager and opens the login screen. Both methods need a
 * live Activity to start the next screen.
 */
package app.dialog;

import android.app.Activity;

import account.TokenManager;

import com.fenlemex.lib_base.db.bean.User;

import router.ActivityLauncher;

import toast.ToastHelper;

public class LoginManager {

    public LoginManager login(Activity activity, User user) {
        TokenManager tokenManager = TokenManager.INSTANCE;
        User current = tokenManager.getUser();
        // Fields are copied onto the existing stored user object, so any field not set here keeps
        // its earlier value when saveUser runs.
        current.setIsLogin(true);
        current.setUser_id(user.user_id);
        current.setSex(user.sex);
        current.setAvatar(user.getAvatar());
        current.setToken(user.getToken());
        current.setUsername(user.getUsername());
        current.setSchool_truename(user.school_truename);
        current.setTruename(user.truename);
        tokenManager.saveUser(current);
        // The save above happens before launch; the extra "from" is set to "login".
        ActivityLauncher.INSTANCE.build(ActivityLauncher.MAIN_PATH).putExtra("from", "login").start(activity);
        return this;
    }

    public void logout(Activity activity) {
        TokenManager.INSTANCE.clear();
        ToastHelper.INSTANCE.show("退出登录成功");
        ActivityLauncher.INSTANCE.build(ActivityLauncher.LOGIN_PATH).start(activity);
    }
}
