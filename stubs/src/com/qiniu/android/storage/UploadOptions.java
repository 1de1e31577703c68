/* Stand-in for the Qiniu SDK's UploadOptions: the app passes none (null), so it carries nothing here. */
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
