/*
 * Creates the spacer row's SpaceViewHolder directly from the parent view group.
 */
package app.premier.recycler

import android.view.ViewGroup
import app.tiers.SpaceViewHolder

internal object SpaceViewHolderRef : Function1<ViewGroup, SpaceViewHolder> {
    override fun invoke(parent: ViewGroup): SpaceViewHolder = SpaceViewHolder(parent)
}
