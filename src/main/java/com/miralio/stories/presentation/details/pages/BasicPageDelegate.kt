/*
 * Renders BasicStoryPage items: it exposes the page's background colour, image and button, and
 * inflates a view with a title and one row per body entry. Callers are expected to check checkType
 * first, since the getters cast without checking. Body images go to the svgLoader when the URL
 * contains ".svg" and to Picasso otherwise.
 */
package com.miralio.stories.presentation.details.pages

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.ImageLoader
import coil.request.ImageRequest
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.Color
import com.miralio.core.utils.context
import com.miralio.features.stories.impl.databinding.ItemStoryPageBasicBinding
import com.miralio.features.stories.impl.databinding.ItemStoryPageBodyBinding
import com.miralio.stories.domain.models.BasicStoryPage
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StoryPage
import com.squareup.picasso.Picasso

internal class BasicPageDelegate(private val svgLoader: ImageLoader) : PageDelegate() {

    override fun checkType(item: StoryPage): Boolean = item is BasicStoryPage

    override fun getBackgroundColor(item: StoryPage): Color? = (item as BasicStoryPage).backgroundColor

    override fun getBackgroundImageUrl(item: StoryPage): String? = (item as BasicStoryPage).backgroundImage

    override fun getButton(item: StoryPage): PageButton? = (item as BasicStoryPage).button

    override fun getContentView(item: StoryPage, parent: ViewGroup): View = ItemStoryPageBasicBinding.inflate(
        parent.layoutInflater,
        parent,
        false
    ).also {
        // A safe cast here gives a clear error message instead of a ClassCastException.
        val page = (item as? BasicStoryPage) ?: throw IllegalArgumentException("wrong item type")
        bindTitle(it, page)
        bindBody(it, page)
    }.root

    private fun bindTitle(binding: ItemStoryPageBasicBinding, item: BasicStoryPage) {
        val title = item.title
        binding.titleView.run {
            text = title?.text
            // With no title, black is used as the text colour.
            val textColor = title?.color ?: Color.Raw(android.graphics.Color.BLACK)
            setTextColor(textColor.getColor(binding.context))
        }
    }

    private fun bindBody(binding: ItemStoryPageBasicBinding, item: BasicStoryPage) {
        // Old rows are cleared first so that a second bind of the same binding does not duplicate
        // body rows.
        binding.bodyContainer.removeAllViews()
        item.body.forEach { body ->
            ItemStoryPageBodyBinding.inflate(
                binding.bodyContainer.layoutInflater,
                binding.bodyContainer, true
            ).also {
                it.textView.isVisible = !body.text.isNullOrEmpty()
                it.textView.text = body.text
                // Body text defaults to the theme's white attribute, unlike the title's black.
                val textColor = body.color ?: Color.Attribute(R.attr.color_white)
                it.textView.setTextColor(textColor.getColor(binding.context))

                val imageUrl = body.image
                it.imageView.isVisible = imageUrl != null
                // Clearing the drawable when there is no URL keeps a previous image from staying
                // on the reused view.
                if (imageUrl != null) {
                    it.imageView.load(imageUrl)
                } else it.imageView.setImageDrawable(null)
            }
        }
    }

    fun ImageView.load(url: String) {
        // An empty URL clears the image instead of starting a request.
        if (url.isEmpty()) {
            setImageDrawable(null)
            return
        }
        // Every space is removed, not encoded, so "a b.png" is loaded as "ab.png".
        val imageUrlWithoutSpaces = url.replace(" ", "")
        when {
            // The check is a substring test, so ".svg" anywhere in the URL, including the query,
            // sends the request to the svgLoader.
            imageUrlWithoutSpaces.contains(".svg") -> {
                val request = ImageRequest.Builder(context)
                    .data(imageUrlWithoutSpaces)
                    .target(this)
                    .build()
                svgLoader.enqueue(request)
            }
            else -> Picasso.get().load(imageUrlWithoutSpaces).into(this)
        }
    }
}
