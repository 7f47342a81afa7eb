/*
 * Pairs a value with the name and optional icon shown for it in one row.
 */
package com.miralio.core.presentation.dialog

import android.graphics.drawable.Drawable

data class BottomListItem<T>(
    val value: T,
    val name: String,
    val icon: Drawable? = null
)
