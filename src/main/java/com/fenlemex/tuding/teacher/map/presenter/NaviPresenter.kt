/*
 * Opens an installed map app with a route to a given point and offers the choice of app through a
 * bottom dialog. Each navigate method first calls isAppInstalled for the target package. If the
 * package is missing, it shows a toast and returns. Otherwise it builds that app's deep-link URI
 * from latitude, longitude and the URL-encoded address and starts it from the held context.
 * createNaviDialog binds each button to one navigate method followed by dismiss.
 */
package com.fenlemex.tuding.teacher.map.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import toast.ToastHelper
import db.LayoutIds
import db.ViewIds
import app.common.DialogUtils

class NaviPresenter(
    context: Context
) {
    /**
     * isAppInstalled dereferences this with !!, so it must be non-null whenever a navigate method
     * runs.
     */
    val context: Context? = context

    /**
     * 百度地图导航
     */
    fun navigateBaidu(lat: Double, lng: Double, address: String) {
        if (!isAppInstalled("com.baidu.BaiduMap")) {
            ToastHelper.showMessage("请先安装百度地图客户端")
            return
        }

        val intent = Intent()
        // The address is percent-encoded so its characters cannot break the query; for example
        // "A&B" becomes "A%26B" and cannot end the destination parameter early. The "|" separates
        // the latlng and name parts of destination.
        intent.data = Uri.parse(
            "baidumap://map/direction?" +
            "coord_type=gcj02&" +
            "destination=latlng:$lat,$lng|" +
            "name:${Uri.encode(address)}&" +
            "coord_type=gcj02&" +
            "mode=riding&" +
            "src=andr.example.tudinger"
        )
        context?.startActivity(intent)
    }

    /**
     * 高德地图导航
     */
    fun navigateAmap(lat: Double, lng: Double, address: String) {
        if (!isAppInstalled("com.autonavi.minimap")) {
            ToastHelper.showMessage("请先安装高德地图客户端")
            return
        }

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        val uri = Uri.parse(
            "amapuri://route/plan/?" +
            "sourceApplication=兔盯儿&" +
            "dlat=$lat&" +
            "dlon=$lng&" +
            "dname=${Uri.encode(address)}&" +
            "dev=0&" +
            "t=3"
        )
        // Restricting the intent to the checked package makes only that app resolve the route URI.
        intent.setPackage("com.autonavi.minimap")
        intent.data = uri
        context?.startActivity(intent)
    }

    /**
     * 腾讯地图导航
     */
    fun navigateTencent(lat: Double, lng: Double, address: String) {
        if (!isAppInstalled("com.tencent.map")) {
            ToastHelper.showMessage("请先安装腾讯地图客户端")
            return
        }

        val url = "qqmap://map/routeplan?" +
                  "type=bike&" +
                  "tocoord=$lat,$lng&" +
                  "to=${Uri.encode(address)}"
        // ACTION_VIEW with the custom scheme lets the system choose whichever installed app
        // handles it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(intent)
    }

    /**
     * 判断app是否安装
     */
    fun isAppInstalled(appName: String): Boolean {
        val packageManager = context!!.packageManager
        val packages = packageManager.getInstalledPackages(0)
        // Matches the exact package name and returns false when no installed package matches.
        return packages.any { it.packageName == appName }
    }

    /**
     * 创建导航选择对话框
     */
    fun createNaviDialog(act: Activity, lat: Double, lng: Double, mAddressStr: String): Dialog {
        // The listeners capture lat, lng and the address when the dialog is created, so a
        // different destination needs a new dialog.
        return DialogUtils.createLayoutDialog(act, LayoutIds.dialogNavi, false, false, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM).apply {
            // 百度地图
            findViewById<View>(ViewIds.btnBaidu).setOnClickListener {
                navigateBaidu(lat, lng, mAddressStr)
                // Dismissal happens even when navigation returned early with the not-installed
                // toast.
                dismiss()
            }

            // 高德地图
            findViewById<View>(ViewIds.btnAmap).setOnClickListener {
                navigateAmap(lat, lng, mAddressStr)
                dismiss()
            }

            // 腾讯地图
            findViewById<View>(ViewIds.btnTencent).setOnClickListener {
                navigateTencent(lat, lng, mAddressStr)
                dismiss()
            }

            // 取消按钮
            findViewById<View>(ViewIds.btnCancel).setOnClickListener {
                dismiss()
            }
        }
    }
}
