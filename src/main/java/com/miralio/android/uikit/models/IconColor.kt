package com.miralio.android.uikit.models

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class IconColor(
    @DrawableRes val icon: Int,
    @ColorInt val tint: Int,
) {
    fun getColor(context: Context): Int = tint
}
