/*
 * Shows a loading-skeleton row whose shimmer runs while the row is bound and whose card corners
 * follow the wrapped item. Inflation goes through a registry of inflate functions that is keyed by
 * binding class and shared with the other feed holders.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.bindingapi.InflatedBinding
import app.bindingregistry.BindingRegistry
import app.collect.inflateWith
import app.config5.applyCardCorners
import notification.ui.NotificationSkeletonBinding
import app.binding4.ViewBindingInflater

class Binder private constructor(@JvmField val binding: NotificationSkeletonBinding) :
    BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(inflateBinding(parent))

    override fun bind(item: ListItem) {
        val data = item as BackgroundWrapperListItem
        // Nothing in this class stops the shimmer, so it keeps running until other code stops it.
        binding.shimmer.startShimmer()
        data.corners.applyCardCorners(binding.root)
    }

    companion object {
        // Reuses a cached inflate function or resolves the binding's static inflate method once.
        @Suppress("UNCHECKED_CAST")
        private fun inflateBinding(parent: ViewGroup): NotificationSkeletonBinding {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[NotificationSkeletonBinding::class.java]
            val inflate = if (cached != null) {
                // The cast is unchecked, so a wrong entry for this key would fail only when it is
                // invoked.
                cached as Function2<LayoutInflater, ViewGroup, InflatedBinding>
            } else {
                val method = NotificationSkeletonBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = ViewBindingInflater(14, method)
                // Later holders of this binding reuse the cached inflater and skip the reflective
                // getMethod lookup.
                inflaters[NotificationSkeletonBinding::class.java] = inflater
                inflater
            }
            return parent.inflateWith("from(...)", inflate, parent) as NotificationSkeletonBinding
        }
    }

} // class Binder
