/*
 * Renders markdown into a TextView with Markwon, loading images through Picasso and also making
 * each image a tappable link to its source.
 */
package com.miralio.android.pa.utils

import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.picasso.PicassoImagesPlugin
import org.commonmark.node.Image

/**
 * Sets markdown to TextView
 */
fun TextView.setMarkdown(markdown: String) {
    // A new Markwon instance is built on every call.
    Markwon.builder(context)
        .usePlugin(PicassoImagesPlugin.create(context)) // Images support
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                // appendFactory keeps the image span and adds a LinkSpan over it, so a tap opens
                // the image destination through the link resolver.
                builder.appendFactory(Image::class.java) { configuration, props ->
                    val destination = ImageProps.DESTINATION.require(props)
                    LinkSpan(configuration.theme(), destination, configuration.linkResolver())
                }
            }
        })
        .build()
        .setMarkdown(this, markdown)
}
