/*
 * Adds a vertical spacer row between notification cards. On each bind it fixes the row height at 8
 * dp, converted to pixels for the view's display. It inflates its binding through the shared
 * inflater registry, resolving the binding's inflate method reflectively the first time and
 * reusing the cached function after that.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import background.list.ListItem
import app.bindingapi.InflatedBinding
import app.bindingregistry.BindingRegistry
import app.collect.inflateWith
import app.dimens.Dimensions
import notification.ui.NotificationSpaceBinding
import app.binding4.ViewBindingInflater
import notification.NotificationSpaceItem

class DelayedUnlockController private constructor(@JvmField val binding: NotificationSpaceBinding) :
    BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(inflateBinding(parent))

    override fun bind(item: ListItem) {
        // The cast only asserts the item type and throws for any other item, and no data is read
        // from the item.
        item as NotificationSpaceItem
        with(binding) {
            // Reassigning the mutated params, rather than only editing them, makes the view pick
            // up the new height.
            root.layoutParams = root.layoutParams.apply {
                // The 8 dp height does not depend on the item, so every spacer row is the same
                // height.
                height = Dimensions.dpToPx(itemView, 8)
            }
        }
    }

    companion object {
        // Reuses a cached inflate function or resolves the binding's static inflate method once.
        @Suppress("UNCHECKED_CAST")
        private fun inflateBinding(parent: ViewGroup): NotificationSpaceBinding {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[NotificationSpaceBinding::class.java]
            // A cached entry for this binding class skips the reflective lookup.
            val inflate = if (cached != null) {
                cached as Function2<LayoutInflater, ViewGroup, InflatedBinding>
            } else {
                val method = NotificationSpaceBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = ViewBindingInflater(15, method)
                // Storing the inflater under the binding class lets every later holder of this row
                // reuse it.
                inflaters[NotificationSpaceBinding::class.java] = inflater
                inflater
            }
            return parent.inflateWith("from(...)", inflate, parent) as NotificationSpaceBinding
        }
    }

} // class DelayedUnlockController
