/* Stand-in for the crop library fork's crop screen. It loads the source through the image engine, cuts the
   largest centred area of the options' aspect ratio (square for 1:1; the whole picture when no ratio is set),
   writes it as JPEG to the destination Uri and returns RESULT_OK with the output Uri under "output"
   (MediaStore.EXTRA_OUTPUT) and the crop's size, offset and ratio under the com.yalantis.ucrop.* keys the
   picture selector reads. A failure returns result code 96 with the Throwable under com.yalantis.ucrop.Error. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int RESULT_ERROR = 96;

    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        UCropImageEngine engine = UCrop.imageEngine;
        if (source == null || destination == null || engine == null) {
            fail(new IllegalArgumentException("crop needs a source, a destination and an image engine"));
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSize = Math.max(metrics.widthPixels, metrics.heightPixels);
        if (maxSize <= 0) maxSize = 2048;
        engine.loadImage(this, source, maxSize, maxSize, bitmap -> onLoaded(bitmap, destination, ratioX, ratioY));
    }

    private void onLoaded(Bitmap bitmap, Uri destination, float ratioX, float ratioY) {
        if (done) return;
        if (bitmap == null) {
            fail(new IOException("cannot load the picture to crop"));
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if ((float) w / h > ratio) {
                cw = Math.max(1, Math.round(h * ratio));
            } else {
                ch = Math.max(1, Math.round(w / ratio));
            }
        }
        int x = (w - cw) / 2;
        int y = (h - ch) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cw, ch);
        try (OutputStream out = open(destination)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("cannot encode the crop");
        } catch (Exception e) {
            fail(e);
            return;
        }
        Intent result = new Intent();
        result.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        result.putExtra("com.yalantis.ucrop.CropAspectRatio", (float) cw / ch);
        result.putExtra("com.yalantis.ucrop.ImageWidth", cw);
        result.putExtra("com.yalantis.ucrop.ImageHeight", ch);
        result.putExtra("com.yalantis.ucrop.OffsetX", x);
        result.putExtra("com.yalantis.ucrop.OffsetY", y);
        done = true;
        setResult(RESULT_OK, result);
        finish();
    }

    private OutputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("cannot write " + uri);
        return out;
    }

    private void fail(Throwable error) {
        done = true;
        setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
        finish();
    }
}
