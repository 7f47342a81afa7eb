/*
 * Binds a row with a title and an optional button. The title and button texts are resolved from
 * the item's Text values. The button's visibility depends on whether its label equals Text.empty.
 * Clicks call a callback that takes no arguments, so the handler is not told which item was
 * tapped.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Binding
import com.miralio.core.utils.Text
import com.miralio.core.utils.context
import com.miralio.features.premier.impl.databinding.ItemSingleTitlePremierBinding
import com.miralio.premier.impl.presentation.root.models.list.SingleTitleListUiItem

internal class SingleTitleViewHolder(
    val binding: ItemSingleTitlePremierBinding,
    private val onButtonClicked: () -> Unit,
) : PremierViewHolder<SingleTitleListUiItem>(binding.root) {

    // Inflates the binding through its static inflate method, cached in Binding.inflaters
    constructor(parent: ViewGroup, onButtonClicked: () -> Unit) : this(
        Binding.inflaters.getOrPut(ItemSingleTitlePremierBinding::class.java) {
            // The reflective inflate lookup runs only the first time for this binding class and is
            // then reused from Binding.inflaters.
            val method = ItemSingleTitlePremierBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemSingleTitlePremierBinding
            }
            inflate
        }
            .invoke(LayoutInflater.from(parent.context), parent) as ItemSingleTitlePremierBinding,
        onButtonClicked
    )

    /**
     * Getters read through binding on each access, so they always return the views of this
     * holder's own inflated layout.
     */
    private val buttonText: TextView
        get() = binding.buttonText

    private val buttonView: LinearLayout
        get() = binding.buttonView

    private val titleView: TextView
        get() = binding.titleView

    override fun bind(item: SingleTitleListUiItem) {
        titleView.text = item.text.getString(itemView.context)
        // Set on the container rather than on the label, and replaced on each bind; it works the
        // same for every item.
        buttonView.setOnClickListener { onButtonClicked() }
        // Button visibility follows buttonText: an empty label hides the button, though the
        // label is still set below.
        if (item.buttonText == Text.empty) buttonView.invisible() else buttonView.visible()
        // The label is assigned even when the button is hidden, so it never keeps stale text from
        // an item bound earlier.
        buttonText.text = item.buttonText.getString(binding.context)
    }
}
