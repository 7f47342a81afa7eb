/*
 * Creates leverage row holders for LeverageAdapter. It picks the adapter's custom or predefined
 * click callback by type and passes the matching code, 0 or 1, to the holder.
 */
package app.leverage4

import android.view.ViewGroup
import app.leverage.ui.LeverageViewHolder

// Type 0 builds the custom-leverage holder, any other value the predefined one.
class LeverageViewHolderFactory(
    private val adapter: LeverageAdapter,
    private val type: Int
) : (ViewGroup) -> LeverageViewHolder {

    override fun invoke(parent: ViewGroup): LeverageViewHolder {
        return when (type) {
            0 -> {
                LeverageViewHolder(parent, adapter.onCustomLeverageClicked, 0)
            }

            else -> {
                LeverageViewHolder(parent, adapter.onPredefinedLeverageClicked, 1)
            }
        }
    }
}
