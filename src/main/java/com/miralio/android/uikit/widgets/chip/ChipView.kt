/*
 * Draws a rounded chip from an inflated layout that holds a lead icon, a text and a tail icon. The
 * widget keeps its look in three immutable snapshots (background, text, icon) plus a text style.
 * Each setter copies a new snapshot, returns early when nothing changed, and then re-applies only
 * the part it affects. Construction reads the XML attributes once and then binds text, icons,
 * padding and background in that order. Any background change rebuilds the whole ripple drawable
 * from the current background snapshot.
 */
package com.miralio.android.uikit.widgets.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.chip.BackgroundData
import app.ui.chip.IconData
import app.ui.chip.StrokeStyle
import app.ui.chip.TextData
import app.ui.chip.TextStyle
import app.ui.chip.TextStyleUi2
import app.ui.chip.TextStyleUi3
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetChipLayoutBinding
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.RippleDrawable

public class ChipView : ConstraintLayout {

    /**
     * Current background snapshot that applyBackground turns into a drawable. Every color starts
     * at 0, which as an ARGB int is fully transparent.
     */
    private var backgroundData: BackgroundData = BackgroundData(
        style = ChipStyle.Borderless,
        borderColor = DEFAULT_INDEX, // default color
        activeBorderColor = DEFAULT_INDEX,
        backgroundColor = DEFAULT_INDEX, // default color
        activeBackgroundColor = DEFAULT_INDEX,
        rippleColor = DEFAULT_INDEX,
    )

    private var textData: TextData = TextData(
        color = DEFAULT_INDEX, // default color
        text = "",
        isSingleLine = false,
    )

    private var iconData: IconData = IconData(
        leadIconColor = DEFAULT_INDEX, // default color
        tailIconColor = DEFAULT_INDEX, // default color
        icon = ChipIcon.hidden,
    )

    /**
     * Chosen from XML or by setSize. bindStyle reads its size provider for padding, and bindText
     * reads its text appearance.
     */
    private var textStyle: TextStyle = TextStyleUi3.INSTANCE

    /**
     * Kept so that applyAttrs can pass the constructor's default style attribute and resource to
     * obtainStyledAttributes.
     */
    private var styleAttr: Int = 0

