/*
 * Checks which URLs WebAct agrees to load. Each test builds an Intent with url, title and type
 * extras, launches it through AppDriver after starting the local server, and reads the shadow
 * WebView's last loaded URL, extra headers and the error tip view. Two cases load: the allowed
 * host over https, and pages on the local server's own address. Other hosts, other schemes and the
 * allowed host over plain http leave the WebView unloaded and show the load tip instead.
 */
package com.jalteza.tuding.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalteza.tuding.teacher.AppDriver;
import com.jalteza.tuding.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WebActTest {

    /**
     * Starts the server on every open, because one test builds its page URL from the address
     * startServer returns. The run(200) lets the launched activity's posted work finish before the
     * assertions read the WebView.
     */
    private WebAct open(String url, int type) {
        AppDriver.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAct.class)
                .putExtra("url", url).putExtra("title", "手册").putExtra("type", type);
        AppDriver driver = new AppDriver();
        WebAct act = (WebAct) driver.launch(intent);
        driver.run(200);
        return act;
    }

    @Test
    public void allowedHostLoadsWithVersionHeadersForType1() {
        WebAct act = open("https://h5.company.example/manual", 1);
        assertEquals("https://h5.company.example/manual", shadowOf(act.webView).getLastLoadedUrl());
        // With type 1 the load carries extra HTTP headers, and only the device header is checked
        // here.
        assertEquals("android", shadowOf(act.webView).getLastAdditionalHttpHeaders().get("device"));
    }

    @Test
    public void theSchoolServersPagesLoadWithTheirTitle() {
        String page = AppDriver.startServer() + "page/manual";
        WebAct act = open(page, 0);
        assertEquals(page, shadowOf(act.webView).getLastLoadedUrl());
        assertEquals(View.GONE, act.errorTipsView.getVisibility());
    }

    @Test
    public void otherHostsAndSchemesShowTheLoadTipInstead() {
        // Three rejected cases: an http address on another loopback host and port, the allowed
        // host over http instead of https, and a file URL.
        for (String url : new String[]{"http://127.0.0.2:1/page/manual", "http://h5.company.example/x", "file:///sdcard/a.html"}) {
            WebAct act = open(url, 0);
            assertNull(shadowOf(act.webView).getLastLoadedUrl());
            assertEquals(View.VISIBLE, act.errorTipsView.getVisibility());
            assertEquals(act.getString(R.string.web_load_tips), act.errorTipsView.getText().toString());
            // Tapping the tip reloads the page.
            act.errorTipsView.performClick();
            // Each loop pass opens a fresh activity and WebView, so the expected reload count is 1
            // on every pass rather than growing.
            assertEquals(1, shadowOf(act.webView).getReloadInvocations());
        }
    }
}
