/* Stand-in for OkGo's Request: collects params, headers and a tag, then execute() calls onStart on the main
   thread, builds the OkHttp request (common headers first, this request's after) and enqueues it on OkGo's
   OkHttpClient; onSuccess or onError and then onFinish follow on the main thread. As in OkGo, a 404 or 5xx
   answer is an error, and a cancelled call gets no further callbacks. */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final String method;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** Copies the given params now, so later changes to that object do not reach this request. */
    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        if (params != null) this.params.urlParamsMap.putAll(params.urlParamsMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The URL to call; the params ride in its query string unless a subclass sends them in the body. */
    protected String requestUrl() {
        return spliceUrl(url, params);
    }

    /** The body to send, or null for none. */
    protected abstract RequestBody requestBody();

    protected static String spliceUrl(String url, HttpParams params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }

    public void execute(AbsCallback<T> callback) {
        Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
            } catch (Throwable e) {
                callback.onError(Response.error(null, null, e));
                callback.onFinish();
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (call.isCanceled()) return;
                    deliver(callback, Response.error(call, null, e), false);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        raw.close();
                        deliver(callback, Response.error(call, raw, new IOException("HTTP " + code + " " + raw.message())), false);
                        return;
                    }
                    try {
                        T body = callback.convertResponse(raw);
                        if (call.isCanceled()) return;
                        deliver(callback, Response.success(body, call, raw), true);
                    } catch (Throwable e) {
                        if (call.isCanceled()) return;
                        deliver(callback, Response.error(call, raw, e), false);
                    }
                }
            });
        });
    }

    private void deliver(AbsCallback<T> callback, Response<T> response, boolean ok) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (ok) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private okhttp3.Request buildRequest() {
        LinkedHashMap<String, String> all = new LinkedHashMap<>(OkGo.getInstance().getCommonHeaders().headersMap);
        all.putAll(headers.headersMap);
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(requestUrl())
                .headers(hb.build())
                .method(method, requestBody());
        if (tag != null) builder.tag(tag);
        return builder.build();
    }
}
