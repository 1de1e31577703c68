/* Stand-in for OkGo's BodyRequest: a request that may carry a body. upJson sends that JSON text as the body;
   otherwise the params go in a form body, or in the query string when isSpliceUrl(true). */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private String json;
    private boolean isSpliceUrl;

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R isSpliceUrl(boolean isSpliceUrl) {
        this.isSpliceUrl = isSpliceUrl;
        return (R) this;
    }

    @Override
    protected String requestUrl() {
        return isSpliceUrl ? spliceUrl(url, params) : url;
    }

    @Override
    protected RequestBody requestBody() {
        if (json != null) return RequestBody.create(json, JSON);
        FormBody.Builder form = new FormBody.Builder();
        if (!isSpliceUrl) {
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
        } else if ("DELETE".equals(method)) {
            return null;
        }
        return form.build();
    }
}
