/*
 * Binds country rows in a grouped recycler list. onBindViewHolder takes the item at the position,
 * reads it as a background-wrapped CountryModel, shapes the row's corners and fills the flag, name
 * and selection marker. A tap passes the country and the opposite of its current selection to
 * clickListener.
 */
package com.miralio.calendar.presentation.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.Country
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.calendar.presentation.loadFlag
import com.miralio.calendar.presentation.country.model.CountryModel
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.calendar.impl.databinding.ListItemCountryBinding

class CountryDelegate : AbsAdapterDelegate<List<GroupItem<*>>>() {

    /**
     * Gets the tapped country and the requested new selection; while null, taps do nothing.
     */
    var clickListener: ((Country, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Claims every position, whatever the item type.
     */
    override fun isForViewType(items: List<GroupItem<*>>, position: Int) = true

    inner class ViewHolder(val binding: ListItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setItem(countryModel: CountryModel) {
            with(countryModel.country) {
                binding.countryFlagView.loadFlag(code.lowercase(), flag)
                binding.countryName.text = name
                binding.selectedView.setInvisibleIf(!countryModel.selected)
            }
            binding.countryFlagView.clipToOutline = false
            // Set again on each bind, so a recycled row reports the model it now shows.
            itemView.setOnClickListener {
                onItemClick(countryModel.country, countryModel)
            }

        }

        private fun onItemClick(country: Country, countryModel: CountryModel) {
            // Sends the flipped flag, so tapping a selected country sends false. The model itself
            // is not changed here.
            clickListener?.invoke(country, !countryModel.selected)
        }
    }

    override fun onBindViewHolder(
        items: List<GroupItem<*>>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as ViewHolder) {
            val delegateItem = items[position].item as BackgroundWrapperListItem<CountryModel>
            // Corners are set on every bind, so a recycled row takes the shape of its new
            // position.
            delegateItem.corners.renderCorners(binding.root)
            setItem(delegateItem.content)
        }
    }
}
