/* Stand-in for OkGo's FileCallback: streams the body into destFileDir/destFileName and reports
   downloadProgress on the main thread each time the whole percent changes; the body is the file. */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        // Here a null or empty directory or name is used as given. The library's FileCallback
        // instead falls back to a default download folder, and to a file name taken from the
        // response.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent && done < total) {
                        lastPercent = percent;
                        postProgress((float) done / total);
                    }
                }
            }
        } finally {
            response.close();
        }
        postProgress(1f);
        return file;
    }

    private void postProgress(float fraction) {
        Progress progress = new Progress();
        progress.fraction = fraction;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
