/*
 * A framed button that centres one text view and styles it from three settings: a type (PRIMARY,
 * SECONDARY, TERTIARY), a size (SMALL, MEDIUM, LARGE) and whether icons keep their own colours.
 * Each of these properties calls updateStyle only when its value changes. updateStyle builds the
 * background for the type, applies padding, minimum size and text style for the size, then sets
 * the enabled and disabled text colour and icon tint. The constructor reads XML attributes once
 * and passes them through the same setters. Icons are sized when they are set, and showing the
 * loader hides the text.
 */
package com.miralio.android.uikit.widgets.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.RippleDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.setTextStyle
import com.miralio.android.uikit.utils.updateDrawables

class TextButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The only child view. It carries the label and the compound icons, and setText, setMaxLines,
     * the icon setters and all style calls act on it.
     */
    private val textView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // Takes the frame's drawable state, so the enabled-based text colour list follows
        // setEnabled on the button itself and not on this child.
        isDuplicateParentStateEnabled = true
        gravity = Gravity.CENTER
        includeFontPadding = false
        // Together with the maxLines read from XML, text longer than the allowed lines is cut with
        // an ellipsis at the end.
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Runs in declaration order, before the attribute block below, so the child is attached before
     * any style call reaches it.
     */
    init {
        addView(textView)
    }

    /**
     * Its size and tint are set in the attribute block below.
     */
    private val loader = ButtonLoaderHelper(this)

    /**
     * When true, updateStyle clears the compound drawable tint so icons draw in their own colours.
     */
    var keepOriginalIconColor: Boolean = false
        set(value) {
            // Each setter returns early on an unchanged value, so assigning the same value does
            // not rebuild the background drawables.
            if (field == value) return
            
            field = value
            updateStyle()
        }

    /**
     * Chooses padding, minimum size, text style and icon size. Icons that are already set keep the
     * bounds they were given when they were set.
     */
    var size: TextButtonSize = TextButtonSize.MEDIUM
        set(value) {
            if (field == value) return
            
            field = value
            updateStyle()
        }

    var type: TextButtonType = TextButtonType.PRIMARY
        set(value) {
            if (field == value) return

            field = value
            updateStyle()
        }

    /**
     * Must follow the property declarations, because an earlier block would have its values
     * overwritten by their initializers. Each setter runs updateStyle when the value read differs
     * from the default.
     */
    init {
        context.withStyledAttributes(attrs, R.styleable.TextButton) {
            // The enum is read by ordinal. An int outside the enum's range throws here.
            type = TextButtonType.values()[getInt(R.styleable.TextButton_textButtonType, 0)]
            // Size is read before the icons below, because setStartIcon and setEndIcon take their
            // bounds from it.
            size = TextButtonSize.values()[getInt(R.styleable.TextButton_textButtonSize, 0)]
            textView.setText(getString(R.styleable.TextButton_android_text))
            // Falls back to Integer.MAX_VALUE when the attribute is absent, which leaves the line
            // count unlimited.
            textView.maxLines = getInt(R.styleable.TextButton_android_maxLines, Integer.MAX_VALUE)
            textView.compoundDrawablePadding = dpToPx(8)
            setStartIcon(getDrawable(R.styleable.TextButton_startIcon))
            setEndIcon(getDrawable(R.styleable.TextButton_endIcon))
            // Read after the icons are set. If true, the setter reruns updateStyle, which drops
            // their tint.
            keepOriginalIconColor = getBoolean(R.styleable.TextButton_keepOriginalIconColor, false)
            // Uses the same colour table as the enabled text colour in updateStyle, and takes the
            // type read above, so the loader tint is fixed here at construction.
            val defaultColor = when (type) {
                TextButtonType.PRIMARY -> R.attr.color_miralio_contrast
                TextButtonType.SECONDARY -> R.attr.color_neutral_branded_content
                TextButtonType.TERTIARY -> R.attr.color_neutral_branded_content
            }.let { getColorByAttr(it) }
            loader.loaderSize = dpToPx(16)
            loader.loaderTint = ColorStateList.valueOf(defaultColor)
            // A true value hides the text view; see setLoaderVisible.
            setLoaderVisible(getBoolean(R.styleable.TextButton_loaderShown, false))
        }

        // Always runs once here, because the setters above do nothing when the attributes equal
        // the defaults PRIMARY, MEDIUM and false.
        updateStyle()
    }

    /**
     * LARGE gives square icons of dpToPx(24); SMALL and MEDIUM give dpToPx(16).
     */
    private fun getIconSize(): Int =
        when (size) {
            TextButtonSize.SMALL, TextButtonSize.MEDIUM -> dpToPx(16)
            TextButtonSize.LARGE -> dpToPx(24)
        }

    /**
     * Resolves theme colours anew on each call, rebuilds the background for the current type, then
     * sets the text colour and icon tint.
     */
    fun updateStyle() {
        when (type) {
            TextButtonType.PRIMARY -> {
                val cornerRadius = dpToPxf(4)
                val strokeWidth = dpToPx(1)
                val rippleColor = getColorByAttr(R.attr.color_miralio_states_ripple_primary)
                // Colour state lists match from top to bottom and the empty set matches any state,
                // so the order matters. When enabled, the stroke is transparent over the main
                // fill. When disabled, the stroke is color_action_disabled over a transparent
                // fill.
                val shape = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    setStroke(
                        strokeWidth,
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(),
                            ),
                            intArrayOf(
                                Color.TRANSPARENT,
                                getColorByAttr(R.attr.color_action_disabled)
                            )
                        )
                    )
                    color = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(),
                        ),
                        intArrayOf(
                            getColorByAttr(R.attr.color_miralio_main),
                            Color.TRANSPARENT
                        )
                    )
                }
                // An opaque mask with the same corner radius, passed to RippleDrawable as its
                // mask.
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                background = RippleDrawable(rippleColor, shape, mask)

                // PRIMARY and SECONDARY share the size table in applySizeStyle, while TERTIARY
                // uses its own table below.
                applySizeStyle(size)
            }

            TextButtonType.SECONDARY -> {
                val cornerRadius = dpToPxf(4)
                val strokeWidth = dpToPx(1)
                val rippleColor = getColorByAttr(R.attr.color_neutral_states_ripple_secondary)
                val shape = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(),
                        ),
                        intArrayOf(
                            getColorByAttr(R.attr.color_neutral_ultralight),
                            Color.TRANSPARENT
                        )
                    )
                    // Lists the disabled case first with a negated flag, the reverse of PRIMARY,
                    // but the outcome is the same: the stroke is visible only when disabled.
                    setStroke(
                        strokeWidth,
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(),
                            ),
                            intArrayOf(
                                getColorByAttr(R.attr.color_action_disabled),
                                Color.TRANSPARENT
                            )
                        )
                    )
                }
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                background = RippleDrawable(rippleColor, shape, mask)

                applySizeStyle(size)
            }

            TextButtonType.TERTIARY -> {
                val cornerRadius = dpToPxf(4)
                val rippleColor = getColorByAttr(R.attr.color_neutral_states_ripple_secondary)
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                // Only a mask is passed, with no filled or stroked shape as in the other two
                // types.
                background = RippleDrawable(rippleColor, mask = mask)

                // Tighter than applySizeStyle. For example, MEDIUM uses horizontal padding
                // dpToPx(12) and minimum width dpToPx(64), against dpToPx(20) and dpToPx(80)
                // there.
                when (size) {
                    TextButtonSize.SMALL -> {
                        textView.setTextStyle(R.style.Text_Ui2)

                        val padding = dpToPx(6)
                        setPadding(padding, padding, padding, padding)

                        minimumWidth = dpToPx(44)
                        minimumHeight = dpToPx(32)
                    }

                    TextButtonSize.MEDIUM -> {
                        textView.setTextStyle(R.style.Text_Ui2)

                        val verticalPadding = dpToPx(10)
                        val horizontalPadding = dpToPx(12)
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )

                        minimumWidth = dpToPx(64)
                        minimumHeight = dpToPx(40)
                    }

                    TextButtonSize.LARGE -> {
                        textView.setTextStyle(R.style.Text_Ui1_Bold)

                        val verticalPadding = dpToPx(12)
                        val horizontalPadding = dpToPx(12)
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )

                        minimumWidth = dpToPx(84)
                        minimumHeight = dpToPx(48)
                    }
                }
            }
        }

        // When enabled, the text takes the type's colour; in any other state it takes
        // color_text_disabled.
        val textColor = when (type) {
            TextButtonType.PRIMARY -> R.attr.color_miralio_contrast
            TextButtonType.SECONDARY -> R.attr.color_neutral_branded_content
            TextButtonType.TERTIARY -> R.attr.color_neutral_branded_content
        }.let {
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(),
                ),
                intArrayOf(
                    getColorByAttr(it),
                    getColorByAttr(R.attr.color_text_disabled)
                )
            )
        }

        // Icons take the text colour unless their own colours are kept
        if (keepOriginalIconColor) {
            // A null tint list clears any tint, so the drawables draw as supplied.
            TextViewCompat.setCompoundDrawableTintList(textView, null)
        } else {
            TextViewCompat.setCompoundDrawableTintList(textView, textColor)
        }
        textView.setTextColor(textColor)
    }

    /**
     * Sets text style, equal padding on each axis and a minimum size. For example, LARGE gives
     * dpToPx(24) horizontal and dpToPx(12) vertical padding, with a minimum of dpToPx(108) by
     * dpToPx(48).
     */
    fun applySizeStyle(size: TextButtonSize) {
        when (size) {
            TextButtonSize.SMALL -> {
                textView.setTextStyle(R.style.Text_Ui2)

                val verticalPadding = dpToPx(6)
                val horizontalPadding = dpToPx(16)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = dpToPx(64)
                minimumHeight = dpToPx(32)
            }

            TextButtonSize.MEDIUM -> {
                textView.setTextStyle(R.style.Text_Ui2)

                val verticalPadding = dpToPx(10)
                val horizontalPadding = dpToPx(20)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = dpToPx(80)
                minimumHeight = dpToPx(40)
            }

            TextButtonSize.LARGE -> {
                textView.setTextStyle(R.style.Text_Ui1_Bold)

                val verticalPadding = dpToPx(12)
                val horizontalPadding = dpToPx(24)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = dpToPx(108)
                minimumHeight = dpToPx(48)
            }
        }
    }

    /**
     * Returns a snapshot of the label as a String. After setText(null), TextView reads back as an
     * empty string.
     */
    val text: String
        get() = textView.text.toString()

    /**
     * Bounds come from the current size, so set size before the icon. A null drawable is passed to
     * updateDrawables unchanged.
     */
    fun setEndIcon(drawable: Drawable?) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getIconSize(), getIconSize())
        }
        textView.updateDrawables(end = drawable)
    }

    /**
     * The text view is gone while the flag is on and comes back when it is off. Padding and
     * minimum size stay as set.
     */
    fun setLoaderVisible(value: Boolean) {
        loader.isLoaderVisible = value
        textView.isVisible = !value
    }

    fun setMaxLines(maxLines: Int) {
        textView.maxLines = maxLines
    }

    /**
     * Maps the older size enum one to one by name and goes through the size setter, so unchanged
     * values do nothing.
     */
    @LegacyApi
    fun setSize(size: ButtonSize) {
        this.size = when (size) {
            ButtonSize.SMALL -> TextButtonSize.SMALL
            ButtonSize.MEDIUM -> TextButtonSize.MEDIUM
            ButtonSize.LARGE -> TextButtonSize.LARGE
        }
    }

    fun setStartIcon(drawable: Drawable?) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getIconSize(), getIconSize())
        }
        textView.updateDrawables(start = drawable)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Maps the older type enum one to one by name and goes through the type setter, which restyles
     * only on change.
     */
    @LegacyApi
    fun setType(type: LegacyTextButtonType) {
        this.type = when (type) {
            LegacyTextButtonType.PRIMARY -> TextButtonType.PRIMARY
            LegacyTextButtonType.SECONDARY -> TextButtonType.SECONDARY
            LegacyTextButtonType.TERTIARY -> TextButtonType.TERTIARY
        }
    }
}
