/*
 * Starts asynchronous Coil loads of a URL into an ImageView. One variant applies
 * CoilImageConfigurer defaults and then the caller's configuration; the other sets only data,
 * target and software bitmaps.
 */
package app.image2

import android.content.Context
import android.widget.ImageView
import coil.ImageLoaderFactory
import coil.request.ImageRequest
import app.flow13.CoroutineDispatchers

class CoilImageLoader(
    val coilImageLoaders: ImageLoaderFactory,
    val dispatchers: CoroutineDispatchers,
    val context: Context
) {

    fun loadImage(imageView: ImageView, url: String, imageBuilder: CoilImageConfigurer.() -> Unit) {
        // Gets a loader from the factory and enqueues the request, returning without waiting for
        // the image.
        coilImageLoaders.newImageLoader().enqueue(
            ImageRequest.Builder(imageView.context)
                .apply {
                    data(url)
                    target(imageView)
                    // The configurer's defaults are applied first, so settings in imageBuilder
                    // override them.
                    CoilImageConfigurer(this, dispatchers).imageBuilder()
                }
                .build()
        )
    }

    /**
     * Skips CoilImageConfigurer, so neither its crossfade nor its dispatchers are set here.
     */
    fun loadImageNoAnimation(imageView: ImageView, url: String) {
        coilImageLoaders.newImageLoader().enqueue(
            ImageRequest.Builder(imageView.context)
                .apply {
                    data(url)
                    target(imageView)
                    allowHardware(false)
                }
                .build()
        )
    }
}
