/*
 * Provides a blank spacer row in the notification list whose height comes from its SpaceUiItem.
 * The secondary constructor inflates the empty-space binding through the shared Binding.inflaters
 * cache, doing the reflective method lookup only once per binding class. bind converts the item's
 * dp value to pixels and writes it into the root's layout params, so one spacer layout serves
 * every requested gap size.
 */
package com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.Binding
import com.miralio.feature.notificationcenter.presentation.list.models.SpaceUiItem
import com.miralio.features.notificationcenter.impl.databinding.ListItemNotificationEmptySpaceBinding
import java.lang.reflect.Method

internal class SpaceNotificationViewHolder(
    val binding: ListItemNotificationEmptySpaceBinding
) : BaseNotificationVieHolder<SpaceUiItem>(binding.root) {

    override fun bind(item: SpaceUiItem) {
        val root = binding.root
        // The params exist because inflation used the parent, which gives the root its layout
        // params.
        val layoutParams = root.layoutParams as ViewGroup.LayoutParams
        // Only the height is overwritten; the width and other params from inflation stay as they
        // were.
        layoutParams.height = itemView.dpToPx(item.dp)
        // The params are assigned back so the view picks up the new height; changing the field
        // alone would not request a new layout.
        root.layoutParams = layoutParams
    }

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reuse the cached inflater for this binding class, or look up its static inflate method once and cache it
            val cached = Binding.inflaters[ListItemNotificationEmptySpaceBinding::class.java]
            val inflate = if (cached != null) {
                cached
            } else {
                // This is reached only on a cache miss, and it needs the generated three-argument
                // inflate method.
                val method: Method = ListItemNotificationEmptySpaceBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ListItemNotificationEmptySpaceBinding
                }
                Binding.inflaters[ListItemNotificationEmptySpaceBinding::class.java] = created
                created
            }
            // The cast relies on the cached function being stored under this binding's own class.
            inflate(LayoutInflater.from(parent.context), parent) as ListItemNotificationEmptySpaceBinding
        }
    )
}
