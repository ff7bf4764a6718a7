/*
 * Provides the image1 data-binding attribute. Given an Item, it loads the bitmap named by
 * item.image from the pondering asset folder through Glide and sets that bitmap on the ImageView.
 */
@file:JvmName("AppKt")

package invi.sibleit.emframe55

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@BindingAdapter("image1")
fun setterImg(view: ImageView, item: Item?) {

    // A null item leaves whatever image the view already shows.
    if (item != null) {
        try {
            val uri = Uri.parse("file:///android_asset/pondering/" + item.image)

            // Disk and memory caches are both skipped, so every bind decodes the asset again. A
            // failed load sets nothing.
            Glide.with(view.context)
                .asBitmap()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        view.setImageBitmap(resource)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
