/*
 * Picks one image, optionally crops it to a square with UCrop, compresses it with Luban, uploads
 * it to Qiniu storage and hands the final URL to an UploadCallback. The constructor requests an
 * upload token. openGallery will not start without one: it fetches a token and reopens itself from
 * the token response. Permission checks go through a PrivacyDialog, and a grant leads to
 * openGallery. The companion object holds the permission, compression and crop helpers, which take
 * the ChoiceImgSingle instance as a parameter to reach its activity, permissions and crop options.
 */
package com.fenlemex.lib_base.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import a9.PermissionCallback

import util.DateFormatter
import util.Logger
import c9.PermissionUtil

import com.bumptech.glide.Glide

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.fenlemex.lib_base.bean.PermissionBean
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import app.dialog.PrivacyDialog

import toast.ToastHelper

import ha.DrawableRes

import config.AppConfig

import na.LoadingDialog

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.LubanUtils

import engine.PictureImageEngine

import org.json.JSONObject

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import java.io.File

class ChoiceImgSingle {





    private val activity: Activity
    /**
     * Decides in openGallery whether a crop engine is attached at all; the constructor sets it
     * once.
     */
    private val cropEnabled: Boolean

    /**
     * Filled by the token response; openGallery treats null or empty as missing and fetches again
     * before opening.
     */
    private var uploadToken: String? = null
    private val uploadManager: UploadManager
    /**
     * Starts with CAMERA; each requestPermissionAndOpen appends the storage permission that fits
     * the Android version.
     */
    private var permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Receives the public URL of the uploaded image, built as AppConfig.urlPrefix plus the upload
     * key.
     */
    interface UploadCallback {
        fun onUploaded(url: String?)
    }

    constructor(activity: Activity, enableCrop: Boolean) {
        this.activity = activity
        this.cropEnabled = enableCrop

        // Passes false, so this first fetch only stores the token and opens nothing.
        fetchUploadToken(false, null)
        // 构建 UploadManager 对象
        val config = Configuration.Builder()
            .connectTimeout(30)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        // Qiniu timeouts in seconds: 30 to connect and 60 for the response, over HTTPS.
        this.uploadManager = UploadManager(config)

    }

    /**
     * Builds fresh options for each crop: a square 1:1 frame, hidden bottom controls, dragging
     * eased back to the center, and zoom allowed up to 100 times.
     */
    fun createCropOptions(): UCrop.Options {
        val options: UCrop.Options = UCrop.Options()
        options.setHideBottomControls(true)
        options.withAspectRatio(1f, 1f)
        options.isCropDragSmoothToCenter(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }

    /**
     * 请求权限并打开相册/拍照选择器
     *
     * @param onPermissionGranted 图片上传完成后的回调
     */
    fun requestPermissionAndOpen(onPermissionGranted: UploadCallback) {
        // 根据系统版本添加存储权限
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用新的图片权限
            permissions + android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            // Android 13 以下使用原有存储权限
            permissions + android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Granted permissions go straight to openGallery; otherwise the dialog explains the three
        // uses first.
        if (PermissionUtil.hasPermissions(activity, *permissions)) {
            openGallery(onPermissionGranted)
        } else {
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
            // One handler only shows a toast; the other hands this instance and the callback to
            // the companion's onPermissionButtonClick, which requests the permissions.
            PrivacyDialog(activity)
                .showPermissionList(
                    permissionList,
                    { v -> showPermissionRequired(v) },
                    { v ->
                        onPermissionButtonClick(this, onPermissionGranted, v)
                    })
        }
    }

    /**
     * With openAfterFetch set, the gallery opens once the token arrives. This lets openGallery
     * resume a request made before any token existed.
     */
    fun fetchUploadToken(openAfterFetch: Boolean, callback: UploadCallback?) {
        Api.getUploadToken(this, object : JsonBack<String?>(activity) {
            override fun onResult(code: Int, msg: String?, qiniuToken: String?) {
                uploadToken = qiniuToken
                // Example: openGallery, called with no token, passes true and its callback; if the
                // response brings an empty token, the gallery stays closed and nothing else
                // happens.
                if (openAfterFetch && callback != null && !qiniuToken.isNullOrEmpty()) {
                    openGallery(callback)
                }
            }
        })
    }

    /**
     * 打开相册选择器
     */
    fun openGallery(uploadCallBack: UploadCallback) {
        // Each call without a token triggers a new fetch, and the gallery then opens from the
        // response instead of here.
        if (uploadToken.isNullOrEmpty()) {
            fetchUploadToken(true, uploadCallBack)
            return
        }
        // Single selection only, with preview and a camera tile; compression always runs, and
        // cropping runs only when cropEnabled is true.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(PictureImageEngine.create())
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setCompressEngine(CompressFileEngine { context, source, call -> compressImages(context, source, call) })
            .setCropEngine(if (cropEnabled) CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startCrop(
                    this,
                    fragment,
                    srcUri,
                    destinationUri,
                    dataSource,
                    requestCode
                )
            } else null)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // do nothing
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result does nothing; otherwise only the first item is used.
                    if (result.isNotEmpty()) {
                        val media = result[0]
                        // A cut but uncompressed image uses cutPath. Reaching the second branch
                        // means the image is neither cut nor compressed, so its content path is
                        // resolved. Otherwise compressPath is used. A null chosen path uploads
                        // nothing.
                        val path = if (media.isCut && !media.isCompressed) {
                            //剪切了但是没有压缩
                            media.cutPath
                        } else if (!media.isCompressed
                            && (!media.isCut || !media.isCompressed)
                        ) {
                            //没有压缩
                            LubanUtils.getPath(activity, Uri.parse(media.path))
                        } else {
                            //已经压缩了
                            media.compressPath
                        } ?: return

                        Logger.info("图片地址：$path")
                        // The loading dialog stays up during the upload; this class dismisses it
                        // only on failure, so on success it leaves the dialog showing.
                        LoadingDialog.show(activity)
                        // The key is "tuding/" plus the current time in DateFormatter's default
                        // pattern, with a .jpg suffix; completion goes to onQiniuUploaded.
                        uploadManager.put(path, "tuding/${DateFormatter.getInstance().format(System.currentTimeMillis())}.jpg", uploadToken,
                            { key, info, response ->
                                onQiniuUploaded(uploadCallBack, key, info, response)
                            },
                            null)
                    }
                }

