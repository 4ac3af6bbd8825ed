/*
 * Binding helper that decodes a base64 string into bytes and has Glide load those bytes as a
 * Bitmap into the given image view.
 */
package app.binding.adapters

import com.bumptech.glide.util.Preconditions
import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageViewUtils {

    @JvmStatic
    fun loadBase64Image(imageView: ImageView, base64: String?) {
        with(base64.orEmpty()) {
            // A null or empty string starts no load, so the view keeps whatever it showed before.
            if (base64?.isEmpty() == false) {
                // Malformed base64 makes decode throw IllegalArgumentException before any load
                // begins.
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val viewContext = imageView.context
                // A null context fails here with this message instead of deeper inside Glide.
                Preconditions.checkNotNull(viewContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                val requestManager = Glide.with(viewContext)
                val requestContext = viewContext
                val glide = Glide.get(viewContext)
                // Bitmap request built the same way as a bitmap load on the request manager
                requestManager.`as`(Bitmap::class.java)
                    .apply(RequestOptions.decodeTypeOf(Bitmap::class.java))
                    .load(bytes)
                    .into(imageView)
            }
        }
    }

}
