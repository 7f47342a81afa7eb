/*
 * Makes the requalification banner's holder. It reuses the inflater cached for
 * PremierRequalificationBannerBinding in BindingRegistry.inflaters, or creates one from the
 * binding's static inflate method and caches it. It then inflates the binding into the parent
 * through inflateWith and wraps its root view in an EmptyViewHolder.
 */
package app.premier.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingRegistry
import app.binding2.BindingInflater
import app.collect.inflateWith
import app.premier.binding.PremierRequalificationBannerBinding
import app.tiers.EmptyViewHolder

internal object RequalificationBannerViewHolderFactory : Function1<ViewGroup, EmptyViewHolder> {
    override fun invoke(parent: ViewGroup): EmptyViewHolder {
        val registry = BindingRegistry.inflaters
        val cached = registry[PremierRequalificationBannerBinding::class.java]
        val function: (LayoutInflater, ViewGroup) -> Any
        if (cached != null) {
            function = cached as (LayoutInflater, ViewGroup) -> Any
        } else {
            // The binding's static inflate method is looked up once and cached
            val method = PremierRequalificationBannerBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = BindingInflater(16, method)
            // Registering here means only the first request for this binding class pays for the
            // reflective lookup.
            registry[PremierRequalificationBannerBinding::class.java] = inflater
            function = inflater
        }
        // Throws ClassCastException if the inflater returns anything but this binding type.
        val binding = parent.inflateWith("from(...)", function, parent) as PremierRequalificationBannerBinding
        return EmptyViewHolder(binding.root)
    }
}
