/* Stand-in for the Qiniu SDK's ResponseInfo: the outcome of one upload to the stand-in school server. */
package com.qiniu.android.http;

public final class ResponseInfo {
    /** The HTTP status, or a negative code when no answer came (-1 network, -4 bad argument, -5 no token). */
    public final int statusCode;
    /** What went wrong, or null. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
