/*
 * Renders NewsModel rows. Each row gets a Coil thumbnail, title, relative date and instrument
 * text, and its clicks go to onSelectAction. Each ViewHolder runs one coroutine on a shared
 * main-thread scope, which writes the model's changes flow into changesView. Binding cancels the
 * previous job, detaching cancels the current one, and reattaching restarts it from the remembered
 * model when nothing is running.
 */
package com.miralio.news.presentation.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.toChangeColorFormatWithArrow
import com.miralio.core.utils.toRelativeTimeFormat
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.news.impl.R
import com.miralio.features.news.impl.databinding.ListItemNewsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class NewsDelegate(
    context: Context,
) : AbsAdapterDelegate<List<Any>>() {

    var onSelectAction: (NewsItem) -> Unit = {}

    /**
     * Thumbnail size in pixels, computed once from 64dp for this context's density.
     */
    private val imageSize = context.dpToPx(64)
    /**
     * The main dispatcher lets collectors write to views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemNewsBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.dispose()
    }

    /**
     * Starts collecting changes again when a row comes back without being rebound.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.resume()
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        holder as ViewHolder

        @Suppress("UNCHECKED_CAST")
        val model = items[position] as BackgroundWrapperListItem<NewsModel>

        holder.populate(model.content)
        model.corners.renderCorners(holder.binding.root)
        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { onSelectAction(model.content.item) }
    }

    companion object {}

    inner class ViewHolder(val binding: ListItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {

        private var loadJob: Job? = null
        private var changesModel: NewsModel? = null

        fun dispose() {
            loadJob?.cancel()
        }

        fun resume() {
            // Restarts only when no job is active and populate has already stored a model.
            if (loadJob?.isActive != true) changesModel?.let(::collectChanges)
        }

        fun populate(model: NewsModel) {
            val newsItem = model.item
            // Uses the image stored under key "S". A null map or a missing key gives null data,
            // and Coil then shows the fallback drawable.
            val imageUrl = newsItem.images?.get("S")

            // Cancels any request still loading for the previous item, so it cannot overwrite this
            // row's image.
            CoilUtils.dispose(binding.imageView)

            val imageLoader = Coil.imageLoader(binding.imageView.context)
            ImageRequest.Builder(binding.imageView.context)
                .data(imageUrl)
                .target(binding.imageView)
                .size(imageSize)
                .fallback(R.drawable.ic_news_default)
                .build()
                .let(imageLoader::enqueue)

            binding.titleView.text = newsItem.title
            binding.dateView.text = newsItem.date.toRelativeTimeFormat()
            // The instrument and changes views are shown only for items that have a currency pair.
            binding.instrumentView.isVisible = newsItem.currencyPair != null
            binding.changesView.isVisible = newsItem.currencyPair != null
            binding.instrumentView.text = model.symbol

            // Stops the previous item's collector before starting a new one, so only one job
            // writes changesView.
            loadJob?.cancel()
            changesModel = model
            collectChanges(model)
        }

        private fun collectChanges(model: NewsModel) {
            loadJob = scope.launch {
                // When changes is null, the job finishes at once and changesView keeps its current
                // text.
                model.changes?.collect {
                    binding.changesView.text = it.toChangeColorFormatWithArrow(itemView.context)
                }
            }
        }
    }
}
