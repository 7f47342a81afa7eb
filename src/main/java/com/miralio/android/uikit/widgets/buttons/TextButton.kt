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
import cj.ButtonSize1
import cj.ButtonSize2
import cj.ButtonType2
import cj.ButtonType3
import com.miralio.android.pa.R
import app.compose5.SummaryMapper
import app.codec.applyTextAppearance
import app.codec.createRippleDrawable
import app.codec.setCompoundDrawables
import app.codec.viewDpToPxFloat
import app.codec.viewDpToPxInt
import app.res.StyleAttrs
import unnamed.Tracker
import app.lazy.RuntimeOnly
import app.config5.resolveThemeInt

/**
 * Button that shows one centred line of text with optional start and end icons, or a loader in its
 * place. Background, padding and colours are rebuilt from type, size and keepOriginalIconColor.
 */
class TextButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val textView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // The text view takes its enabled state from this frame, so the enabled and disabled text
        // colours follow the button's own enabled flag.
        isDuplicateParentStateEnabled = true
        gravity = Gravity.CENTER
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        addView(textView)
    }

    private val loader = Tracker(this)

    var keepOriginalIconColor: Boolean = false
        set(value) {
            // Skipping equal values avoids rebuilding the background drawables for no change.
            if (field == value) return
            
            field = value
            updateStyle()
        }

    var size: ButtonSize2 = ButtonSize2.MEDIUM
        set(value) {
            if (field == value) return
            
            field = value
            updateStyle()
        }

    var type: ButtonType3 = ButtonType3.PRIMARY
        set(value) {
            if (field == value) return

            field = value
            updateStyle()
        }

    init {
        context.withStyledAttributes(attrs, StyleAttrs.textAttrs) {
            // Attributes are read by position in StyleAttrs.textAttrs, and the enum by ordinal. An
            // int outside the enum's range throws here.
            type = ButtonType3.values()[getInt(13, 0)]
            // Size must be set before the icons below, because their bounds come from
            // getIconSize().
            size = ButtonSize2.values()[getInt(12, 0)]
            textView.setText(getString(2))
            // Integer.MAX_VALUE leaves the line count unlimited when the attribute is absent.
            textView.maxLines = getInt(3, Integer.MAX_VALUE)
            textView.compoundDrawablePadding = viewDpToPxInt(8)
            setStartIcon(getDrawable(11))
            setEndIcon(getDrawable(4))
            keepOriginalIconColor = getBoolean(8, false)
            // The loader takes the type's enabled text colour once, at inflation. Later type
            // changes do not recolour it.
            val defaultColor = when (type) {
                ButtonType3.PRIMARY -> R.attr.color_miralio_contrast
                ButtonType3.SECONDARY -> R.attr.color_neutral_branded_content
                ButtonType3.TERTIARY -> R.attr.color_neutral_branded_content
            }.let { resolveThemeInt(it) }
            loader.size = viewDpToPxInt(16)
            loader.color = ColorStateList.valueOf(defaultColor)
            setLoaderVisible(getBoolean(9, false))
        }

        // Called unconditionally because the setters return early when XML keeps the
        // PRIMARY/MEDIUM defaults. Without this call those buttons would get no background or
        // padding.
        updateStyle()
    }

    /**
     * SMALL and MEDIUM give 16dp icons; LARGE gives 24dp.
     */
    private fun getIconSize(): Int =
        when (size) {
            ButtonSize2.SMALL, ButtonSize2.MEDIUM -> viewDpToPxInt(16)
            ButtonSize2.LARGE -> viewDpToPxInt(24)
        }

    fun updateStyle() {
        when (type) {
            ButtonType3.PRIMARY -> {
                val cornerRadius = viewDpToPxFloat(4)
                val strokeWidth = viewDpToPxInt(1)
                val rippleColor = resolveThemeInt(R.attr.color_miralio_states_ripple_primary)
                val shape = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    // ColorStateList uses the first entry that matches, and the empty set is the
                    // fallback. So the stroke is transparent while enabled and shows the disabled
                    // colour otherwise.
                    setStroke(
                        strokeWidth,
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(),
                            ),
                            intArrayOf(
                                Color.TRANSPARENT,
                                resolveThemeInt(R.attr.color_action_disabled)
                            )
                        )
                    )
                    // Filled while enabled, transparent when disabled, leaving only the disabled
                    // stroke visible.
                    color = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(),
                        ),
                        intArrayOf(
                            resolveThemeInt(R.attr.color_miralio_main),
                            Color.TRANSPARENT
                        )
                    )
                }
                // Same corner radius as the shape, so the ripple stays inside the rounded outline.
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                background = createRippleDrawable(rippleColor, shape, mask)

                applySizeStyle(size)
            }

            ButtonType3.SECONDARY -> {
                val cornerRadius = viewDpToPxFloat(4)
                val strokeWidth = viewDpToPxInt(1)
                val rippleColor = resolveThemeInt(R.attr.color_neutral_states_ripple_secondary)
                val shape = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(),
                        ),
                        intArrayOf(
                            resolveThemeInt(R.attr.color_neutral_ultralight),
                            Color.TRANSPARENT
                        )
                    )
                    // Negated state: the first entry matches only when disabled. This gives the
                    // same result as the PRIMARY stroke, with the entries in reverse order.
                    setStroke(
                        strokeWidth,
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(),
                            ),
                            intArrayOf(
                                resolveThemeInt(R.attr.color_action_disabled),
                                Color.TRANSPARENT
                            )
                        )
                    )
                }
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                background = createRippleDrawable(rippleColor, shape, mask)

                applySizeStyle(size)
            }

            // TERTIARY has no fill or stroke, only a masked ripple. It uses its own smaller
            // padding and minimum sizes instead of applySizeStyle.
            ButtonType3.TERTIARY -> {
                val cornerRadius = viewDpToPxFloat(4)
                val rippleColor = resolveThemeInt(R.attr.color_neutral_states_ripple_secondary)
                val mask = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    color = ColorStateList.valueOf(Color.WHITE)
                }
                background = createRippleDrawable(rippleColor, mask = mask)

                when (size) {
                    ButtonSize2.SMALL -> {
                        textView.applyTextAppearance(R.style.Text_Ui2)

                        val padding = viewDpToPxInt(6)
                        setPadding(padding, padding, padding, padding)

                        minimumWidth = viewDpToPxInt(44)
                        minimumHeight = viewDpToPxInt(32)
                    }

                    ButtonSize2.MEDIUM -> {
                        textView.applyTextAppearance(R.style.Text_Ui2)

                        val verticalPadding = viewDpToPxInt(10)
                        val horizontalPadding = viewDpToPxInt(12)
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )

                        minimumWidth = viewDpToPxInt(64)
                        minimumHeight = viewDpToPxInt(40)
                    }

                    ButtonSize2.LARGE -> {
                        textView.applyTextAppearance(R.style.Text_Ui1_Bold)

                        val verticalPadding = viewDpToPxInt(12)
                        val horizontalPadding = viewDpToPxInt(12)
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )

                        minimumWidth = viewDpToPxInt(84)
                        minimumHeight = viewDpToPxInt(48)
                    }
                }
            }
        }

        // Enabled colour depends on type. Every type uses color_text_disabled when disabled.
        val textColor = when (type) {
            ButtonType3.PRIMARY -> R.attr.color_miralio_contrast
            ButtonType3.SECONDARY -> R.attr.color_neutral_branded_content
            ButtonType3.TERTIARY -> R.attr.color_neutral_branded_content
        }.let {
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(),
                ),
                intArrayOf(
                    resolveThemeInt(it),
                    resolveThemeInt(R.attr.color_text_disabled)
                )
            )
        }

        // Icons take the text colour unless their own colours are kept
        if (keepOriginalIconColor) {
            // Null clears any tint, so the icons draw in their own colours.
            SummaryMapper.setCompoundDrawableTintList(textView, null)
        } else {
            SummaryMapper.setCompoundDrawableTintList(textView, textColor)
        }
        textView.setTextColor(textColor)
    }

    /**
     * Padding, minimum size and text style for PRIMARY and SECONDARY. For example, MEDIUM is 20dp
     * × 10dp padding with an 80 × 40dp minimum.
     */
    fun applySizeStyle(size: ButtonSize2) {
        when (size) {
            ButtonSize2.SMALL -> {
                textView.applyTextAppearance(R.style.Text_Ui2)

                val verticalPadding = viewDpToPxInt(6)
                val horizontalPadding = viewDpToPxInt(16)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = viewDpToPxInt(64)
                minimumHeight = viewDpToPxInt(32)
            }

            ButtonSize2.MEDIUM -> {
                textView.applyTextAppearance(R.style.Text_Ui2)

                val verticalPadding = viewDpToPxInt(10)
                val horizontalPadding = viewDpToPxInt(20)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = viewDpToPxInt(80)
                minimumHeight = viewDpToPxInt(40)
            }

            ButtonSize2.LARGE -> {
                textView.applyTextAppearance(R.style.Text_Ui1_Bold)

                val verticalPadding = viewDpToPxInt(12)
                val horizontalPadding = viewDpToPxInt(24)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                minimumWidth = viewDpToPxInt(108)
                minimumHeight = viewDpToPxInt(48)
            }
        }
    }

    /**
     * TextView turns a null text into an empty one, so this never returns null.
     */
    val text: String
        get() = textView.text.toString()

    fun setEndIcon(drawable: Drawable?) {
        if (drawable != null) {
            // Bounds are fixed from the size at the time of this call. A later size change leaves
            // an icon already set at its old size.
            drawable.setBounds(0, 0, getIconSize(), getIconSize())
        }
        textView.setCompoundDrawables(end = drawable)
    }

    /**
     * Setting isVisible to false makes the text GONE. The frame keeps its padding and minimum size
     * while the loader shows.
     */
    fun setLoaderVisible(value: Boolean) {
        loader.isLoading = value
        textView.isVisible = !value
    }

    fun setMaxLines(maxLines: Int) {
        textView.maxLines = maxLines
    }

    @RuntimeOnly
    fun setSize(size: ButtonSize1) {
        // Maps by matching names. Setting an equal size does nothing.
        this.size = when (size) {
            ButtonSize1.SMALL -> ButtonSize2.SMALL
            ButtonSize1.MEDIUM -> ButtonSize2.MEDIUM
            ButtonSize1.LARGE -> ButtonSize2.LARGE
        }
    }

    fun setStartIcon(drawable: Drawable?) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getIconSize(), getIconSize())
        }
        textView.setCompoundDrawables(start = drawable)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    @RuntimeOnly
    fun setType(type: ButtonType2) {
        this.type = when (type) {
            ButtonType2.PRIMARY -> ButtonType3.PRIMARY
            ButtonType2.SECONDARY -> ButtonType3.SECONDARY
            ButtonType2.TERTIARY -> ButtonType3.TERTIARY
        }
    }
}
