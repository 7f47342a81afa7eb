/*
 * Builds benefit row holders: the public constructor inflates a PremierBenefitItemBinding against
 * the parent and passes it to the private one, which wraps the binding's root view.
 */
package premier.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding as BindingCache
import app.premier.binding.PremierBenefitItemBinding

class BenefitViewHolder private constructor(
    val binding: PremierBenefitItemBinding,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    constructor(parent: ViewGroup) : this(inflateBinding(parent))
}

// Resolves the binding's static inflate method by reflection once and keeps it in the shared cache
@Suppress("UNCHECKED_CAST")
private fun inflateBinding(parent: ViewGroup): PremierBenefitItemBinding {
    val cache = BindingCache.inflaters
    val cached = cache[PremierBenefitItemBinding::class.java]
    val function: (LayoutInflater, ViewGroup?) -> ViewBinding
    if (cached != null) {
        function = cached
    } else {
        // getMethod needs exact parameter types, and Boolean::class.java is the primitive boolean
        // class, matching inflate(LayoutInflater, ViewGroup, boolean).
        val method = PremierBenefitItemBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        )
        // Passing false for attachToParent uses the parent only for layout params, since
        // RecyclerView attaches the row view itself.
        val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { inflater, container ->
            method.invoke(null, inflater, container, false) as ViewBinding
        }
        cache[PremierBenefitItemBinding::class.java] = inflate
        function = inflate
    }
    return function(LayoutInflater.from(parent.context), parent) as PremierBenefitItemBinding
}
