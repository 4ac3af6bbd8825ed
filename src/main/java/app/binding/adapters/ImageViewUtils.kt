package app.binding.adapters

import I.m_2
import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.k_2
import com.bumptech.glide.l_2

object ImageViewUtils {

    @JvmStatic
    fun ImageView.loadBase64Image(base64: String?) {
        with(base64.orEmpty()) {
            // A null or empty string starts no load, and the view keeps its current image.
            if (base64?.isEmpty() == false) {
                // Malformed input makes Base64.decode throw IllegalArgumentException, which is not
                // caught here.
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val viewContext = context
                m_2.e(
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                    viewContext
                )
                val requestManager = com.bumptech.glide.b_2.a(viewContext).g.f(viewContext)
                val requestContext = requestManager.d
                val glide = requestManager.c
                // Bitmap request built the same way as a bitmap load on the request manager
                k_2(glide, requestManager, Bitmap::class.java, requestContext)
                    .a(l_2.x)
                    .B(bytes)
                    .z(this@loadBase64Image)
            }
        }
    }

}
