package app.coroutines9

import androidx.constraintlayout.widget.ConstraintLayout
import app.cymenex.ui.VellaToItemBinding
import app.support2.BaseViewHolder

/**
 * View holder for watchlist settings rows.
 */
class WatchListSettingsViewHolder(
    val adapter: WatchListSettingsAdapter,
    val binding: VellaToItemBinding,
) : BaseViewHolder(binding.container as ConstraintLayout)
