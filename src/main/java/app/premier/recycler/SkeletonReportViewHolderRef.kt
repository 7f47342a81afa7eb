/*
 * Creates the skeleton report row's ShimmerViewHolder directly from the parent view group.
 */
package app.premier.recycler

import android.view.ViewGroup
import app.tiers.ShimmerViewHolder

internal object SkeletonReportViewHolderRef : Function1<ViewGroup, ShimmerViewHolder> {
    override fun invoke(parent: ViewGroup): ShimmerViewHolder = ShimmerViewHolder(parent)
}
