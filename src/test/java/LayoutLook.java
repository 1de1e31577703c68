import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutLook {
    static java.util.Set<String> seen = new java.util.HashSet<>();
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void look() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.jalteza.tuding.teacher.R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(ctx).cloneInContext(ctx);
        inf.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context c, AttributeSet a) {
                if (!name.contains(".")) return null;
                try { Class.forName(name); return null; } catch (Throwable t) { if (!seen.contains(name)) { seen.add(name); System.out.println("NOCLASS " + name + " " + t); } }
                if (name.endsWith("ActionBar")) { TextView tv = new TextView(c, a); tv.setText("标题栏 " + name.substring(name.lastIndexOf('.') + 1)); tv.setBackgroundColor(0xFFDDEEFF); tv.setPadding(24, 24, 24, 24); return tv; }
                if (name.endsWith("EditText") || name.endsWith("TextViewDrawable") || name.endsWith("MsgView")) return new android.widget.EditText(c, a);
                if (name.endsWith("ImageView")) return new android.widget.ImageView(c, a);
                LinearLayout l = new LinearLayout(c, a); l.setOrientation(LinearLayout.VERTICAL);
                if (l.getBackground() == null) l.setBackgroundColor(0x22FF9800);
                if (parent == null || true) { }
                return l;
            }
            public View onCreateView(String name, Context c, AttributeSet a) { return onCreateView(null, name, c, a); }
        });
        File out = new File(System.getProperty("look.out", "/tmp/resgen/look"));
        out.mkdirs();
        String only = System.getProperty("look.only", "");
        StringBuilder fails = new StringBuilder();
        for (Field f : com.jalteza.tuding.teacher.R.layout.class.getFields()) {
            String n = f.getName();
            if (!new File("src/main/res/layout/" + n + ".xml").exists()) continue;
            if (!only.isEmpty() && !only.contains(n)) continue;
            try {
                FrameLayout parent = new FrameLayout(ctx);
                View v = inf.inflate(f.getInt(null), parent, false);
                parent.addView(v);
                int w = 720;
                parent.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                int h = Math.max(parent.getMeasuredHeight(), 20);
                if (v.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) h = 1280;
                parent.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, w, h);
                if (!only.isEmpty()) dump(v, "");
                Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(b);
                cv.drawColor(Color.rgb(200, 200, 200));
                parent.draw(cv);
                try (FileOutputStream o = new FileOutputStream(new File(out, n + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
            } catch (Throwable t) {
                fails.append(n).append(": ").append(t).append('\n');
            }
        }
        try (FileOutputStream o = new FileOutputStream(new File(out, "fails.txt"))) { o.write(fails.toString().getBytes("UTF-8")); }
    }
}
