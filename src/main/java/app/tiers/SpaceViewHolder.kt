/*
 * A vertical spacer whose height comes from a SpaceItem. bind converts item.dp with viewDpToPxInt
 * and writes the result into the root view's layout params. The binding is inflated through the
 * shared reflective factory.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.SpaceItem
import app.premier.binding.SpacePremierBinding
import background.list.ListItem
import com.miralio.core.utils.Binding
import res.viewDpToPxInt

class SpaceViewHolder private constructor(private val binding: SpacePremierBinding) :
    BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(SpacePremierBinding::class.java) {
                val method = SpacePremierBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                    method.invoke(null, inflater, container, false)
                }
                inflate
            } as (LayoutInflater, ViewGroup) -> Any?
            factory(LayoutInflater.from(parent.context), parent) as SpacePremierBinding
        }
    )

    override fun bind(item: ListItem) {
        item as SpaceItem

        val spacer = binding.root
        // The root view's existing params are reused, which keeps their width and type; only the
        // height changes.
        val params = spacer.layoutParams as ViewGroup.LayoutParams
        params.height = itemView.viewDpToPxInt(item.dp)
        // Assigning the params back makes the view request a new layout; changing the height on
        // the object alone would not.
        spacer.layoutParams = params
    }
}
