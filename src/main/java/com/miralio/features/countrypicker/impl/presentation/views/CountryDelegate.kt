/*
 * Shows Country entries in a RecyclerView list of GroupItem wrappers, one row each with a flag
 * image and a name. The delegate takes a position when its wrapped item is a Country and inflates
 * the row binding. On bind, the row's view holder loads the flag through the injected Coil loader,
 * sets the name and adds a click handler.
 */
package com.miralio.features.countrypicker.impl.presentation.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.miralio.android.pa.api.model.Country
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.countrypicker.impl.databinding.CountryPickerItemCountryBinding

class CountryDelegate(
    private val svgLoader: ImageLoader
) : AbsAdapterDelegate<List<GroupItem<*>>>() {

    /**
     * Read when the row is clicked, not when it is bound, so replacing it later also affects rows
     * already on screen. The default does nothing.
     */
    var clickListener: (Country) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AccountViewHolder(
            CountryPickerItemCountryBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun isForViewType(items: List<GroupItem<*>>, position: Int): Boolean {
        return items[position].item is Country
    }

    override fun onBindViewHolder(
        items: List<GroupItem<*>>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // These casts rely on the adapter binding only positions where isForViewType returned
        // true. Any other item would throw ClassCastException.
        val viewHolder = holder as AccountViewHolder
        val item = items[position].item as Country
        viewHolder.setItem(item)
        viewHolder.itemView.setOnClickListener {
            clickListener(item)
        }
    }

    inner class AccountViewHolder(private val binding: CountryPickerItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setItem(country: Country) {
            // The request is enqueued and runs asynchronously, so the name text is set before the
            // image arrives.
            svgLoader.enqueue(
                ImageRequest.Builder(binding.flag.context)
                    .data(country.flag)
                    .target(binding.flag)
                    .build()
            )
            binding.name.text = country.name
        }
    }
}
