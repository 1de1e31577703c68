/* Stand-in for OkGo's StringCallback: the body is the response text. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback extends AbsCallback<String> {

    /**
     * Declared with the raw type, as the app's string callbacks override it with Response<*>.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onError(Response response) {
        super.onError(response);
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        String text = body == null ? null : body.string();
        response.close();
        return text;
    }
}
