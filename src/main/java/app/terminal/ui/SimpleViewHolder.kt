package app.terminal.ui

import app.ui.binding.IconLabelBinding

/**
 * View holder without a pending job.
 *
 * @param binding The object that holds references to all the views in the item's layout.
 * @param appConfig A reference to the adapter.
 */
class SimpleViewHolder(
    val appConfig: ValtaRoAdapter,
    val binding: IconLabelBinding
) : BaseViewHolder(binding.root)
