package com.miralio.features.chat.impl.presentation.models.messagelist

/**
 * Date header preference to be shown under specified item.
 */
data class Header(
    val index: Int,
    val chip: DateChip,
)
