/*
 * Builds RecyclerView divider decorations. One draws a drawable resource between items. The other
 * configures a Material divider from a color, a thickness and whether the last item is decorated.
 * The defaults give vertical dividers, or a half-dp line in the theme's light divider color.
 */
package com.miralio.core.widget

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.commons.core.R
import com.miralio.core.utils.resolveColorAttribute
import com.google.android.material.divider.MaterialDividerItemDecoration

object Decorators {

    fun createItemDecorator(
        context: Context,
        orientation: Int = DividerItemDecoration.VERTICAL,
        @DrawableRes dividerRes: Int = R.drawable.divider
    ): RecyclerView.ItemDecoration {
        val itemDecorator = DividerItemDecoration(context, orientation)
        // The !! throws if the drawable resource cannot be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, dividerRes)!!)
        return itemDecorator
    }

    fun createMaterialItemDecorator(
        context: Context,
        orientation: Int = DividerItemDecoration.VERTICAL,
        @ColorInt dividerColor: Int = resolveColorAttribute(com.miralio.android.uikit.R.attr.color_other_divider_light, context),
        dividerThickness: Int = context.dpToPx(0.5f),
        isLastItemDecorated: Boolean = false
    ): RecyclerView.ItemDecoration {
        return MaterialDividerItemDecoration(context, orientation).apply {
            this.orientation = orientation
            this.dividerColor = dividerColor
            this.dividerThickness = dividerThickness
            // With the default false, the last item gets no trailing divider.
            this.isLastItemDecorated = isLastItemDecorated
        }
    }
}
