/*
 * Creates the view holder for one benefits page row by inflating its binding through a reflective
 * inflate call. The reflective lookup runs once, and the resulting function is stored in
 * BindingRegistry.inflaters under the binding class so later holders reuse it. The holder keeps
 * the thread pool and the click callback so the adapter can pass them to each row's nested
 * adapter.
 */
package benefits3

import android.view.LayoutInflater
import android.view.ViewGroup
import bindingcache.BindingRegistry
import app.premier.binding.BenefitPageItemBinding
import app.support2.BaseViewHolder
import app.dispatch.ActionFunction
import support.SupportUtils
import threads.ThreadPool

class BenefitsViewHolder private constructor(
    val threadPool: ThreadPool,
    val binding: BenefitPageItemBinding,
    val onQualificationClicked: () -> Unit
) : BaseViewHolder(binding.rootView) {

    constructor(
        threadPool: ThreadPool,
        parent: ViewGroup,
        onQualificationClicked: ActionFunction
    ) : this(
        threadPool = threadPool,
        binding = inflateBinding(parent),
        onQualificationClicked = onQualificationClicked
    )

    private companion object {
        // Caches the binding's static inflate method, looked up by reflection.
        @Suppress("UNCHECKED_CAST")
        fun inflateBinding(parent: ViewGroup): BenefitPageItemBinding {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[BenefitPageItemBinding::class.java]
            val inflate: (LayoutInflater, ViewGroup) -> Any?
            if (cached != null) {
                // The registry stores untyped values, so the cast is unchecked and trusts that
                // this key was only ever filled with the lambda below.
                inflate = cached as (LayoutInflater, ViewGroup) -> Any?
            } else {
                // Looked up by name and signature; renaming inflate or changing its parameters fails at
                // runtime with NoSuchMethodException.
                val method = BenefitPageItemBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Invoked with null as the receiver because inflate is static; false means the new
                // view is not attached to the container here.
                val created: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                    method.invoke(null, inflater, container, false)
                }
                // Later calls find this entry and skip the reflective lookup.
                inflaters[BenefitPageItemBinding::class.java] = created
                inflate = created
            }
            // The result is cast back to the binding type, so a function for another binding
            // stored under this key fails here with ClassCastException.
            return SupportUtils.inflate(parent, "from(...)", inflate, parent) as BenefitPageItemBinding
        }
    }
}
