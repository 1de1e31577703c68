package com.jalteza.tuding.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.School;
import server.SchoolServer;

/**
 * Drives the app under Robolectric as a user would: starts the stand-in server, launches
 * activities (following every activity the app starts, and handing a finished one's result to the
 * screen that started it for one), lets time pass, reads what is on screen, clicks, types and
 * presses back, and draws the screen into a PNG. Screens of other apps are printed, not opened.
 */
public final class AppDriver {

    private static SchoolServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The screen that started each screen for a result. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();

    /** The app's own activity stack outlives a test's activities: it starts each driver empty. */
    public AppDriver() {
        util.ActivityStack.INSTANCE.finishAll();
    }

    /** Starts the stand-in school server once per JVM; the app reads its URL from school.server. */
    public static synchronized String startServer() {
        if (server == null) {
            server = SchoolServer.start(0);
        }
        System.setProperty("school.server", server.baseUrl());
        return server.baseUrl();
    }

    /** The stand-in server's data: its tables, what it recorded, the school's settings. */
    public static School school() {
        try {
            Field school = SchoolServer.class.getDeclaredField("school");
            school.setAccessible(true);
            startServer();
            return (School) school.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the data file's teacher in through the server's login path and stores the user as the
     * app's login does, so a test can start behind the login screen.
     */
    public static com.fenlemex.lib_base.db.bean.User login(String phone, String password) throws Exception {
        String server = startServer();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(
                "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\",\"type\":2}",
                okhttp3.MediaType.get("application/json"));
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(server + "user/login").post(body).build()).execute()) {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            com.fenlemex.lib_base.db.bean.User user = new com.google.gson.Gson().fromJson(json.get("data"),
                    com.fenlemex.lib_base.db.bean.User.class);
            user.setIsLogin(true);
            user.setShowGuide(1);
            user.setIsProtocolAgree(true);
            account.TokenManager.INSTANCE.saveUser(user);
            return user;
        }
    }

    public static com.fenlemex.lib_base.db.bean.User login() throws Exception {
        return login("13800000000", "123456");
    }

    /** The SMS code the stand-in server last sent to phone. */
    public static String smsCode(String phone) {
        startServer();
        return server.smsCode(phone);
    }

    /** Launches the activity that the manifest names as the launcher. */
    public Activity launchLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, info.activityInfo.name);
        return launch(main);
    }

    public Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The top activity that is not finishing, or null. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Lets millis of app time pass, in small steps that also give the network real time. */
    public void run(long millis) {
        long step = 50;
        for (long t = 0; t < millis; t += step) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            follow();
        }
    }

    /** Waits until a text shows, up to millis of app time; returns whether it showed. */
    public boolean waitFor(String text, long millis) {
        for (long t = 0; t < millis; t += 100) {
            if (find(text) != null) {
                return true;
            }
            run(100);
        }
        return find(text) != null;
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // The same start in the list of starts for a result (a test may have taken earlier ones).
            ShadowActivity.IntentForResult asked;
            while ((asked = shadowOf(app).peekNextStartedActivityForResult()) != null && asked.intent != next) {
                shadowOf(app).getNextStartedActivityForResult();
            }
            if (asked != null) {
                shadowOf(app).getNextStartedActivityForResult();
            }
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                Activity caller = current();
                Activity started = launch(next);
                if (asked != null && asked.requestCode >= 0 && caller != null) {
                    resultTo.put(started, caller);
                }
            } else {
                String action = next.getAction() == null ? String.valueOf(next.getComponent())
                        : next.getAction().replace("android.intent.action.", "");
                System.out.println("other app: " + action + (next.getData() == null ? "" : " " + next.getData()));
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                stack.remove(c);
                Activity caller = resultTo.remove(c.get());
                if (caller != null && !caller.isFinishing() && !caller.isDestroyed()) {
                    ShadowActivity finished = shadowOf(c.get());
                    shadowOf(caller).receiveResult(c.get().getIntent(), finished.getResultCode(), finished.getResultIntent());
                }
                Activity top = current();
                if (top != null) {
                    for (ActivityController<? extends Activity> t : stack) {
                        if (t.get() == top) {
                            t.restart().resume();
                        }
                    }
                }
            }
        }
    }

    /** The window roots on screen, bottom first (activity windows, dialogs, popups). */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.isShown()) {
                    list.add(v);
                }
            }
            // Activity windows lie below dialogs and popups, whatever order they were added in.
            list.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
            return list;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The windows of the top screen, bottom first: its activity window and the dialogs and popups
     * that belong to it (not those of the screens underneath). Empty when no screen is left.
     */
    public List<View> screenWindows() {
        List<View> windows = new ArrayList<>();
        Activity top = current();
        if (top == null) {
            return windows;
        }
        Set<Object> tokens = new HashSet<>();
        tokens.add(top.getWindow().getAttributes().token);
        List<View> roots = roots();
        for (boolean added = true; added; ) {
            added = false;
            for (View root : roots) {
                Object token = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                        ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token : null;
                if (!windows.contains(root) && (root == top.getWindow().getDecorView() || tokens.contains(token))) {
                    windows.add(root);
                    tokens.add(root.getWindowToken());
                    added = true;
                }
            }
        }
        windows.sort(java.util.Comparator.comparingInt(roots::indexOf));
        return windows;
    }

    /** The texts of the shown TextViews (and hints of empty fields), top window last. */
    public List<String> visibleTexts() {
        return texts(roots());
    }

    /** The texts of the top screen's windows, the ones the screenshot draws, top window last. */
    public List<String> screenTexts() {
        return texts(screenWindows());
    }

    private static List<String> texts(List<View> windows) {
        List<String> texts = new ArrayList<>();
        for (View root : windows) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text.length() == 0 && tv instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The top-most shown TextView showing exactly text, else the top-most one containing it. */
    public TextView find(String text) {
        List<View> roots = roots();
        for (boolean exact : new boolean[]{true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                TextView found = find(roots.get(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text (or its nearest clickable parent), then lets the app run. */
    public void click(String text) {
        TextView view = find(text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + visibleTexts());
        }
        click(view);
    }

    public void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        run(300);
    }

    /** Presses back on the top window of the top screen (closing a dialog or popup first), then lets the app run. */
    public void back() {
        List<View> windows = screenWindows();
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        run(300);
    }

    /** Types into the view with the id, then lets the app run. */
    public void type(int id, String text) {
        EditText edit = current().findViewById(id);
        edit.requestFocus();
        edit.setText(text);
        run(100);
    }

    /**
     * Draws the top screen's windows, bottom first (dialogs centred and dimmed below), into a PNG;
     * returns false, writing nothing, when no screen is left.
     */
    public boolean screenshot(File png) throws Exception {
        List<View> roots = screenWindows();
        if (roots.isEmpty()) {
            return false;
        }
        View base = roots.get(0);
        int w = Math.max(1, base.getWidth());
        int h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            int save = canvas.save();
            if (i > 0) {
                canvas.drawColor(0x66000000);
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return true;
    }
}
