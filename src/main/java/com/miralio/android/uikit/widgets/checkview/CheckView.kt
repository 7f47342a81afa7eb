/*
 * A checkbox widget that draws itself in one of three appearances, SWITCH, CHECKBOX or RADIO, and
 * adds a custom indeterminate drawable state. The constructor reads clickability and appearance
 * from two attribute indexes. updateDrawable then builds a background and a state-list button
 * drawable whose entries and tints are chosen by the checked, enabled and indeterminate states.
 * Changing appearance rebuilds those drawables. Changing indeterminate only refreshes the drawable
 * state, so the existing lists switch to other entries. The private helpers build the shared tints
 * and the check-or-minus mark.
 */
package com.miralio.android.uikit.widgets.checkview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.withStyledAttributes
import com.miralio.android.pa.R
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.AppCompatCheckBox as NewAlertContext
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.LayerDrawable as layerDrawables
import com.miralio.android.uikit.utils.RippleDrawable as createRippleDrawable
import com.miralio.android.uikit.utils.dpToPx as viewDpToPxInt
import com.miralio.android.uikit.utils.dpToPxf as viewDpToPxFloat
import com.miralio.android.uikit.utils.getColorByAttr as resolveThemeInt
import dj.CheckAppearance
import app.res.StyleAttrs

