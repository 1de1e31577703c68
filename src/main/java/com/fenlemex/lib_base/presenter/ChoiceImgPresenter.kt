/*
 * Lets a screen pick up to a set number of images through PictureSelector, shows them in a
 * MediaPickerAdapter grid, uploads them to Qiniu storage and hands the resulting URLs to an
 * ImageSelectCallback. Each constructor starts an upload-token request and builds the
 * UploadManager. The adapter's add button calls back into onAddClick, which checks permissions,
 * explains them in a PrivacyDialog when any are missing, and then opens the gallery. The picker
 * result replaces selectedList, which both the adapter and uploadSelectedImages read. Images are
 * compressed by compressImages while they are picked, so the upload chooses the cut, compressed or
 * original path for each item.
 */
package com.fenlemex.lib_base.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import util.DateFormatter
import c9.PermissionUtil

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.fenlemex.lib_base.bean.PermissionBean
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack

import a9.PermissionCallback

import app.dialog.PrivacyDialog
import app.picker.MediaPickerAdapter

import toast.ToastHelper

import ha.DrawableRes

import config.AppConfig

import callback.ImageSelectCallback
import ma.SelectChangeListener

import na.LoadingDialog

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.LubanUtils

import engine.PictureImageEngine

import java.io.File

/**
 * Implements the adapter's add-click listener, so a tap on the grid's add cell starts the
 * permission check and then the picker.
 */
class ChoiceImgPresenter : MediaPickerAdapter.OnAddClickListener {

    companion object

    private val activity: Activity
    private var maxSelectNum = 9
    /**
     * Set by requestPermissionAndPick and read by openGallery to choose MULTIPLE or SINGLE
     * selection.
     */
    private var multiSelect = false
    private val callback: ImageSelectCallback?

    val adapter: MediaPickerAdapter

    /**
     * Starts empty, so hasSelectedImages is false until the picker or handleSelectResult stores a
     * list.
     */
    private var selectedList: MutableList<LocalMedia>? = ArrayList()

    private val mimeType = SelectMimeType.ofImage()
    /**
     * Only the four-argument constructor sets this; when it is null, picker results and deletions
     * report no count.
     */
    private var onChangeListener: SelectChangeListener? = null
    /**
     * Starts with CAMERA only; requestPermissionAndPick appends the storage permission for the
     * running Android version before each check.
     */
    private var permissions = arrayOf(Manifest.permission.CAMERA)


    /**
     * Stays null until the token request made by the constructor answers; uploadSelectedImages
     * passes whatever value is here at the moment it runs.
     */
    private var uploadToken: String? = null
    private val uploadManager: UploadManager

    /**
     * 请求权限并打开相册/拍照选择器
     *
     * @param multiSelect 是否多选
     */
    fun requestPermissionAndPick(multiSelect: Boolean) {
        this.multiSelect = multiSelect
        // 根据系统版本添加存储权限
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用新的图片权限
            permissions + Manifest.permission.READ_MEDIA_IMAGES
        } else {
            // Android 13 以下使用原有存储权限
            permissions + Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // When every listed permission is granted the gallery opens at once; otherwise the user
        // first sees the explanation dialog.
        if (PermissionUtil.hasPermissions(activity, *permissions)){
            openGallery();
        }else{
            // Three entries describe storage, album and camera access; the album and camera
            // entries share one description text.
            val permissionList: ArrayList<PermissionBean> = ArrayList<PermissionBean>()
            // 添加存储权限
            permissionList.add(
                PermissionBean(
                    DrawableRes.STORAGE,
                    "存储",
                    "实现图片和视频的缓存和使用，降低流量消耗"
                )
            )
            permissionList.add(
                PermissionBean(
                    DrawableRes.ALBUM,
                    "相册",
                    "访问相册图片和视频，用于用户头像更换，公告发布"
                )
            )
            permissionList.add(
                PermissionBean(
                    DrawableRes.CAMERA,
                    "相机",
                    "访问相册图片和视频，用于用户头像更换，公告发布"
                )
            )
            // The first handler only shows a toast through showPermissionRequired; the second
            // starts the system permission request through onPermissionButtonClick.
            PrivacyDialog(activity)
                .showPermissionList(
                    permissionList,
                    { v -> showPermissionRequired(v) },
                    { v ->
                        onPermissionButtonClick( v ) })
        }


    }


    constructor(
        activity: Activity,
        callback: ImageSelectCallback?,
    ) {
        this.activity = activity
        this.callback = callback
        this.adapter = MediaPickerAdapter(activity, this)

        fetchUploadToken()
        // 构建 UploadManager 对象
        val config = Configuration.Builder()
            .connectTimeout(15)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        this.uploadManager = UploadManager(config)

    }

    constructor(
        activity: Activity,
        callback: ImageSelectCallback?,
        maxSelectNum: Int,
    ) {
        this.activity = activity
        this.callback = callback
        this.adapter = MediaPickerAdapter(activity, this, maxSelectNum)
        this.maxSelectNum = maxSelectNum

        fetchUploadToken()
        // 构建 UploadManager 对象
        val config = Configuration.Builder()
            .connectTimeout(15)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        this.uploadManager = UploadManager(config)

    }

