/*
 * Checks that App refuses to start when the build's signing certificate is not the expected one.
 * The test creates App directly, gives it a context and calls onCreate under Robolectric.
 */
package com.jalteza.tuding.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AppTest {

    /** A build made here is not signed with the expected certificate, so App refuses to start. */
    @Test
    public void appRefusesToStartWithoutTheExpectedSignature() {
        App app = new App();
        // Application.attach is not public API, so reflection hands App the Robolectric
        // application's base context, as the system would before onCreate.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        // The exact message is compared, so any other RuntimeException from onCreate fails the
        // test.
        RuntimeException refused = assertThrows(RuntimeException.class, app::onCreate);
        assertEquals("应用签名验证失败", refused.getMessage());
    }
}
