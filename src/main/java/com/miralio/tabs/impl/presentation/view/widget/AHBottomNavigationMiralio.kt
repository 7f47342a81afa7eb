/*
 * Extends the AHBottomNavigation widget. The init block sets elevation, theme-based colors,
 * always-visible titles and badge styling. addTab appends items one at a time and later stretches
 * each item view to an equal width. show and hide share one slide-and-fade helper, which changes
 * visibility at the start or end of the animation. Badges are set for each position through the
 * library's notification call.
 */
package com.miralio.tabs.impl.presentation.view.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.getColorFromAttr
import kotlin.math.roundToInt

internal class AHBottomNavigationMiralio(
    context: Context,
    attributeSet: AttributeSet
) : AHBottomNavigation(context, attributeSet) {

    init {
        setUseElevation(true, dpToPxf(10))

        val tintColor = context.getColorFromAttr(R.attr.color_text_primary)
        // 0.4 * 255 = 102 after rounding, so inactive items use the primary text color at alpha
        // 102 (0x66).
        val inactiveTintColor = tintColor.withAlphaFraction(0.4f)

        accentColor = tintColor
        inactiveColor = inactiveTintColor
        defaultBackgroundColor = context.getColorFromAttr(R.attr.color_background_paper)
        titleState = TitleState.ALWAYS_SHOW

        setNotificationBackground(Drawable(
            context,
            com.miralio.features.tabs.main.impl.R.drawable.bg_bottom_navigation_notification
        ))
        // The same 12 dp margin, converted to pixels, is passed as both arguments.
        dpToPx(12).let { margin -> setNotificationMarginLeft(margin, margin) }
    }

    private fun Int.withAlphaFraction(alpha: Float) = withAlphaByte((alpha * 255).roundToInt())
    /**
     * Keeps the RGB bits and replaces the top byte with alpha, which must stay in 0..255 to fit in
     * that byte.
     */
    private fun Int.withAlphaByte(alpha: Int) = ((alpha shl 24) or (this and 0x00FFFFFF))

    fun addTab(@StringRes title: Int, @DrawableRes iconRes: Int) {
        // The item count before adding is the new item's position.
        val position = itemsCount
        AHBottomNavigationItem(
            context.getString(title),
            Drawable(context, iconRes)
        ).let(::addItem)
        // Posted because the new item's view may not exist until the library has laid it out; if
        // the view is missing or its params are not LinearLayout params, nothing changes.
        post {
            // Let the new item view take an equal share of the row width
            getViewAtPosition(position)
                ?.layoutParams
                ?.let { it as? LinearLayout.LayoutParams }?.apply {
                    width = 0
                    weight = 1f
                }
        }
    }

    private inline fun animateBottomNavigation(
        translation: Float,
        alpha: Float,
        duration: Long = 250L,
        crossinline onStart: () -> Unit = {},
        crossinline onEnd: () -> Unit = {},
    ) {
        // show and hide both run through this helper, so their duration and interpolator stay the
        // same.
        animate()
            .translationY(translation)
            .setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .alpha(alpha)
            .withStartAction { onStart() }
            .withEndAction { onEnd() }
            .start()
    }

    /**
     * translationY is in pixels, so the bar moves 56 px down as it fades, and it becomes gone only
     * after the animation ends.
     */
    fun hide() = animateBottomNavigation(
        translation = 56f,
        alpha = 0f,
        onEnd = { gone() }
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Runs only when a saved state was given, and re-applies the restored current item.
        state?.let { setCurrentItem(currentItem, true) }
    }

    fun removeNotification(position: Int) {
        setNotification("", position)
    }

    fun setEmptyNotification(position: Int) {
        // Differs from removeNotification only in passing a single space instead of an empty
        // string as the badge text.
        setNotification(" ", position)
    }

    /**
     * visible() runs when the animation starts, so the bar can be seen while it slides back and
     * fades in.
     */
    fun show() = animateBottomNavigation(
        translation = 0f,
        alpha = 1f,
        onStart = { visible() }
    )

    companion object
}
