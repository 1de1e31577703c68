/*
 * Shows an update prompt for a Version, downloads the APK into app-private storage with OkGo, and
 * hands it to the system installer after comparing its signing certificates with the installed
 * app's. setVersion must run before showDialog, because the dialog and its click handlers read the
 * version. The first showDialog call builds and wires the views without displaying them; later
 * calls and the download's onStart display it. Download callbacks toggle progress, retry and
 * install views kept in fields, and on Android 8.0+ installing first needs the unknown-sources
 * permission, requested through a settings screen.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.DialogUtils;

import util.ActivityStack;
import util.AppInfo;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.evrofen.util.http.OkUtil;
import com.fenlemex.lib_base.bean.Version;
import com.fenlemex.lib_base.http.Api;
import com.fenlemex.lib_base.http.DataBack;

import res.DimenRes;
import res.IdRes;
import res.LayoutIds;
import res.StringRes;

import toast.ToastHelper;

import java.io.File;
import java.util.Arrays;

public class UpdateManager {
    /**
     * Request code used when the unknown-app-sources settings screen is opened with
     * startActivityForResult.
     */
    private final int settingsRequestCode = 102;

    private Activity activity;
    private Dialog dialog;
    /**
     * A millisecond-timestamp name is fixed once per instance in the constructor, so a retry
     * downloads to the same file name.
     */
    private String apkFileName;
    private String downloadDir;

    /**
     * Set only by a successful download with a non-null body; the install button does nothing
     * while it is null.
     */
    private File apkFile;

    private Version version;
    private TextView percentText;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView installButton;
    private TextView retryButton;

    public UpdateManager(Activity activity) {
        this.activity = activity;
        this.downloadDir = activity.getFilesDir() + "/apk";
        this.apkFileName = System.currentTimeMillis() + ".apk";
    }


    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * 更新对话框
     */
    public void showDialog() {
        // Only the first call builds the dialog, and it returns before showing it; later calls
        // show it if it is hidden.
        if (dialog == null) {
            dialog = DialogUtils.INSTANCE.createLayoutDialog(
                    activity,
                    LayoutIds.dialogUpdate,
                    false,
                    false,
                    AppInfo.getDimension(DimenRes.dialogWidth),
                    Gravity.CENTER
            );
            TextView title = dialog.findViewById(IdRes.tvContent);
            // Null or empty content falls back to the default update text.
            if (TextUtils.isEmpty(version.getContent())) {
                title.setText(StringRes.defaultUpdateContent);
            } else {
                title.setText(version.getContent());
            }

            dialog.findViewById(IdRes.btnClose).setOnClickListener(v -> {
                dialog.dismiss();// 强制更新时，如果不更新，APP 将自动退出
                if (version.getAction() == 2) {
                    ActivityStack.INSTANCE.exitApp();
                }
            });
            dialog.findViewById(IdRes.btnUpdate).setOnClickListener(v -> downloadApk(version.getUrl()));
            progressBar = dialog.findViewById(IdRes.progressBar);
            progressLayout = dialog.findViewById(IdRes.llProgress);
            percentText = dialog.findViewById(IdRes.tvPercent);
            installButton = dialog.findViewById(IdRes.tvInstall);
            retryButton = dialog.findViewById(IdRes.tvRetry);
            // Progress, install and retry views start hidden; the download callbacks switch them
            // on.
            progressLayout.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            // apkFile is read at click time, so the click works only after onSuccess has stored
            // it.
            installButton.setOnClickListener(v -> {
                if (apkFile != null) {
                    installApk(apkFile);
                }
            });
            retryButton.setOnClickListener(v -> downloadApk(version.getUrl()));
            return;
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 检查版本.
     */
    public void getVersion(DataBack dataBack) {
        // The result is delivered through dataBack; this instance is passed to Api along with it.
        Api.INSTANCE.getVersion(this, dataBack);
    }

    //下载apk
    private void downloadApk(String downloadUrl) {
        // A null or empty URL only shows a toast; no request is made.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastHelper.INSTANCE.show("应用下载地址异常，请联系联系管理员处理");
            return;
        }
        OkUtil.instance().download(activity, downloadUrl, new FileCallback(downloadDir, apkFileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                // Builds the views first if needed, since the resets below dereference them.
                if (dialog == null) {
                    showDialog();
                }
                dialog.show();
                retryButton.setVisibility(View.GONE);
                progressBar.setProgress(0);
                percentText.setText("0%");
                progressLayout.setVisibility(View.VISIBLE);
                installButton.setVisibility(View.GONE);
                // Close stays hidden for the rest of the download; onError does not show it again.
                dialog.findViewById(IdRes.btnClose).setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<File> response) {
                if (response.body() != null) {
                    apkFile = response.body();
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1 and is truncated, e.g. 0.456 becomes 45; install
                // appears only when this reaches exactly 100.
                int percent = (int) (progress.fraction * 100);
                if (progressBar != null) {
                    progressBar.setProgress(percent);
                }
                if (percentText != null) {
                    percentText.setText(percent + "%");
                }
                if (percent == 100 && installButton != null) {
                    installButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // Cancels the underlying call, then swaps the progress row for the retry button,
                // which restarts downloadApk with the same URL and file name.
                response.getRawCall().cancel();
                progressLayout.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
            }
        });
    }

    private void installApk(File apkFile) {
        // From Android 8.0 the app needs the user's permission to install packages; without it the
        // user is sent to grant it, and no install starts from the settings result in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                startInstall(apkFile);
            } else {
                requestInstallPermission();
            }
        } else {
            startInstall(apkFile);
        }
    }

    /**
     * True only when the archive parses, has at least one signature, declares this app's package
     * name, and its signature array equals the installed package's element by element in order; a
     * missing installed package gives false.
     */
    private boolean hasMatchingSignature(File apkFile) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();
            PackageInfo archive = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !packageName.equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startInstall(File apkFile) {
        if (!hasMatchingSignature(apkFile)) {
            ToastHelper.INSTANCE.show("安装包校验失败，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String packageName = activity.getPackageName();
            String authority = packageName + ".fileProvider";
            data = androidx.core.content.FileProvider.getUriForFile(activity, authority, apkFile);
        } else {
            data = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    private void requestInstallPermission() {
        DialogUtils.INSTANCE.showConfirmDialog(activity, "温馨提示", "请开启安装应用程序权限，安装最新版本", "去设置", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // The settings result returns to the activity's onActivityResult with this request
                // code.
                activity.startActivityForResult(intent, settingsRequestCode);
            }
        });
    }

}
