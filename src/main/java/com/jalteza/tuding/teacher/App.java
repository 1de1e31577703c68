/*
 * Application entry that throws before base initialization whenever SignatureChecker rejects the
 * app's signature, so startup never continues.
 */
package com.jalteza.tuding.teacher;

import core.AppContext;
import app.common.SignatureChecker;

/**
 * App上下文
 *
 */

public final class App extends AppContext {

    public static final int BASE_FLAG = AppContext.BASE_FLAG;

    @Override
    public void onCreate() {
        if (!SignatureChecker.isSignatureValid(this)) {
            throw new RuntimeException("应用签名验证失败");
        }
        super.onCreate();
    }

}