class CheckView(context: Context, attrs: AttributeSet?) :
    NewAlertContext(context, attrs, 0) {
    /**
     * Independent of isChecked. It only adds the indeterminate state, which the SWITCH and
     * CHECKBOX marks show as a minus.
     */
    var indeterminate: Boolean = false
        set(value) {
            if (field == value) return

            field = value
            // refreshDrawableState reruns onCreateDrawableState so the flag reaches the drawables,
            // and invalidate forces a redraw.
            refreshDrawableState()
            invalidate()
        }

    /**
     * Assigning a new value rebuilds both the background and the button drawable.
     */
    var appearance: CheckAppearance = CheckAppearance.CHECKBOX
        set(value) {
            if (field == value) return

            field = value
            updateDrawable()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the indeterminate state. mergeDrawableStates writes into
        // that spare space, so the slot must exist even though it is used only while
        // indeterminate.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (indeterminate) {
            mergeDrawableStates(drawableState, indeterminateStateSet)
        }
        return drawableState
    }

    override fun setPressed(pressed: Boolean) {
        // When the view is not clickable, the pressed state is never set, so pressed state lists
        // and feedback do not react.
        if (isClickable) {
            super.setPressed(pressed)
        }
    }

    init {
        // Index 0 is clickability, default true. Index 1 is the appearance ordinal, default 0, and
        // a value past the enum's range throws.
        context.withStyledAttributes(attrs, StyleAttrs.dividerAttrs) {
            isClickable = getBoolean(0, true)
            appearance = CheckAppearance.values()[getInt(1, 0)]
        }
        // Needed even after the setter: when the value read equals the current default, the setter
        // returns early and nothing has been built yet.
        updateDrawable()
    }

    fun updateDrawable() {
        when (appearance) {
            CheckAppearance.SWITCH -> {
                // No ripple here. The button is only a dpToPx(24) mark that stays transparent
                // until the view is checked or indeterminate.
                background = ColorDrawable(Color.TRANSPARENT)
                buttonDrawable = createCheckDrawable(
                    24,
                    createCheckTintList(R.attr.color_other_contrast)
                )
            }

            CheckAppearance.CHECKBOX -> {
                background = createRippleDrawable(
                    resolveThemeInt(R.attr.color_neutral_states_outlined_active_background),
                    radius = viewDpToPxInt(22)
                )
                buttonDrawable = StateListDrawable().apply {
                    val size = viewDpToPxInt(20)
                    val cornerRadius = viewDpToPxFloat(4)
                    val borderWidth = viewDpToPxInt(1)
                    // The outlined box is used only when the view is unchecked, not indeterminate
                    // and enabled. Every other state, including unchecked and disabled, falls
                    // through to the filled box, which is tinted by enabled state.
                    addState(
                        intArrayOf(
                            -R.attr.state_indeterminate,
                            -android.R.attr.state_checked,
                            android.R.attr.state_enabled,
                        ),
                        GradientDrawable().apply {
                            this.cornerRadius = cornerRadius
                            setStroke(
                                borderWidth,
                                resolveThemeInt(R.attr.color_other_outlined_border)
                            )
                            setSize(size, size)
                        }
                    )
                    addState(
                        intArrayOf(),
                        GradientDrawable().apply {
                            this.cornerRadius = cornerRadius
                            setSize(size, size)
                            setTintList(
                                createCheckTint(
                                    R.attr.color_neutral_main,
                                    R.attr.color_action_disabled
                                )
                            )
                        }
                    )
                }
                    .let { layerDrawables(it, createCheckDrawable(16, createCheckTintList(R.attr.color_neutral_contrast))) }
                    .apply {
                        // The box and the dpToPx(16) mark are stacked as two layers, each centred
                        // and inset dpToPx(12) on every side.
                        val inset = viewDpToPxInt(12)
                        repeat (numberOfLayers) { index ->
                            setLayerGravity(index, Gravity.CENTER)
                            setLayerInset(index, inset, inset, inset, inset)
                        }
                    }
            }

            CheckAppearance.RADIO -> {
                background = createRippleDrawable(
                    resolveThemeInt(R.attr.color_neutral_states_outlined_active_background),
                    radius = viewDpToPxInt(22)
                )
                // None of the RADIO entries test the indeterminate state, so that flag has no
                // visible effect in this appearance.
                buttonDrawable = StateListDrawable().apply {
                    val size = viewDpToPxInt(20)
                    val check = viewDpToPxInt(8)
                    val borderWidth = viewDpToPxInt(1)
                    // Half of the size turns the corners into a full circle; the dot uses check /
                    // 2f in the same way.
                    val cornerRadius = size / 2f
                    // Checked: filled circle with a centred dot
                    addState(
                        intArrayOf(android.R.attr.state_checked),
                        layerDrawables(
                            GradientDrawable().apply {
                                this.cornerRadius = cornerRadius
                                setSize(size, size)
                                setTintList(
                                    createCheckTint(
                                        R.attr.color_neutral_main,
                                        R.attr.color_action_disabled
                                    )
                                )
                            },
                            GradientDrawable().apply {
                                this.cornerRadius = check / 2f
                                setSize(check, check)
                                setTintList(
                                    createCheckTint(
                                        R.attr.color_neutral_contrast,
                                        R.attr.color_text_disabled
                                    )
                                )
                            }
                        ).apply {
                            // Centres the dpToPx(8) dot on the dpToPx(20) circle.
                            repeat(numberOfLayers) { index ->
                                setLayerGravity(index, Gravity.CENTER)
                            }
                        }
                    )
                    // Shows an outlined circle only while unchecked and enabled. Unchecked and
                    // disabled falls to the last entry, a filled circle tinted
                    // color_action_disabled.
                    addState(
                        intArrayOf(
                            -android.R.attr.state_checked,
                            android.R.attr.state_enabled,
                        ),
                        GradientDrawable().apply {
                            this.cornerRadius = cornerRadius
                            setSize(size, size)
                            setStroke(
                                borderWidth,
                                resolveThemeInt(R.attr.color_neutral_states_outlined_resting_border)
                            )
                        }
                    )
                    addState(
                        intArrayOf(),
                        GradientDrawable().apply {
                            this.cornerRadius = cornerRadius
                            setSize(size, size)
                            setTintList(
                                createCheckTint(
                                    R.attr.color_neutral_main,
                                    R.attr.color_action_disabled
                                )
                            )
                        }
                    )
                }.let { layerDrawables(it) }
                    .apply {
                        // Wrapping in a one-layer drawable gives RADIO the same centring and
                        // dpToPx(12) inset as CHECKBOX.
                        val inset = viewDpToPxInt(12)
                        repeat (numberOfLayers) { index ->
                            setLayerGravity(index, Gravity.CENTER)
                            setLayerInset(index, inset, inset, inset, inset)
                        }
                    }
            }
        }
    }

    /**
     * Transparent while unchecked and not indeterminate, the given colour when enabled, the
     * disabled text colour otherwise.
     */
    private fun createCheckTintList(uncheckedColorAttr: Int): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-R.attr.state_indeterminate, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(),
        ),
        intArrayOf(0, resolveThemeInt(uncheckedColorAttr), resolveThemeInt(R.attr.color_text_disabled)),
    )

    /**
     * A two-entry list: enabled gets the first attribute's colour and any other state the second.
     * Both colours are resolved when the list is built.
     */
    private fun createCheckTint(enabledColorAttr: Int, disabledColorAttr: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(resolveThemeInt(enabledColorAttr), resolveThemeInt(disabledColorAttr)),
    )

    /**
     * A minus while indeterminate, a check mark otherwise, each sizeDp square and tinted.
     */
    private fun createCheckDrawable(sizeDp: Int, tint: ColorStateList): StateListDrawable = StateListDrawable().apply {
        // The indeterminate entry must come first, because the empty set below matches every state
        // and would otherwise always win.
        addState(intArrayOf(R.attr.state_indeterminate), createLayerDrawable(R.drawable.uikit_icon_minus, sizeDp, tint))
        addState(intArrayOf(), createLayerDrawable(R.drawable.uikit_icon_check, sizeDp, tint))
    }

    /**
     * Wraps the resource drawable in one layer, centres it, sizes it to sizeDp by sizeDp through
     * dpToPx and tints the whole layer drawable.
     */
    private fun createLayerDrawable(drawableRes: Int, sizeDp: Int, tint: ColorStateList): LayerDrawable =
        layerDrawables(Drawable(context, drawableRes)).apply {
            setLayerGravity(0, Gravity.CENTER)
            setLayerSize(0, viewDpToPxInt(sizeDp), viewDpToPxInt(sizeDp))
            setTintList(tint)
        }

    companion object {
        /**
         * A shared array, merged into the drawable state while indeterminate is true.
         */
        private val indeterminateStateSet = intArrayOf(R.attr.state_indeterminate)
    }
}