                private fun onQiniuUploaded(
                    uploadCallBack: UploadCallback,
                    key: String,
                    info: ResponseInfo,
                    response: JSONObject?
                ) {
                    // On success the URL is AppConfig.urlPrefix followed by the key, e.g. the
                    // prefix then "tuding/<time>.jpg"; the key, info and response are then logged
                    // under the "qiniu" tag.
                    if (info.isOK) {
                        uploadCallBack.onUploaded(AppConfig.urlPrefix + key)
                        Logger.logWithTag("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                    } else {
                        // On failure the dialog closes, the user is asked to retry, and the
                        // callback is not called.
                        LoadingDialog.dismiss()
                        ToastHelper.showToast("图片上传失败，请重试!")
                    }
                }
            });
    }


    /**
     * Gives UCrop image loading through Glide: a thumbnail load into an ImageView, and a
     * size-capped Bitmap load delivered through a callback.
     */
    class GlideCropEngine : UCropImageEngine {


        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Thumbnails are loaded at 180 by 180 pixels.
            Glide.with(context).load(url).override(180, 180)
                .into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener
        ) {
            // Bitmaps are capped at the size UCrop asks for. onLoadCleared and onLoadFailed pass
            // null to the callback, and onResourceReady passes the loaded Bitmap.
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(drawable: Drawable?) {
                        call?.onCall(null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        call?.onCall(null)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The Bitmap is handed over as Glide delivers it, already limited to
                        // maxWidth by maxHeight.
                        call?.onCall(resource)
                    }
                })
        }
    }

    companion object {

        /**
         * Shows a toast only; the view argument is not read.
         */
        private fun showPermissionRequired(view: View) {
            ToastHelper.showToast("修改头像需要授权后才能更新。")
        }

        /**
         * Lives in the companion, so the instance is passed in as picker for its activity and
         * permissions.
         */
        private fun onPermissionButtonClick(
            picker: ChoiceImgSingle,
            onPermissionGranted: UploadCallback,
            v: View?
        ) {
            // Requests the instance's current permissions array, which by now includes the storage
            // permission added in requestPermissionAndOpen.
            PermissionUtil.requestPermissions(
                picker.activity,
                object : PermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        // Goes through openGallery, so a missing token is fetched before the
                        // picker appears; allGranted is not checked.
                        picker.openGallery(onPermissionGranted)
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        PermissionUtil.showPermissionDenied(picker.activity, "请开启存储权限")
                    }
                },
                *picker.permissions
            )
        }


        /**
         * 压缩图片
         */
        private fun compressImages(
            context: Context?,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener?
        ) {
            // Uses the same Luban settings as compressImages in ChoiceImgPresenter.kt: files under
            // 100 KB are skipped, and each outcome is reported under its source key.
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

                    // A failed compression reports a null path for that source, so the selector
                    // still receives one answer per item.
                    override fun onError(source: String?, e: Throwable?) {
                        //失败
                        call?.onCallback(source, null)
                    }
                }).launch()

        }

        /**
         * Called by the crop engine that openGallery installs when cropEnabled is true.
         */
        private fun startCrop(
            picker: ChoiceImgSingle,
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: java.util.ArrayList<String?>,
            requestCode: Int
        ) {
            val options = picker.createCropOptions()
            // Builds the crop request from the source and destination URIs plus the dataSource
            // list handed over by the selector.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(GlideCropEngine())
            // Starting with the fragment and requestCode sends the crop result back to the picker
            // fragment that asked for it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
