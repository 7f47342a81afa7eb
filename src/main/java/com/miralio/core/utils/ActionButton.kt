/*
 * Describes a clickable action with a name, an optional icon, a selection flag and a click
 * handler. The secondary constructor resolves the name and icon from string and drawable
 * resources.
 */
package com.miralio.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

data class ActionButton(
    val name: String,
    val icon: Drawable? = null,
    val selected: Boolean = false,
    val onClickAction: (view: View) -> Unit
) {

    constructor(
        context: Context,
        @StringRes nameRes: Int,
        @DrawableRes iconRes: Int?,
        selected: Boolean = false,
        onClickAction: (view: View) -> Unit
    ) : this(
        context.getString(nameRes),
        iconRes?.let { ContextCompat.getDrawable(context, it) },
        selected,
        onClickAction
    )
}
