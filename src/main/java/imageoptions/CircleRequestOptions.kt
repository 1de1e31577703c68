package imageoptions

import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options built fluently by the app's image calls; `options` is what Glide applies.
 */
class CircleRequestOptions {
    var options: RequestOptions = RequestOptions()

    fun override(width: Int, height: Int) = apply { options = options.override(width, height) }

    fun resize(width: Int, height: Int) = override(width, height)

    fun centerCrop() = apply { options = options.centerCrop() }

    fun circleCrop() = apply { options = options.circleCrop() }

    fun placeholder(resId: Int) = apply { options = options.placeholder(resId) }

    fun error(resId: Int) = apply { options = options.error(resId) }
}
