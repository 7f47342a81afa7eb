/*
 * Creates the alert row's view holder. It looks up an inflater for PremierAlertItemBinding in the
 * shared BindingRegistry, building one by reflection when none is stored. It then inflates the
 * binding into the parent through inflateWith and wraps the binding's root view in a
 * LoadingViewHolder.
 */
package app.premier.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingRegistry
import app.binding2.BindingInflater
import app.collect.inflateWith
import app.premier.binding.PremierAlertItemBinding
import app.tiers.LoadingViewHolder

internal object AlertViewHolderFactory : Function1<ViewGroup, LoadingViewHolder> {
    override fun invoke(parent: ViewGroup): LoadingViewHolder {
        val registry = BindingRegistry.inflaters
        val cached = registry[PremierAlertItemBinding::class.java]
        val function: (LayoutInflater, ViewGroup) -> Any
        if (cached != null) {
            function = cached as (LayoutInflater, ViewGroup) -> Any
        } else {
            // The binding's static inflate method is looked up once and cached
            val method = PremierAlertItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = BindingInflater(8, method)
            // Stored under the binding class, so later calls for this binding skip getMethod,
            // which throws NoSuchMethodException when no public inflate(LayoutInflater, ViewGroup,
            // boolean) exists.
            registry[PremierAlertItemBinding::class.java] = inflater
            function = inflater
        }
        // The cast throws ClassCastException if the inflater returns any other type.
        val binding = parent.inflateWith("from(...)", function, parent) as PremierAlertItemBinding
        return LoadingViewHolder(binding.root)
    }
}
