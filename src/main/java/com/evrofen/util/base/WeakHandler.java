package com.evrofen.util.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Forwards messages to a weakly held callback so the handler does not keep it alive.
 */
public class WeakHandler extends Handler {

    public WeakReference callbackRef;

    public WeakHandler(ActivityContext callback) {
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The referent may already be collected; a message arriving after that is dropped without
        // reaching any callback.
        ActivityContext callback = (ActivityContext) callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

}
