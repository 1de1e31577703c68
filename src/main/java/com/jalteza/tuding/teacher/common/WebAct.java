/*
 * Routed activity that shows one web page in a WebView after checking its URL against a fixed
 * allow-list, and shows an error view instead when the URL is refused or the main page fails to
 * load. initTitleView picks a title from the type extra and, for type 1, fills an extra map that
 * goes with the request. initData reads the url extra, configures the WebView through
 * initWebSettings and starts the load. The WebViewClient callbacks share the loadFailed flag: a
 * page start clears it, a main-frame error sets it, and the page-finish callback reads it to
 * choose between the page and the error view and then closes the loading dialog.
 */
package com.jalteza.tuding.teacher.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.evrofen.util.base.ActivityContext;
import com.jalteza.tuding.teacher.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import na.LoadingDialog;
import util.AppInfo;
import util.Logger;

/**
 * 通用WEB加载页
 */
@SuppressWarnings("deprecation")
@Router(scheme = "tuding", host = "router", path = "/common/web")
public class WebAct extends ActivityContext {

    public WebView webView;

    public TextView errorTipsView;
    public String url;

    /**
     * Cleared at each page start and set only by main-frame errors, so when onPageFinished reads
     * it, it reflects the most recent navigation.
     */
    public boolean loadFailed;
    /**
     * Raw map filled only for type 1. initData passes it as the second argument of
     * WebView.loadUrl, which sends the entries as additional HTTP request headers, not as URL
     * query parameters.
     */
    public Map queryParams;

    @Override
    public int setLayout() {
        return R.layout.common_act_web;
    }

    @Override
    public void initTitleView() {
        mActionBar = findViewById(R.id.my_action_bar);
        mActionBar.setTitleColor(R.color.black);
        mActionBar.setLeftIcon(R.mipmap.arrow_left_black, v -> onBackPressed());
        // Type 0 is the default when the extra is absent. For it, and for any value other than 1
        // or 2, the title is left as it is and queryParams stays null.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mActionBar.setTitle(R.string.version_explain);
            queryParams = new HashMap();
            queryParams.put("version", AppInfo.getVersionName());
            queryParams.put("device", "android");
            queryParams.put("appid", AppConfig.APP_ID);
        }else if(type == 2){
            mActionBar.setTitle(R.string.agreement);
        }
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        errorTipsView = findViewById(R.id.tv_error_tips);
    }

    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        if (url.startsWith("file://")) {
            webSettings.setJavaScriptEnabled(false);
        } else {
            webSettings.setJavaScriptEnabled(true);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadFailed) {
                    webView.setVisibility(View.GONE);
                    errorTipsView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    errorTipsView.setVisibility(View.GONE);
                }
                // The loading dialog opened in onPageStarted is closed here whether the load
                // succeeded or failed.
                LoadingDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.log("加载Url： " + url);
                // Resetting here lets a reload after a failure start from a clean state, so a
                // successful retry shows the page again.
                loadFailed = false;
                LoadingDialog.show(act);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback also fires for failing subresources, so only main-frame errors
                // mark the page as failed.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
    }


    /**
     * Retries the current page. The resulting onPageStarted clears loadFailed, and the finish
     * callback then chooses the visible view again.
     */
    public void errorClick(View view) {
        webView.reload();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        // A null or refused URL skips WebView setup entirely and instead shows the load-tips
        // message in the error view.
        if (url != null && isAllowedUrl(url)) {
            initWebSettings();
            String title = getIntent().getStringExtra("title");
            // The title extra replaces the title chosen in initTitleView only when it is
            // non-empty.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                mActionBar.setTitle(title);
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // queryParams is non-null only when initTitleView saw type 1, so other types load the
            // URL with no extra headers.
            if (queryParams != null && queryParams.size() > 0) {
                webView.loadUrl(url, queryParams);
            } else {
                webView.loadUrl(url);
            }
        } else {
            errorTipsView.setText(R.string.web_load_tips);
            errorTipsView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Allows the configured school server's pages, https on three fixed hosts and plain http on
     * one test host, with hosts compared case-insensitively. Unparseable URLs and URLs without a
     * scheme or host, such as file: or relative ones, are rejected.
     */
    private static boolean isAllowedUrl(String url) {
        // Any URL that begins with the configured base address passes without parsing and without
        // host checks.
        if (url.startsWith(AppConfig.BASE_URL)) {
            return true;
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if ("https".equalsIgnoreCase(scheme)) {
            return "test-h5.company.example".equalsIgnoreCase(host)
                    || "h5.company.example".equalsIgnoreCase(host)
                    || "www.product.example".equalsIgnoreCase(host);
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return "test.www.product.example".equalsIgnoreCase(host);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and closes the activity only from its first
        // page. The null check covers a back press that arrives before initView has set the field.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
