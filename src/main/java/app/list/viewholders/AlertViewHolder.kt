/*
 * Shows one alert card in a list. The secondary constructor inflates MarginCallAlertBinding
 * through a static inflate method found by reflection. It caches that function in
 * BindingRegistry.inflaters, so only the first holder pays for getMethod. bind then copies the
 * AlertItem's type, description and title onto the margin call view and applies the wrapper's card
 * corners.
 */
package app.list.viewholders

import account.funds.items.AlertItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingRegistry
import app.config5.applyCardCorners
import accountdetails.MarginCallAlertBinding
import androidx.viewbinding.ViewBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem

class AlertViewHolder(
    private val binding: MarginCallAlertBinding
) : ItemViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = run {
            // Inflaters are cached per binding class; the static inflate method is looked up once by reflection.
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[MarginCallAlertBinding::class.java]
            @Suppress("UNCHECKED_CAST")
            val inflate = if (cached != null) {
                // The registry stores an untyped value, so this cast is unchecked and a wrong
                // entry only fails when it is invoked or cast below.
                cached as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
            } else {
                val method = MarginCallAlertBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val created: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding =
                    { inflater, container, attachToRoot ->
                        method.invoke(null, inflater, container, attachToRoot) as ViewBinding
                    }
                inflaters[MarginCallAlertBinding::class.java] = created
                created
            }
            // attachToRoot is false, so parent only supplies layout params and the list adds the
            // view itself.
            inflate(LayoutInflater.from(parent.context), parent, false) as MarginCallAlertBinding
        }
    )

    override fun bind(item: ListItem) {
        // Any item that is not a BackgroundWrapperListItem with AlertItem content throws
        // ClassCastException here or on the next line.
        val wrapperItem = item as BackgroundWrapperListItem
        val alertItem = wrapperItem.content as AlertItem
        with(binding.marginCallView) {
            type = alertItem.alertType
            description = alertItem.description.label(context)
            title = alertItem.title.label(context)
        }
        wrapperItem.corners.applyCardCorners(binding.root)
    }
}
