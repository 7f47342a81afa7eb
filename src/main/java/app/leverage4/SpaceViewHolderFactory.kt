/*
 * Stateless factory for the spacer row layout that creates a new SpacerViewHolder on each call.
 */
package app.leverage4

import android.view.ViewGroup
import app.leverage.ui.SpacerViewHolder

object SpaceViewHolderFactory : (ViewGroup) -> SpacerViewHolder {

    override fun invoke(parent: ViewGroup): SpacerViewHolder {
        return SpacerViewHolder(parent)
    }
}
