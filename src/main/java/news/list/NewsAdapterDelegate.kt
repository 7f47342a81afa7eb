/*
 * Inflates, binds and recycles the rows of the news list. onCreateViewHolder checks that each
 * required child view exists and wraps them in a binding held by a NewsViewHolder.
 * onBindViewHolder fills the title, date, symbol and image, then starts collecting the item's
 * changes flow into the changes text. Every collection runs on the delegate's shared scope, and
 * the holder keeps its job so that bind, attach and detach can cancel or restart it.
 */
package news.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.actions.NewsItemClickListener
import app.adapter.ItemDelegate
import app.click.ClickHandler
import com.miralio.core.utils.CoroutineDispatchers
import app.image2.CoilImageLoader
import app.cymenex.ui.VellaToItemBinding
import app.time.DateFormats
import app.ui.views.applyListBackground
import app.view.ViewLookup
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.recyclerview.listitem.BackgroundWrapperListItem
import com.miralio.commons.ui.xml.widgets.recyclerview.listitem.ListItem
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support2.BaseViewHolder
import com.miralio.android.uikit.utils.dpToPx

class NewsAdapterDelegate(
    private val imageLoader: CoilImageLoader,
    coroutineDispatchers: CoroutineDispatchers,
    context: Context
) : ItemDelegate() {

    /**
     * One scope is shared by all rows, and it runs each row's changes collection on the main
     * dispatcher, where the changes text is set.
     */
    val scope = CoroutineScope(coroutineDispatchers.main)

    val imageSize = context.dpToPx(64)

    /**
     * Defaults to a no-op until a caller assigns a listener.
     */
    var clickListener: (NewsModel) -> Unit = {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_news, parent, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.changesView
        val changesView = ViewLookup.findChild(view, R.id.changesView) as TextView?
        if (changesView != null) {
            // Each lookup first records its id in missingId, so a layout without dateView ends up
            // reporting R.id.dateView.
            missingId = R.id.dateView
            val dateView = ViewLookup.findChild(view, R.id.dateView) as TextView?
            if (dateView != null) {
                missingId = R.id.imageView
                val imageView = ViewLookup.findChild(view, R.id.imageView) as ShapeableImageView?
                if (imageView != null) {
                    missingId = R.id.instrumentView
                    val instrumentView = ViewLookup.findChild(view, R.id.instrumentView) as TextView?
                    if (instrumentView != null) {
                        missingId = R.id.titleView
                        val titleView = ViewLookup.findChild(view, R.id.titleView) as TextView?
                        if (titleView != null) {
                            // The root is cast to MaterialCardView, so a layout with any other
                            // root type fails here with a ClassCastException.
                            val binding = VellaToItemBinding(
                                view as MaterialCardView,
                                changesView,
                                dateView,
                                imageView,
                                instrumentView,
                                titleView,
                                6
                            )
                            return NewsViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the first view that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(position: Int, items: List<Any>, holder: BaseViewHolder) {
        val holder = holder as NewsViewHolder
        val wrapper = items[position] as BackgroundWrapperListItem<NewsModel>
        val item = wrapper.content
        val binding = holder.binding
        val adapter = holder.adapter
        val newsItem = item.item
        val instrument = newsItem.instrument

        // Only the image under key "S" is used; a null image map or a missing key hands the loader
        // an empty string.
        val url = newsItem.images?.get("S")

        val imageView = binding.imageView as ShapeableImageView
        val instrumentView = binding.instrumentView as TextView

        adapter.imageLoader.loadImage(imageView, url ?: "", ClickHandler(13, adapter))

        (binding.titleView as TextView).text = newsItem.title
        (binding.dateView as TextView).text = DateFormats.format(newsItem.date)
        // The instrument and changes texts are visible only when the news item has an instrument;
        // otherwise both are gone.
        instrumentView.visibility = if (instrument != null) View.VISIBLE else View.GONE
        (binding.changesView as TextView).visibility = if (instrument != null) View.VISIBLE else View.GONE
        instrumentView.text = item.symbol

        // Cancels the collection left over from the item previously bound to this recycled holder,
        // so its values cannot overwrite the new item's changes text.
        holder.loadJob?.cancel()
        // The flow is stored on the holder so that onViewAttached can collect it again.
        holder.changes = item.changes
        collectChanges(holder)

        applyListBackground(wrapper.background, binding.container as MaterialCardView)
        // The listener is built around the wrapper, so a click carries the wrapped model together
        // with its background.
        holder.itemView.setOnClickListener(NewsItemClickListener(7, this, wrapper))
    }

    private fun collectChanges(holder: NewsViewHolder) {
        holder.loadJob = holder.adapter.scope.launch {
            // With a null flow the coroutine ends at once and leaves an inactive job; each emitted
            // value is shown through toString.
            holder.changes?.collect { changes ->
                (holder.binding.changesView as TextView).text = changes.toString()
            }
        }
    }

    override fun onViewAttached(holder: BaseViewHolder) {
        val holder = holder as? NewsViewHolder

        // A row shown again without a rebind collects its changes again; after a bind the
        // collection started there is still running and is kept.
        if (holder != null && holder.loadJob?.isActive != true) collectChanges(holder)
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        // The changes collection stops once the row leaves the window.
        (holder as? NewsViewHolder)?.loadJob?.cancel()
    }
}
