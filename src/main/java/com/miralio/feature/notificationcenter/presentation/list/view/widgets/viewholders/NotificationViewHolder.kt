/*
 * Renders one notification card in the list: it shows the date, title and message, tints the card
 * by read state, applies the item's corner shape and forwards taps to a callback. The secondary
 * constructor inflates the card's binding through a reflective inflate function kept in the shared
 * Binding.inflaters map, so later holders reuse it. The primary constructor takes a ready binding
 * and passes its root to the base holder. bind may be called many times on the same holder as the
 * RecyclerView recycles it, so every call resets all the state it touches.
 */
package com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.R
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.context
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.feature.notificationcenter.presentation.list.models.NotificationUiModel
import com.miralio.features.notificationcenter.impl.databinding.ListItemNotificationBinding
import java.lang.reflect.Method
import java.util.Date

internal class NotificationViewHolder(
    val binding: ListItemNotificationBinding,
    val onNotificationClicked: (BackgroundWrapperListItem<NotificationUiModel>) -> Unit
) :
    BaseNotificationVieHolder<BackgroundWrapperListItem<NotificationUiModel>>(binding.root) {

    override fun bind(item: BackgroundWrapperListItem<NotificationUiModel>) {
        val content = item.content.notification
        // The date text is formatted against a fresh Date, so the reference time is the moment
        // this item is bound.
        binding.dateView.text = content.date.toNiceDateFormat(
            itemView.context,
            Date()
        )

        // Null and empty titles or messages both hide their view; the text is still assigned
        // afterwards, so a recycled view never keeps the previous item's text.
        binding.titleView.isGone = content.title.isNullOrEmpty()
        binding.messageView.isGone = content.message.isNullOrEmpty()
        binding.titleView.text = content.title
        binding.messageView.text = content.message

        // Read notifications use the plain background colour and unread ones the light info
        // colour, both read from theme attributes.
        binding.root.setCardBackgroundColor(
            if (content.isRead) {
                getColorFromAttr(binding.context, R.attr.color_background_onpaper)
            } else {
                getColorFromAttr(binding.context, R.attr.color_info_ultralight)
            }
        )

        // Corners come from the wrapper item, so the shape depends on the item's place in its
        // group, not on the notification itself.
        item.corners.renderCorners(binding.root)
        // The listener is replaced on every bind, so a tap reports the item currently shown, not
        // one from an earlier recycle.
        binding.root.setOnClickListener {
            onNotificationClicked.invoke(item)
        }
    }

    constructor(parent: ViewGroup, onNotificationClicked: (BackgroundWrapperListItem<NotificationUiModel>) -> Unit) : this(
        kotlin.run {
            // Reuse the cached inflater for this binding class, or look up its static inflate method once and cache it
            val cached = Binding.inflaters[ListItemNotificationBinding::class.java]
            val inflate = if (cached != null) {
                cached
            } else {
                // This looks up the generated static inflate(LayoutInflater, ViewGroup, boolean),
                // so it fails at runtime if that signature is missing.
                val method: Method = ListItemNotificationBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passing false inflates with the parent's layout params but leaves attaching to
                // the RecyclerView.
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ListItemNotificationBinding
                }
                Binding.inflaters[ListItemNotificationBinding::class.java] = created
                created
            }
            // The cast holds only because the cache entry is keyed by this exact binding class.
            inflate(LayoutInflater.from(parent.context), parent) as ListItemNotificationBinding
        },
        onNotificationClicked
    )
}
