/* Stand-in for the Qiniu SDK's UploadManager: put() posts the file to the stand-in school server
   (POST {school.server}upload, multipart fields token, key and file; the answer is {"key","hash"}) on OkHttp's
   background thread and calls the completion handler on the main thread with the stored key, a ResponseInfo
   and the answer's JSON. The server's base URL comes from the system property school.server. */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8460/";
    private static final int NETWORK_ERROR = -1;
    private static final int INVALID_ARGUMENT = -4;
    private static final int INVALID_TOKEN = -5;

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        // Only a null or empty token is refused here; the Qiniu SDK also parses the token and
        // answers -5 when it cannot be read.
        if (token == null || token.isEmpty()) {
            finish(handler, key, new ResponseInfo(INVALID_TOKEN, "invalid token"), null);
            return;
        }
        File file = filePath == null ? null : new File(filePath);
        // An empty file passes this check and is posted, unlike the SDK, which answers -6 for a
        // zero-size file.
        if (file == null || !file.isFile()) {
            finish(handler, key, new ResponseInfo(INVALID_ARGUMENT, "file not found: " + filePath), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) body.addFormDataPart("key", key);
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        Request request = new Request.Builder()
                .url(System.getProperty("school.server", DEFAULT_SERVER) + "upload")
                .post(body.build())
                .build();
        // A single attempt is made; the SDK retries and can switch to backup hosts before it
        // reports a failure.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(handler, key, new ResponseInfo(NETWORK_ERROR, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                JSONObject json = null;
                String error = null;
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    json = new JSONObject(text);
                } catch (Exception e) {
                    error = "bad answer: " + e.getMessage();
                } finally {
                    response.close();
                }
                if (code != 200 && error == null) {
                    error = json.optString("error", "HTTP " + code);
                }
                String storedKey = json == null ? key : json.optString("key", key);
                finish(handler, storedKey, new ResponseInfo(code, error), json);
            }
        });
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        main.post(() -> handler.complete(key, info, response));
    }
}
