/*
 * Chainable helpers that set the primary or secondary button by copying the model with a new
 * Button. Each assignment triggers a full rebind, and each helper returns the view.
 */
@file:JvmName("EmptyStateViewKt")

package com.miralio.android.uikit.widgets

import com.miralio.android.uikit.models.Button
import com.miralio.core.utils.Text

fun EmptyStateView.setPrimary(text: String, onClick: () -> Unit): EmptyStateView = apply {
    model = model.copy(
        primary = Button(
            text = Text.Value(text),
            onClick = onClick
        )
    )
}

fun EmptyStateView.setSecondary(text: String, onClick: () -> Unit): EmptyStateView = apply {
    model = model.copy(
        secondary = Button(
            text = Text.Value(text),
            onClick = onClick
        )
    )
}
