package com.jalteza.tuding.teacher;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import core.AppContext;

/**
 * Starts the program under Robolectric: the stand-in school server in-process, then the
 * manifest's launcher activity, behind App's signature check (the application is App's base
 * class). Not a test; run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dseconds=5 -Dpng=target/screen.png
 * Optional -Dsteps acts on the screen in order: click:TEXT, clickid:ID_NAME, type:ID_NAME=TEXT,
 * page:N (the first ViewPager's page), back and wait:SECONDS.
 * The device has a location fix, by default near the data file's school (-Dlocation=LAT,LNG).
 * It prints the texts of the top screen and its dialogs and draws those windows into the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("school server: " + AppDriver.startServer());
        // Location allowed and on, with a GPS fix at "LAT,LNG", as a phone has one.
        String[] fix = System.getProperty("location", "30.2745,120.1556").split(",");
        com.fenlemex.tuding.teacher.map.MapScreens.INSTANCE.giveFix(
                Double.parseDouble(fix[0].trim()), Double.parseDouble(fix[1].trim()));
        // A photo in the device's gallery, for the picture selector.
        com.fenlemex.tuding.teacher.my.MyKit.INSTANCE.galleryWithPhoto(400, 300);
        AppDriver driver = new AppDriver();
        driver.launchLauncher();
        driver.run((long) (Double.parseDouble(System.getProperty("seconds", "5")) * 1000));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.startsWith("click:")) {
                driver.click(step.substring(6));
            } else if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("wait:")) {
                driver.run((long) (Double.parseDouble(step.substring(5)) * 1000));
            } else if (step.startsWith("clickid:")) {
                driver.click(shown(driver.screenWindows(), id(step.substring(8))));
            } else if (step.startsWith("page:")) {
                androidx.viewpager.widget.ViewPager pager = find(driver.current().getWindow().getDecorView());
                pager.setCurrentItem(Integer.parseInt(step.substring(5)));
                driver.run(300);
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                driver.type(id(idText[0]), idText[1]);
            }
        }
        Activity top = driver.current();
        System.out.println("screen: " + (top == null ? "(none)" : top.getClass().getName()));
        for (String text : driver.screenTexts()) {
            System.out.println("  " + text);
        }
        String png = System.getProperty("png", "target/screen.png");
        if (driver.screenshot(new File(png))) {
            System.out.println("screenshot: " + png);
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The shown view with the id in the top-most of the windows that has one. */
    private static android.view.View shown(java.util.List<android.view.View> windows, int id) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            android.view.View found = shown(windows.get(i), id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no shown view with that id on the screen");
    }

    private static android.view.View shown(android.view.View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static androidx.viewpager.widget.ViewPager find(android.view.View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            return (androidx.viewpager.widget.ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
