/*
 * A skeleton placeholder row for a SkeletonReportItem. It inflates SkeletonEvreNorBinding through
 * the shared reflective factory and, on each bind, calls c() on its four shimmer views.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.SkeletonReportItem
import app.premier.binding.SkeletonEvreNorBinding
import background.list.ListItem
import com.miralio.core.utils.Binding

class ShimmerViewHolder private constructor(private val binding: SkeletonEvreNorBinding) :
    BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(SkeletonEvreNorBinding::class.java) {
                val method = SkeletonEvreNorBinding::class.java.getMethod(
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
            factory(LayoutInflater.from(parent.context), parent) as SkeletonEvreNorBinding
        }
    )

    override fun bind(item: ListItem) {
        // The cast only checks the item type; nothing from the item is read.
        item as SkeletonReportItem

        // All four shimmer views get the same call on every bind, so each skeleton item is handled
        // the same way, whether the holder is new or reused.
        listOf(binding.shimmer1, binding.shimmer2, binding.shimmer3, binding.shimmer4).forEach {
            it.c()
        }
    }
}
