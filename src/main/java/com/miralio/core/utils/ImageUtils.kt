/*
 * Loads a URL into an ImageView through a Coil loader that can decode SVG.
 */
package com.miralio.core.utils

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

fun ImageView.loadSvg(url: String) {
    // A new ImageLoader is built on every call.
    val imageLoader: ImageLoader = this.context.svgLoader()
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .build()
    // Loading runs asynchronously; the image is set on the view when it is ready.
    imageLoader.enqueue(request)
}

fun Context.svgLoader(): ImageLoader {
    return ImageLoader.Builder(this)
        .components {
            add(SvgDecoder.Factory())
        }.build()
}
