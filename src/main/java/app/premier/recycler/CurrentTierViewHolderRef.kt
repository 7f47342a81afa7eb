/*
 * Builds the current-tier row's TierViewHolder directly from the parent view group.
 */
package app.premier.recycler

import android.view.ViewGroup
import app.tiers.TierViewHolder

internal object CurrentTierViewHolderRef : Function1<ViewGroup, TierViewHolder> {
    override fun invoke(parent: ViewGroup): TierViewHolder = TierViewHolder(parent)
}