    constructor(
        activity: Activity,
        callback: ImageSelectCallback?,
        maxSelectNum: Int,
        onChange: SelectChangeListener,
    ) {
        this.activity = activity
        this.callback = callback
        this.adapter = MediaPickerAdapter(activity, this, maxSelectNum)
        this.maxSelectNum = maxSelectNum
        this.onChangeListener = onChange

        // After an item is removed in the grid, the listener gets the adapter's remaining count,
        // e.g. removing one of 3 images reports 2.
        adapter.setItemDeleteListener { position, _ ->
            onChange.onCountChanged(adapter.getData().size)
        }

        fetchUploadToken()
        // 构建 UploadManager 对象
        val config = Configuration.Builder()
            .connectTimeout(15)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        this.uploadManager = UploadManager(config)
    }

    override fun onAddClick(isFull: Boolean) {

        requestPermissionAndPick(isFull);
    }

    fun fetchUploadToken() {
        Api.getUploadToken(this, object : JsonBack<String?>(activity) {
            override fun onResult(code: Int, msg: String?, data: String?) {
                // Stores data whatever code says, so a failed request leaves the token as the
                // returned data, possibly null.
                uploadToken = data
            }
        })
    }


    fun hasSelectedImages() = !selectedList.isNullOrEmpty()

    /**
     * Takes the selection from a result Intent through PictureSelector and replaces both
     * selectedList and the adapter data.
     */
    fun handleSelectResult(intent: Intent?) {
        val selected = PictureSelector.obtainSelectorList(intent)
        this.selectedList = selected
        adapter.setData(selected)
    }

    fun openGallery() {
        // Passing selectedList as selected data opens the picker with the current images already
        // checked; at least 1 and at most maxSelectNum must be chosen, in a 4-column grid with a
        // camera tile.
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setSelectionMode(if (multiSelect) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setSelectedData(selectedList)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 压缩
                compressImages(context, source, call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The returned list replaces the whole selection rather than adding to it, so
                // deselecting an image in the picker removes it here too.
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    selectedList = result
                    adapter.setData(selectedList)
                    adapter.notifyDataSetChanged()
                    if (onChangeListener != null) {
                        onChangeListener!!.onCountChanged(result.size)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Starts one Qiniu upload per selected image and calls onImagesSelected once, with all URLs,
     * after every upload has succeeded.
     */
    fun uploadSelectedImages() {

        // URLs are added in the order the uploads finish, not in selection order.
        var list = arrayListOf<String>()
        for (media in selectedList!!) {
            // Example: a cropped image that is not compressed uploads cutPath; an uncropped,
            // uncompressed image has its content path resolved by LubanUtils; any compressed image
            // uploads compressPath.
            val newPath = if (media.isCut && !media.isCompressed) {
                //剪切了但是没有压缩
                media.cutPath
            } else if (!media.isCompressed && (!media.isCut || !media.isCompressed)) {
                //没有压缩
                LubanUtils.getPath(activity, Uri.parse(media.path))
            } else {
                //已经压缩了
                media.compressPath
            }
            // Each image gets a key under "tuding/" from the time to the millisecond and its place
            // in the selection, with a .jpeg suffix.
            uploadManager.put(
                newPath,
                "tuding/${DateFormatter.getInstance().format("yyyyMMddHHmmssSSS", System.currentTimeMillis())}_${selectedList!!.indexOf(media)}.jpeg",
                uploadToken,
                { key, info, response ->
                    // 上传完成
                    // info 请求相关信息
                    // response 响应内容
                    if (info.isOK()) {
                        // 用这个 key 拼接出来完整的图片 URL
                        val url: String = AppConfig.urlPrefix + key
                        list.add(url)
                        // With 3 images selected, the callback fires on the third success; if any
                        // upload fails, the list never reaches 3 and onImagesSelected is not
                        // called.
                        if (callback != null && list.size == selectedList!!.size) {
                            callback.onImagesSelected(list)
                        }
                    } else {
                        // A failure hides the loading dialog and asks the user to retry, while the
                        // other uploads of the same batch go on.
                        LoadingDialog.dismiss()
                        ToastHelper.showToast("图片上传失败，请重试!")
                    }
                }, null
            )
        }
    }

    fun onPermissionButtonClick(v: View?) {
        // Requests every entry of permissions, including the storage permission appended in
        // requestPermissionAndPick.
        PermissionUtil.requestPermissions(
            activity,
            object : PermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // Opens the gallery whenever onGranted runs, without checking allGranted.
                    openGallery()

                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    // Shows a denial message that asks the user to enable storage permission.
                    PermissionUtil.showPermissionDenied(activity, "请开启存储权限")
                }
            },
            *permissions
        )
    }

    /**
     * 显示权限必要性提示
     */
    fun showPermissionRequired(v: View?) {
        ToastHelper.showToast("需要授权后才能操作。")
    }

}


/**
 * 压缩图片
 */
fun compressImages(context: Context?, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
    // Compresses each source URI with Luban, skips files under 100 KB, and reports each result to
    // the selector under its source key.
    Luban.with(context)
        .load(source)
        .ignoreBy(100)
        .setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String?, compressFile: File?) {
                //成功
                call?.onCallback(source, compressFile?.absolutePath)
            }

            // On error the source is reported with a null path, so the selector still gets an
            // answer for that item, just without a compressed file.
            override fun onError(source: String?, e: Throwable?) {
                //失败
                call?.onCallback(source, null)
            }
        }).launch()

}
