/*
 * Stateless factory, mapped to the loading row layout in LeverageAdapter, that builds a new
 * CustomLeverageViewHolder on each call.
 */
package app.leverage4

import android.view.ViewGroup
import app.leverage.ui.CustomLeverageViewHolder

object LoadingViewHolderFactory : (ViewGroup) -> CustomLeverageViewHolder {

    override fun invoke(parent: ViewGroup): CustomLeverageViewHolder {
        return CustomLeverageViewHolder(parent)
    }
}
