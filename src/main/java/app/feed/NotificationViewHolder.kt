/*
 * Binds one notification card. It shows a date relative to bind time, title and message lines that
 * are hidden when empty, a background colour chosen by read state, and corners taken from the list
 * wrapper. Clicks report the wrapper item to the callback given at construction. The binding is
 * inflated through the same shared inflater registry the other feed holders use.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import java.util.Date
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.bindingapi.InflatedBinding
import app.bindingregistry.BindingRegistry
import app.collect.inflateWith
import app.config5.applyCardCorners
import notification.ui.NotificationItemBinding
import app.binding4.ViewBindingInflater
import notification.NotificationUiModel
import app.theme5.Formatters
import app.theme5.ThemeUtils
import app.viewext.BindingExtensions

/**
 * The binding and the click callback are fixed for the life of the holder, while bind() rewrites
 * every view on each reuse.
 */
class Model private constructor(
    @JvmField val binding: NotificationItemBinding,
    @JvmField val onNotificationClicked: (ListItem) -> Unit
) : BaseViewHolder(binding.root) {

    constructor(
        parent: ViewGroup,
        onNotificationClicked: (ListItem) -> Unit
    ) : this(inflateBinding(parent), onNotificationClicked)

    override fun bind(item: ListItem) {
        val uiModel = item as BackgroundWrapperListItem

        val dateView = binding.dateView
        val titleView = binding.titleView
        val messageView = binding.messageView
        val cardView = binding.root

        // The wrapper's payload must be a NotificationUiModel, or this cast throws.
        val notification = (uiModel.payload as NotificationUiModel).notification
        val date = notification.date
        val lazyMessage = notification.lazyMessage

        // The current time is taken at bind time, so the relative text stays as is until the row
        // is bound again.
        dateView.text = Formatters.formatRelativeDate(date, itemView.context, Date())
        titleView.apply {
            val lazyTitle = notification.lazyTitle
            // A null or empty title collapses the view with GONE, so it takes no space. The value
            // is read twice, once for visibility and once for text.
            visibility = if ((lazyTitle.value as CharSequence?).isNullOrEmpty()) View.GONE else View.VISIBLE
            text = lazyTitle.value as CharSequence?
        }
        messageView.apply {
            visibility = if ((lazyMessage.value as CharSequence?).isNullOrEmpty()) View.GONE else View.VISIBLE
            text = lazyMessage.value as CharSequence?
        }

        // Read notifications get the onpaper background and unread ones the ultralight info
        // colour.
        val colorAttrRes = if (notification.isRead) {
            R.attr.color_background_onpaper
        } else {
            R.attr.color_info_ultralight
        }
        // The attribute is resolved against the binding's context, so the colour follows the
        // current theme.
        cardView.setCardBackgroundColor(
            ThemeUtils.resolveThemeColorDefault(BindingExtensions.context(binding), colorAttrRes)
        )

        uiModel.corners.applyCardCorners(cardView)

        // The listener is replaced on every bind, and it passes the wrapper item rather than the
        // inner notification.
        cardView.setOnClickListener {
            onNotificationClicked(uiModel)
        }
    }

    companion object {
        // Reuses a cached inflate function or resolves the binding's static inflate method once.
        @Suppress("UNCHECKED_CAST")
        private fun inflateBinding(parent: ViewGroup): NotificationItemBinding {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[NotificationItemBinding::class.java]
            // Lookup and store use the same class key, so the reflective lookup runs only when no
            // entry exists yet.
            val inflate = if (cached != null) {
                cached as Function2<LayoutInflater, ViewGroup, InflatedBinding>
            } else {
                val method = NotificationItemBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = ViewBindingInflater(13, method)
                inflaters[NotificationItemBinding::class.java] = inflater
                inflater
            }
            return parent.inflateWith("from(...)", inflate, parent) as NotificationItemBinding
        }
    }
} // class Model
