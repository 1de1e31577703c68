/*
 * Loads each image URL into a grid cell using a centre-cropped style with a placeholder, and on
 * tap opens the image watcher with the views bound so far and the URI list. The URIs are parsed
 * once at construction in list order, so they line up by index with layout positions.
 */
package app.picker

import android.app.Activity
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.evrofen.widget.imagewatcher.ImageWatcherHelper
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.databinding.CommonLayoutItemNineImgeBinding
import com.bumptech.glide.request.RequestOptions
import res.DrawableRes
import util.ImageLoader

public class NineImageAdapter(activity: Activity, baseData: ArrayList<String>, imageWatcher: ImageWatcherHelper?) :
    BaseBindingQuickAdapter<String, CommonLayoutItemNineImgeBinding>(CommonLayoutItemNineImgeBinding::inflate) {

    private val activity = activity
    private var imageWatcher = imageWatcher
    private val uris = ArrayList<Uri>()
    /**
     * Holds only the positions bound so far, and binding the same position again replaces its
     * view.
     */
    private val imageViews = SparseArray<ImageView>()
    private val requestOptions: RequestOptions = RequestOptions()
        .placeholder(DrawableRes.imagePlaceholder)
        .error(DrawableRes.imagePlaceholder)
        .centerCrop()

    init {
        setList(baseData)
        baseData.forEach {
            uris.add(Uri.parse(it))
        }
    }

    public override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: String) {
        val binding = holder.getViewBinding<CommonLayoutItemNineImgeBinding>()
        imageViews.append(holder.layoutPosition, binding.ivImage)
        ImageLoader.load(activity, item, binding.ivImage, requestOptions)
        // When no watcher helper was given, the tap does nothing.
        binding.ivImage.setOnClickListener { v: View ->
            imageWatcher?.show(
                v as ImageView,
                imageViews,
                uris
            )
        }
    }
}
