package com.jalteza.tuding.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

    @Test
    public void agreementTypeShowsItsTitle() {
        String server = AppDriver.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAct.class)
                .putExtra("url", server + "page/agreement").putExtra("type", 2);
        AppDriver driver = new AppDriver();
        WebAct act = (WebAct) driver.launch(intent);
        driver.run(500);
        assertEquals(act.getString(R.string.agreement), act.mActionBar.findViewById(android.R.id.title) == null
                ? driver.find(act.getString(R.string.agreement)).getText().toString()
                : ((TextView) act.mActionBar.findViewById(android.R.id.title)).getText().toString());
    }
}