    private var styleRes: Int = 0
    /**
     * Property initializers run after the super call and before the constructor body, so the
     * layout is already inflated when applyAttrs binds views.
     */
    private val binding: UikitWidgetChipLayoutBinding =
        UikitWidgetChipLayoutBinding.inflate(layoutInflater, this)

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // These two assignments must come before applyAttrs, because it reads both fields.
        styleAttr = defStyleAttr
        styleRes = defStyleRes
        applyAttrs(attrs)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChipView,
            styleAttr,
            styleRes
        )
        // A missing text keeps the current value. A missing color resource falls back to
        // transparent, and a missing single-line flag keeps the current flag.
        textData = textData.copy(
            text = typedArray.getString(9) ?: textData.text,
            color = ContextCompat.getColor(
                context,
                typedArray.getResourceId(
                    10,
                    android.R.color.transparent
                )
            ),
            isSingleLine = typedArray.getBoolean(11, textData.isSingleLine)
        )
        // Only the value 1 selects TextStyleUi2. Any other value, including an absent attribute,
        // selects TextStyleUi3.
        textStyle = when (typedArray.getInt(6, 0)) {
            1 -> TextStyleUi2.INSTANCE
            else -> TextStyleUi3.INSTANCE
        }

        // The active colors and the ripple color are not read from XML here, so they stay at 0
        // until their setters are called.
        backgroundData = backgroundData.copy(
            style = when (typedArray.getInt(1, 0)) {
                1 -> ChipStyle.Borders
                else -> ChipStyle.Borderless
            },
            borderColor = ContextCompat.getColor(
                context,
                typedArray.getResourceId(
                    2,
                    android.R.color.transparent
                )
            ),
            backgroundColor = ContextCompat.getColor(
                context,
                typedArray.getResourceId(
                    0,
                    android.R.color.transparent
                )
            ),
        )

        // Each icon color first uses its own attribute. If that is absent, it uses the shared
        // attribute at index 3, and failing that, transparent.
        iconData = iconData.copy(
            leadIconColor = ContextCompat.getColor(
                context,
                typedArray.getResourceId(
                    5,
                    typedArray.getResourceId(3, android.R.color.transparent)
                )
            ),
            tailIconColor = ContextCompat.getColor(
                context,
                typedArray.getResourceId(
                    8,
                    typedArray.getResourceId(3, android.R.color.transparent)
                )
            ),
            icon = run {
                // -1 marks an absent icon attribute.
                val leadIconResId = typedArray.getResourceId(4, -1)
                val tailIconResId = typedArray.getResourceId(7, -1)
                // Only one icon can come from XML. If both are given, the lead icon wins and the
                // tail icon is dropped.
                when {
                    leadIconResId != -1 -> ChipIcon(leadIcon = leadIconResId, tailIcon = null)
                    tailIconResId != -1 -> ChipIcon(leadIcon = null, tailIcon = tailIconResId)
                    else -> ChipIcon.hidden
                }
            },
        )

        // Recycling returns the array to a shared pool, so it must come after the last read.
        typedArray.recycle()

        // bindIcons runs before bindStyle because the padding depends on which icons are present.
        bindText(textData, textStyle)
        textView.setTextColor(textData.color)
        bindIcons(iconData.icon)
        bindStyle(textStyle)
        applyBackground(backgroundData)
    }

    /**
     * A null resource hides the view with gone(). Otherwise the drawable is loaded, tinted through
     * a color filter and shown.
     */
    private fun setIconImage(view: ImageView, @DrawableRes resId: Int?, @ColorInt tintColor: Int) {
        resId?.let {
            view.setImageDrawable(
                Drawable(view.context, resId)
            )
            view.setColorFilter(tintColor)
            view.visible()
        } ?: run {
            view.gone()
        }
    }

    /**
     * These getters read the binding on every access rather than caching the views.
     */
    private val leadIconView: ImageView get() = binding.leadIconView

    private val tailIconView: ImageView get() = binding.tailIconView

    private val textView: TextView get() = binding.textView

    /**
     * Builds a ripple whose content is a state-aware rounded shape and whose mask uses that same
     * shape. The result goes to super.setBackground, which skips this class's deprecated override.
     */
    internal fun applyBackground(style: BackgroundData) = with(style) {
        val strokeStyle = when (style.style) {
            ChipStyle.Borders -> StrokeStyle(
                dpToPx(1),
                borderColor,
                activeBorderColor,
            )
            // Thickness 0 means no stroke is drawn, so the colors have no effect.
            ChipStyle.Borderless -> StrokeStyle(
                0,
                0,
                0,
            )
        }
        val backgroundDrawable = GradientDrawable().apply {
            // GradientDrawable limits the corner radius to half of the shape's smaller side, so a
            // chip shorter than 180dp gets fully round ends.
            cornerRadius = dpToPxf(90)
            // Active (and enabled) state uses the active color, every other state the default one
            setColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled),
                        intArrayOf(),
                    ),
                    intArrayOf(activeBackgroundColor, backgroundColor)
                )
            )
            // ColorStateList uses the first state set that matches, so the empty set must come
            // last as the fallback. For example, a chip that is pressed and enabled but not
            // activated gets the active stroke color and the default fill.
            setStroke(
                strokeStyle.thickness,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                        intArrayOf(),
                    ),
                    intArrayOf(strokeStyle.activeColor, strokeStyle.activeColor, strokeStyle.color)
                )
            )
        }
        // Ripple mask with the same rounded shape
        val maskDrawable = GradientDrawable().apply {
            cornerRadius = dpToPxf(90)
            // A ripple mask only uses its alpha, so any opaque color limits the ripple to the
            // rounded shape.
            setColor(Color.WHITE)
        }
        super.setBackground(
            RippleDrawable(rippleColor, backgroundDrawable, maskDrawable)
        )
    }

    /**
     * Both icons are rebound, so an icon that the current ChipIcon no longer has is hidden.
     */
    private fun bindIcons(icon: ChipIcon) {
        setIconImage(leadIconView, icon.leadIcon, iconData.leadIconColor)
        setIconImage(tailIconView, icon.tailIcon, iconData.tailIconColor)
    }

    /**
     * Start padding, end padding and vertical padding come from the style's size provider, using
     * the current icon and the tier count. Each is converted from dp before it is applied.
     */
    private fun bindStyle(style: TextStyle) {
        val sizes = style.sizeProvider
        val startPadding = sizes.selectTier(iconData.icon)
        val endPadding = sizes.selectNextTier(iconData.icon)
        val verticalPadding = sizes.getTierCount()

        with(this) {
            setPaddingRelative(
                dpToPx(startPadding),
                dpToPx(verticalPadding),
                dpToPx(endPadding),
                dpToPx(verticalPadding)
            )
        }
        // Text is rebound so that the new style's text appearance takes effect.
        bindText(textData, textStyle)
    }

    private fun bindText(text: TextData, textStyle: TextStyle) {
        textView.text = text.text
        // A text appearance can carry its own color, so the stored color is applied after it to
        // keep it.
        TextViewCompat.setTextAppearance(textView, textStyle.textAppearance)
        textView.setTextColor(text.color)
        applySingleLine(text.isSingleLine)
    }

    /**
     * Multi-line mode removes the line limit and the ellipsis. Single-line mode cuts the text at
     * its end with an ellipsis.
     */
    private fun applySingleLine(singleLine: Boolean) {
        if (singleLine) {
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        } else {
            textView.maxLines = Int.MAX_VALUE
            textView.ellipsize = null
        }
    }

    public fun setActiveBorderColor(@AttrRes color: Int) {
        setActiveBorderColorInt(getColorByAttr(color))
    }

    /**
     * Returning early when the color is unchanged avoids rebuilding and reassigning the drawable.
     * The other background setters do the same.
     */
    public fun setActiveBorderColorInt(@ColorInt color: Int) {
        if (backgroundData.activeBorderColor == color) {
            return
        }
        backgroundData = backgroundData.copy(activeBorderColor = color)
        applyBackground(backgroundData)
    }

    public fun setActiveChipBackgroundColor(@AttrRes color: Int) {
        setActiveChipBackgroundColorInt(getColorByAttr(color))
    }

    public fun setActiveChipBackgroundColorInt(@ColorInt color: Int) {
        if (backgroundData.activeBackgroundColor == color) {
            return
        }
        backgroundData = backgroundData.copy(activeBackgroundColor = color)
        applyBackground(backgroundData)
    }

    /**
     * The call still goes through, but a later change to any background field replaces this
     * drawable with the styled one.
     */
    @Deprecated("Background is set by the chip style")
    public override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }

    @Deprecated("Background is set by the chip style")
    public override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    public fun setBackgroundStyle(style: ChipStyle) {
        if (backgroundData.style == style) {
            return
        }
        backgroundData = backgroundData.copy(style = style)
        applyBackground(backgroundData)
    }

    public fun setBorderColor(@AttrRes color: Int) {
        setBorderColorInt(getColorByAttr(color))
    }

    public fun setBorderColorInt(@ColorInt color: Int) {
        if (backgroundData.borderColor == color) {
            return
        }
        backgroundData = backgroundData.copy(borderColor = color)
        applyBackground(backgroundData)
    }

    public fun setChipBackgroundColor(@AttrRes color: Int) {
        setChipBackgroundColorInt(getColorByAttr(color))
    }

    public fun setChipBackgroundColorInt(@ColorInt color: Int) {
        if (backgroundData.backgroundColor == color) {
            return
        }
        backgroundData = backgroundData.copy(backgroundColor = color)
        applyBackground(backgroundData)
    }

    public fun setChipRippleColor(@AttrRes color: Int) {
        setChipRippleColorInt(getColorByAttr(color))
    }

    public fun setChipRippleColorInt(@ColorInt color: Int) {
        if (backgroundData.rippleColor == color) {
            return
        }
        backgroundData = backgroundData.copy(rippleColor = color)
        applyBackground(backgroundData)
    }

    /**
     * Wraps the lambda in a View click listener, which replaces any listener set before.
     */
    public fun setClickListener(clickListener: () -> Unit) {
        setOnClickListener {
            clickListener()
        }
    }

    /**
     * The padding depends on the icon, so bindStyle has to run again after the icons are rebound.
     */
    public fun setIcon(chipIcon: ChipIcon) {
        if (iconData.icon == chipIcon) {
            return
        }
        iconData = iconData.copy(icon = chipIcon)

        bindIcons(iconData.icon)
        bindStyle(textStyle)
    }

    public fun setIconColor(@AttrRes color: Int) {
        setIconColorInt(getColorByAttr(color))
    }

    /**
     * Skips only when both colors already match. Otherwise it sets both and rebinds both icon
     * views.
     */
    public fun setIconColorInt(@ColorInt color: Int) {
        if (iconData.leadIconColor == color && iconData.tailIconColor == color) {
            return
        }
        iconData = iconData.copy(
            leadIconColor = color,
            tailIconColor = color,
        )

        bindIcons(iconData.icon)
    }

    public fun setLeadIconColor(@AttrRes color: Int) {
        setLeadIconColorInt(getColorByAttr(color))
    }

    /**
     * Only the lead view is refreshed. When the current icon has no lead drawable, setIconImage
     * simply keeps that view hidden.
     */
    public fun setLeadIconColorInt(@ColorInt color: Int) {
        if (iconData.leadIconColor == color) {
            return
        }
        iconData = iconData.copy(leadIconColor = color)

        setIconImage(
            leadIconView,
            iconData.icon.leadIcon,
            iconData.leadIconColor
        )
    }

    /**
     * Default maps to TextStyleUi3, which is also the initial style, so setting Default on a fresh
     * chip does nothing.
     */
    public fun setSize(chipSize: ChipSize) {
        // For example, setSize(Large) on a chip whose XML style was 1 finds TextStyleUi2 already
        // set and returns early.
        val style = when (chipSize) {
            ChipSize.Default -> TextStyleUi3.INSTANCE
            ChipSize.Large -> TextStyleUi2.INSTANCE
        }

        if (textStyle == style) {
            return
        }
        textStyle = style
        bindStyle(style)
    }

    public fun setTailIconColor(@AttrRes color: Int) {
        setTailIconColorInt(getColorByAttr(color))
    }

    public fun setTailIconColorInt(@ColorInt color: Int) {
        if (iconData.tailIconColor == color) {
            return
        }
        iconData = iconData.copy(tailIconColor = color)

        setIconImage(
            tailIconView,
            iconData.icon.tailIcon,
            iconData.tailIconColor
        )
    }

    /**
     * Rebinding the text also reapplies the text appearance, the color and the single-line
     * setting.
     */
    public fun setText(text: String) {
        if (text == textData.text) {
            return
        }

        textData = textData.copy(text = text)
        bindText(textData, textStyle)
    }

    public fun setTextColor(@AttrRes color: Int) {
        setTextColorInt(getColorByAttr(color))
    }

    /**
     * Only the TextView color changes. The text appearance is not reapplied.
     */
    public fun setTextColorInt(@ColorInt color: Int) {
        if (color == textData.color) {
            return
        }
        textData = textData.copy(color = color)
        textView.setTextColor(textData.color)
    }

    /**
     * Only the line limit and the ellipsis are updated. The text and the style are left as they
     * are.
     */
    public fun setTextSingleLine(isSingleLine: Boolean) {
        if (isSingleLine == textData.isSingleLine) {
            return
        }
        textData = textData.copy(isSingleLine = isSingleLine)
        applySingleLine(isSingleLine)
    }

    companion object {
        /**
         * Used as the starting value for every color in the snapshots, which is 0, a fully
         * transparent color.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
