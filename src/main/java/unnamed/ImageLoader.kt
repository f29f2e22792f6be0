package unnamed

import android.widget.ImageView

/** Loads an image URL into a view, showing the placeholder drawable until it arrives. */
interface ImageLoader {
    fun loadImage(imageView: ImageView?, placeholder: Int, imageUrl: String?)
}
