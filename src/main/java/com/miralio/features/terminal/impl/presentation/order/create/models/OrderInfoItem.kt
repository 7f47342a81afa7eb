/*
 * Describes a label/value row with an optional info-button action; its id defaults to the label's
 * string form.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.Diffable

data class OrderInfoItem(
    val label: Text,
    val value: Text,
    val infoButtonAction: (() -> Unit)? = null,
    override val id: String = label.toString()
) : Diffable
