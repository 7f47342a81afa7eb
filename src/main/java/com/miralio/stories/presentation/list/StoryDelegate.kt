/*
 * Renders Story items in a delegate-based RecyclerView adapter. The delegate claims positions that
 * hold a Story and inflates a card for each one. Its ViewHolder binds the image, colors and title,
 * then forwards card and close-button taps to the two callbacks the host assigns.
 */
package com.miralio.stories.presentation.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.layoutHeight
import com.miralio.android.uikit.utils.layoutWidth
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Color
import com.miralio.core.utils.context
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.stories.impl.databinding.ItemStoryBinding
import com.miralio.stories.domain.models.Story
import com.squareup.picasso.Picasso

class StoryDelegate : AbsAdapterDelegate<List<Any>>() {

    /**
     * Called with the bound Story when the card is tapped. It is read at click time, so a callback
     * assigned after binding still applies. The default does nothing.
     */
    var onSelectAction: (Story) -> Unit = {}
    /**
     * Called with the bound Story when the close button is tapped. It is read at click time like
     * the select callback.
     */
    var onCloseAction: (Story) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Claims a position only when its element is a Story. The casts in onBindViewHolder rely on
     * this check routing only Story positions here.
     */
    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Story

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as ViewHolder).setItem(items[position] as Story)
    }

    inner class ViewHolder(val binding: ItemStoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind because holders are recycled; otherwise visibility,
         * colors and listeners from a previous Story would remain. A missing background or title
         * color falls back to the white attribute, and the close-button tint follows the title
         * color.
         */
        fun setItem(item: Story) {
            // image
            if (item.image.isNullOrBlank()) {
                // A null or blank image hides the view and skips loading.
                binding.imageView.gone()
            } else {
                // Visibility is restored explicitly because a recycled holder may have been hidden
                // by an earlier bind.
                binding.imageView.visible()
                // The image is resized to the card's layout size and center-cropped, so it fills
                // the card.
                Picasso.get()
                    .load(item.image)
                    .resize(binding.root.layoutWidth, binding.root.layoutHeight)
                    .centerCrop()
                    .into(binding.imageView)
            }
            // background
            (item.backgroundColor ?: Color.Attribute(R.attr.color_white))
                .let { color -> binding.root.setCardBackgroundColor(color.getColor(binding.context)) }
            // title
            binding.titleView.text = item.title?.text
            (item.title?.color ?: Color.Attribute(R.attr.color_white))
                .let { color -> binding.titleView.setTextColor(color.getColor(binding.context)) }
            (item.title?.color ?: Color.Attribute(R.attr.color_white))
                .let { color ->
                    binding.closeButton.imageTintList = ColorStateList.valueOf(color.getColor(binding.context))
                }
            // triggers
            binding.root.setOnClickListener { onSelectAction(item) }
            // The card and the close button have separate listeners, so a tap on close reports
            // only the close callback.
            binding.closeButton.setOnClickListener { onCloseAction(item) }
        }
    }
}
