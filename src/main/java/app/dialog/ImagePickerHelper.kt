/*
 * Lets an activity pick one image or up to nine images from the gallery and hands back their file
 * paths through a PickerCallback. startPicking stores the selection mode and callback, then
 * requestStoragePermission checks the camera permission plus a storage or media permission. If any
 * of them is missing, it shows PrivacyDialog's permission list before asking the system. Once the
 * permissions are granted, openGallery builds a PictureSelector that compresses each image with
 * Luban and, when cropEnabled is set, crops it square through UCrop with the Glide-backed engine.
 * Each selected item becomes one path passed to onPicked, while cancellation, refusal or denial go
 * to onError.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import a9.PermissionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenlemex.lib_base.bean.PermissionBean
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import engine.PictureImageEngine
import java.io.File
import c9.PermissionUtil
import res.PermissionIcons
import toast.ToastHelper

/**
 * 图片选择辅助类
 */
class ImagePickerHelper(
    private val activity: Activity
) {

    // 权限字符串
    private var permissions = arrayOf(Manifest.permission.CAMERA)

    // 多选
    private var multiple = false

    // 文件回调
    private var callback: PickerCallback? = null

    // 裁剪开关
    private var cropEnabled = false

    // 最多可以选9张
    private val maxSelectNum = 9

    /**
     * 回调
     */
    interface PickerCallback {
        /**
         * 成功
         */
        fun onPicked(result: ArrayList<String>)

        /**
         * 失败
         */
        fun onError(note: String)
    }

    /**
     * 裁剪配置
     */
    fun createCropOptions(): UCrop.Options {
        // Square 1:1 crop with UCrop's bottom control bar hidden and a scale multiplier of 100
        // allowed.
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            withAspectRatio(1f, 1f)
            isCropDragSmoothToCenter(true)
            setMaxScaleMultiplier(100f)
        }
        return options
    }

    /**
     * 检查权限
     */
    fun requestStoragePermission() {
        // Android 13 (TIRAMISU) and above need READ_MEDIA_IMAGES, while older versions need
        // READ_EXTERNAL_STORAGE; the chosen one is appended to the camera permission so all of
        // them are checked and requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = permissions.plus(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions = permissions.plus(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // When every permission in the array is already granted, the explanation dialog is skipped
        // and the gallery opens at once.
        if (PermissionUtil.isGranted(activity, *permissions)) {
            openGallery()
        } else {
            // Entries that PrivacyDialog shows to explain each permission before the system prompt
            // appears.
            val permissionList = ArrayList<PermissionBean>()
            permissionList.add(
                PermissionBean(
                    PermissionIcons.ic_permission_storage, //set icon
                    "存储", //title
                    "实现图片和视频的缓存和使用，降低流量消耗" //subtitle
                )
            )

            permissionList.add(
                PermissionBean(
                    PermissionIcons.ic_permission_album,
                    "相册",
                    "访问相册图片和视频，用于用户头像更换，公告发布"
                )
            )

            permissionList.add(
                PermissionBean(
                    PermissionIcons.ic_permission_camera,
                    "相机",
                    "访问相册图片和视频，用于用户头像更换，公告发布"
                )
            )

            // The first lambda runs when the user declines in the dialog: it shows a toast and
            // reports onError. The trailing lambda runs on agreement and makes the system request
            // for the same permissions array.
            PrivacyDialog(activity).showPermissionList(permissionList, {
                ToastHelper.show("需要授权后才能操作。")
                callback?.onError("用户取消授权")
            }) {
                PermissionUtil.request(activity, object : PermissionCallback {
                    // The gallery opens only when every requested permission is granted.
                    override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                        // A partial grant reaches neither openGallery nor onError, so the callback
                        // hears nothing in that case.
                        if (allGranted) {
                            openGallery()
                        }
                    }

                    override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                        // The tip and error are the same whether or not doNotAskAgain is set.
                        PermissionUtil.showDeniedTip(activity, "请开启存储权限")
                        callback?.onError("未授予权限")
                    }
                }, *permissions)
            }
        }
    }


    /**
     * 开始选择图像文件
     */
    fun startPicking(
        multiple: Boolean,
        fileCallBack: PickerCallback
    ) {
        // Kept in fields because openGallery may run later from the permission callback and reads
        // them there.
        this.multiple = multiple
        this.callback = fileCallBack
        // Reset on every call, so picks started through this method never attach the crop engine.
        this.cropEnabled = false // 隐藏裁剪图片

        requestStoragePermission()
    }

    /**
     * 开始打开相册
     */
    fun openGallery() {
        // 配置PictureSelector
        val selection = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (multiple) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE) // single 单选 multiple
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 实现自定义压缩代码
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        // Luban leaves files under the ignoreBy(100) threshold, in kilobytes,
                        // uncompressed; this listener reports each source's outcome back to
                        // PictureSelector through call.
                        override fun onStart() {
                        }

                        override fun onSuccess(srcPath: String?, compressedFile: File?) {
                            // Pairs the source path with the compressed file's absolute path so
                            // the selector can record it for that item.
                            call?.onCallback(srcPath, compressedFile?.absolutePath)
                        }

                        override fun onError(
                            srcPath: String?, e: Throwable?
                        ) { // Compression failed  压缩失败
                            // Passes null as the compressed path for this source.
                            call?.onCallback(srcPath, null)
                        }
                    }).launch()
            })
        // Only when cropEnabled is set does each image go through UCrop with createCropOptions and
        // GlideCropImageEngine. The crop is started from the selector's fragment and request code
        // so the result returns to that fragment.
        if (cropEnabled) {
            selection.setCropEngine { currentFragment, srcUri, destinationUri, dataSource, requestCode ->
                // 创建裁剪选项
                val options = createCropOptions()
                val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                uCrop.withOptions(options)
                uCrop.setImageEngine(GlideCropImageEngine())
                // currentFragment!! throws if the selector supplies no fragment.
                uCrop.start(currentFragment!!.requireActivity(), currentFragment, requestCode)
            }
        }


        // 开始预览
        selection.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // 处理选择结果
                val fileList = ArrayList<String>()
                // The path is chosen per item. A cut but uncompressed item yields cutPath, and an
                // item that is neither cut nor compressed yields the original path. Any compressed
                // item yields compressPath, whether cut or not.
                for (item in result) {
                    val path = when {
                        item.isCut && !item.isCompressed -> item.cutPath
                        !item.isCompressed && (!item.isCut || !item.isCompressed) -> item.path
                        else -> item.compressPath
                    }
                    // path!! throws if the chosen path is null.
                    fileList.add(path!!)
                }
                // This assumes startPicking has already set callback; calling openGallery before
                // that throws here.
                callback!!.onPicked(fileList)
            }

            override fun onCancel() {
                // Cancelling the picker is reported through onError rather than as an empty
                // result.
                callback?.onError("用户取消操作")
            }
        })
    }

    /**
     * 使用 Glide 加载图片的裁剪引擎
     */
    class GlideCropImageEngine : UCropImageEngine {
        /**
         * Thumbnails in the crop screen are loaded at a fixed 180×180 size.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context)
                .load(url)
                .override(180, 180)
                .into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener
        ) {
            // Decodes the Uri to a bitmap no larger than maxWidth by maxHeight and hands it to
            // UCrop through call.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        call?.onCall(resource)
                    }

                    // A cleared load also reaches the callback, with null instead of a bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 处理加载清理的情况
                        call?.onCall(null)
                    }
                })
        }
    }
}
