package com.evrofen.util.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evrofen.widget.MyActionBar;

import util.ActivityStack;

/**
 * Base of the app's screens. onCreate sets the content from setRootView() (or the layout id of
 * setLayout()) and then calls the hooks in this order: getIntentData, initTitleView, initView,
 * initListener, initData. Each screen is kept in ActivityStack while it lives.
 */
public class ActivityContext extends AppCompatActivity {

    public ActivityContext act;

    public MyActionBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        ActivityStack.getInstance().addActivity(this);
        getIntentData();
        if (setTransparent()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View root = setRootView();
        if (root != null) {
            setContentView(root);
        } else if (setLayout() != 0) {
            setContentView(setLayout());
        }
        initTitleView();
        initView();
        initListener();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public int setLayout() {
        return 0;
    }

    public View setRootView() {
        return null;
    }

    public void getIntentData() {
    }

    public void initTitleView() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Messages of a WeakHandler made for this screen arrive here.
     */
    public void handleMessage(Message msg) {
    }

    public void showAct(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showAct(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showAct(Class<? extends Activity> cls, String key, int value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    public void showActForResult(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showActForResult(Class<? extends Activity> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** A dimension resource in whole pixels. */
    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Asked once before the content is set: true lets the content draw under a transparent status
     * bar.
     */
    public boolean setTransparent() {
        return false;
    }

    /** Hides the soft keyboard; screens that override it answer whether they handled more. */
    public boolean hideKeyboard() {
        View focus = getCurrentFocus();
        hideKeyboard(focus != null ? focus : getWindow().getDecorView());
        return false;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
