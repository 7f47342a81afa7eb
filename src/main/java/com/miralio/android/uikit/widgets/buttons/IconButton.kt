package com.miralio.android.uikit.widgets.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import annotations.LegacyApi
import buttonmodels.ButtonSize
import buttonmodels.ButtonType
import buttonmodels.ButtonType2
import buttonmodels.IconSize
import com.miralio.android.pa.R
import helpers.UiHelpers
import app.res.StyleAttrs
import unnamed.Tracker
import viewext.resolveCertainThemeInt
import viewutils.createRippleDrawable
import viewutils.viewDpToPxInt
import widget.BadgeImageView

/**
 * Button with a single icon.
 */
class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Duplicating the parent state lets the button's pressed and disabled states reach the icon's
     * tint list. The size stays wrap-content until refresh fixes it.
     */
    private val icon = BadgeImageView(context).also {
        it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        it.isDuplicateParentStateEnabled = true
        it.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addView(it)
    }
    private var type = ButtonType2.SECONDARY_SQUARE
    private var size = IconSize.MEDIUM

    private val loader = Tracker(this)

    @LegacyApi
    fun setType(type: ButtonType) {
        val viewType = when (type) {
            ButtonType.SECONDARY_SQUARE -> ButtonType2.SECONDARY_SQUARE
            ButtonType.SECONDARY_ROUND -> ButtonType2.SECONDARY_ROUND
            ButtonType.TERTIARY -> ButtonType2.TERTIARY
        }
        setType(viewType)
    }

    @LegacyApi
    fun setSize(size: ButtonSize) {
        val viewSize = when (size) {
            ButtonSize.MEDIUM -> IconSize.MEDIUM
            ButtonSize.SMALL -> IconSize.SMALL
            ButtonSize.LARGE -> IconSize.LARGE
        }
        setSize(viewSize)
    }

    /**
     * Get current [IconButton] [Drawable].
     */
    fun getIcon(): Drawable? {
        return icon.drawable
    }

    /**
     * Set [Drawable] to [IconButton].
     */
    fun setIcon(value: Drawable?) {
        icon.setImageDrawable(value)
    }

    /**
     * Set icon as [Drawable] id.
     */
    fun setIconResource(@DrawableRes id: Int) {
        setIcon(android.support.v4.media.session.a_2.H(context, id))
    }

    /**
     * Get current [IconButton] icon tint.
     */
    fun getIconTint(): ColorStateList? {
        return icon.imageTintList
    }

    /**
     * Set [IconButton] icon tint.
     *
     * @param value Example: [Color.WHITE]
     */
    fun setIconTint(@ColorInt value: Int) {
        setIconTint(ColorStateList.valueOf(value))
    }

    /**
     * Set [IconButton] icon tint.
     */
    fun setIconTint(value: ColorStateList?) {
        this.icon.imageTintList = value
    }

    /**
     * Set [IconButton] icon color from a theme attribute.
     */
    fun setIconTintAttr(@AttrRes value: Int) {
        // resolveCertainThemeInt yields a single colour here, so this tint has no per-state
        // variants, unlike the default tint.
        setIconTint(resolveCertainThemeInt(value))
    }

    /**
     * Enable or disable [IconButton] loader.
     *
     * @param value **true** - enable loader. **false** - disable loader. Default - **false**.
     */
    fun setLoaderVisible(value: Boolean) {
        // The icon is GONE while the loader shows, and becomes VISIBLE again when it is hidden.
        loader.showLoader(value)
        val iconVisibility = if (value) GONE else VISIBLE
        icon.visibility = iconVisibility
    }

    fun getType(): ButtonType2 {
        return type
    }

    fun getSize(): IconSize {
        return size
    }

    init {
        context.obtainStyledAttributes(attrs, StyleAttrs.IconButton, 0, 0).run {
            // Attribute values index straight into the enum entries. Absent means the first entry,
            // and an out-of-range value throws ArrayIndexOutOfBoundsException.
            type = ButtonType2.entries.toTypedArray()[getInt(4, 0)]
            size = IconSize.entries.toTypedArray()[getInt(3, 0)]
            setIcon(getDrawable(0))

            // With no explicit tint, the disabled state uses color_text_disabled and every other
            // state uses color_neutral_branded_content.
            setIconTint(getColorStateList(1) ?: getDefaultIconTint())

            loader.apply {
                loaderDimension = viewDpToPxInt(16)
                loaderColor = ColorStateList.valueOf(resolveCertainThemeInt(R.attr.color_other_contrast))
            }

            // The loader is configured first so that its first display already has the 16dp size
            // and the contrast colour.
            setLoaderVisible(getBoolean(2, false))

            recycle()
        }

        // Type and size were assigned directly above, bypassing the setters, so one refresh
        // applies them.
        refresh()
    }

    private fun refresh() {
        // LARGE size or TERTIARY type gives a 24dp icon; everything else gets 16dp.
        val iconSize = viewDpToPxInt(if (size == IconSize.LARGE || type == ButtonType2.TERTIARY) 24 else 16)
        icon.layoutParams.also {
            val oldWidth = it.width
            it.width = iconSize
            val oldHeight = it.height
            it.height = iconSize

            // Editing layout params in place does not trigger layout by itself, so a relayout is
            // requested only when the size really changed.
            if (oldHeight != it.height || oldWidth != it.width) {
                requestLayout()
            }
        }

        // For example, MEDIUM gives a minimum 40dp by 40dp button.
        minimumWidth = viewDpToPxInt(size.sizeDimension)
        minimumHeight = viewDpToPxInt(size.sizeDimension)

        val rippleTint = resolveCertainThemeInt(R.attr.color_neutral_states_ripple_secondary)

        val normalDrawable = UiHelpers.createButtonBackground(this, isSolid = false)
        // With no generated background, a plain ripple is used, with its corner radius at half the
        // size, e.g. 20dp for MEDIUM.
        background = if (normalDrawable == null) {
            createRippleDrawable(
                rippleTint,
                cornerRadius = viewDpToPxInt(size.sizeDimension / 2),
            )
        } else {
            val pressedDrawable = UiHelpers.createButtonBackground(this, isSolid = true)
            createRippleDrawable(
                rippleTint,
                foreground = normalDrawable,
                background = pressedDrawable,
            )
        }
    }

    private val IconSize.sizeDimension: Int
        get() = when (this) {
            IconSize.MEDIUM -> 40
            IconSize.SMALL -> 32
            IconSize.LARGE -> 48
        }

    fun setSize(size: IconSize) {
        // Unchanged values return early and skip the background rebuild.
        if (this.size == size) {
            return
        }
        this.size = size
        refresh()
    }

    fun setType(type: ButtonType2) {
        if (this.type == type) {
            return
        }
        this.type = type
        refresh()
    }

    private fun getDefaultIconTint(): ColorStateList {
        // ColorStateList uses the first spec that matches. The empty spec matches every state, so
        // it must stay last, after the not-enabled spec.
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(
                resolveCertainThemeInt(R.attr.color_text_disabled), resolveCertainThemeInt(R.attr.color_neutral_branded_content)
            )
        )
    }
}
