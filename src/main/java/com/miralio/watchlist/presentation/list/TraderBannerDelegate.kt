/*
 * Draws the trader banner row in a delegate-based RecyclerView adapter, claiming any position
 * whose item is the TraderBanner object. The host sets textRes, onClick and onClose; each bind
 * reads them again, so later changes reach rows bound afterwards.
 */
package com.miralio.watchlist.presentation.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.watchlist.impl.R
import com.miralio.features.watchlist.impl.databinding.BannerTraderBinding

class TraderBannerDelegate : AbsAdapterDelegate<List<*>>() {
    var textRes = R.string.trader_banner_title_instruments
    var onClick: () -> Unit = {}
    var onClose: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BannerTraderBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) {
        val binding = (holder as ViewHolder).binding

        binding.titleView.setText(textRes)
        binding.downloadButton.setOnClickListener(::onDownloadClick)
        // The lambda reads holder.adapterPosition when the click happens, not the position at bind
        // time, so onClose gets the row's current index. That can be RecyclerView.NO_POSITION
        // while the row is being removed.
        binding.closeButton.setOnClickListener { view -> onCloseClick(holder, view) }
    }

    /**
     * Only the TraderBanner singleton matches; any other item at this position is left to other
     * delegates.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TraderBanner

    private fun onDownloadClick(view: View) {
        onClick()
    }

    private fun onCloseClick(holder: RecyclerView.ViewHolder, view: View) {
        onClose(holder.adapterPosition)
    }

    inner class ViewHolder(
        val binding: BannerTraderBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
