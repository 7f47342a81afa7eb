/*
 * Supplies the watchlist row for items of type DownloadApk, using a button whose click is
 * forwarded to the optional watchListLambda. The inflate function for
 * ListItemWatchlistDownloadApkBinding is found by reflection on first use and stored in the shared
 * ViewBindingCache map, keyed by binding class, so later view holders skip the lookup. Each
 * inflated binding is wrapped in a BindingViewHolder. Binding casts the holder back and wires the
 * click listener. Only recycling does work among the lifecycle callbacks: it runs validateHolder.
 */
package app.feature2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.attrs.WatchListLambda
import app.binding.ViewBindingCache
import app.databinding.ListItemWatchlistDownloadApkBinding
import app.recycler.validateHolder
import app.support2.BaseViewHolder
import app.ui.divider.BindingViewHolder

class DownloadApkAdapterDelegate(
    private val watchListLambda: WatchListLambda?,
) : AdapterDelegate<List<ListItem>> {
    /**
     * Indexes data directly, so position must be within the list bounds.
     */
    override fun isForViewType(position: Int, data: List<ListItem>): Boolean =
        data[position] is DownloadApk

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflaters = ViewBindingCache.inflaters
        val cached = inflaters[ListItemWatchlistDownloadApkBinding::class.java]
        @Suppress("UNCHECKED_CAST")
        val inflate = if (cached != null) {
            // Unchecked cast that relies on the cache entry for this class having this
            // two-argument shape, as the entry created below does.
            cached as (LayoutInflater, ViewGroup) -> Any?
        } else {
            // The binding's static inflate method is looked up by reflection once and cached.
            val method = ListItemWatchlistDownloadApkBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Null is the receiver because inflate is static; false keeps the view unattached so
            // RecyclerView can attach it itself.
            val created: (LayoutInflater, ViewGroup) -> Any? =
                { inflater, group -> method.invoke(null, inflater, group, false) }
            inflaters[ListItemWatchlistDownloadApkBinding::class.java] = created
            created
        }
        val binding = inflate(LayoutInflater.from(parent.context), parent) as ListItemWatchlistDownloadApkBinding
        return BindingViewHolder(binding)
    }

    override fun bindViewHolder(holder: BaseViewHolder, data: List<ListItem>, position: Int, payloads: List<Any>) {
        // Unchecked cast; only holders created by this delegate carry this binding type.
        val bindingHolder = holder as BindingViewHolder<ListItemWatchlistDownloadApkBinding>
        // The result is discarded; the cast only throws ClassCastException if the item at position
        // is not a DownloadApk.
        data[position] as DownloadApk
        // Replaces any listener from an earlier bind; with a null watchListLambda the click does
        // nothing.
        bindingHolder.binding.button.setOnClickListener { watchListLambda?.openGooglePlay() }
    }

    override fun onViewAttached(data: List<ListItem>, holder: BaseViewHolder) {}
    override fun onAttachedToRecyclerView(parent: RecyclerView) {}
    override fun onDetachedFromRecyclerView(parent: RecyclerView) {}
    override fun onViewRecycled(data: List<ListItem>, holder: BaseViewHolder) {
        holder.validateHolder()
    }
    override fun onViewDetached(data: List<ListItem>, holder: BaseViewHolder) {}
}
