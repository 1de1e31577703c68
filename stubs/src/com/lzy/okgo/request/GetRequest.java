/* Stand-in for OkGo's GetRequest: an HTTP GET; the params go in the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    protected RequestBody requestBody() {
        return null;
    }
}
