/*
 * Shows a placeholder notification card with a shimmer effect while real content is not yet
 * available. The secondary constructor inflates the skeleton binding through the shared
 * Binding.inflaters cache, reusing a reflective inflate function after the first lookup. bind
 * starts the shimmer and applies the wrapper item's corner shape. The skeleton item's own content
 * is not read.
 */
package com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.feature.notificationcenter.presentation.list.models.SkeletonNotification
import com.miralio.features.notificationcenter.impl.databinding.ListItemNotificationSkeletonBinding
import java.lang.reflect.Method

internal class SkeletonNotificationViewHolder(
    val binding: ListItemNotificationSkeletonBinding
) :
    BaseNotificationVieHolder<BackgroundWrapperListItem<SkeletonNotification>>(binding.root) {
    override fun bind(item: BackgroundWrapperListItem<SkeletonNotification>) {
        // The animation is started on every bind, because a recycled skeleton holder is bound
        // again each time it shows a placeholder.
        binding.shimmer.startShimmerAnimation()
        item.corners.renderCorners(binding.root)
    }

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reuse the cached inflater for this binding class, or look up its static inflate method once and cache it
            val cached = Binding.inflaters[ListItemNotificationSkeletonBinding::class.java]
            val inflate = if (cached != null) {
                cached
            } else {
                // The reflective lookup runs only when no function is cached yet for this class.
                // Its result is wrapped in a lambda with the shared cache's signature.
                val method: Method = ListItemNotificationSkeletonBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ListItemNotificationSkeletonBinding
                }
                Binding.inflaters[ListItemNotificationSkeletonBinding::class.java] = created
                created
            }
            // The downcast is valid because the cache key is the skeleton binding class.
            inflate(LayoutInflater.from(parent.context), parent) as ListItemNotificationSkeletonBinding
        }
    )
}
