/*
 * A button that shows one centred icon, can swap it for a loading indicator, and sizes itself from
 * an IconButtonSize and an IconButtonType. Property initializers first create the icon view and
 * the loader helper. Init then reads type, size, icon, tint and loader state from styled
 * attributes and calls refresh once. Refresh derives the icon size, minimum size and background
 * from the current size and type, and setSize and setType rerun it only on a real change. The
 * legacy setters translate ButtonType and ButtonSize into the newer enums and route through the
 * same path.
 */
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr

/**
 * Button with a single icon.
 */
class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before init, so it already exists when the attributes are applied. Duplicating the
     * parent state lets a state-based tint follow the button's enabled and pressed state.
     */
    private val icon = AppCompatImageView(context).also {
        it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        it.isDuplicateParentStateEnabled = true
        it.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addView(it)
    }
    /**
     * Init overwrites these defaults from attributes by assigning the fields directly, so it has
     * to call refresh itself.
     */
    private var type = IconButtonType.SECONDARY_SQUARE
    private var size = IconButtonSize.MEDIUM

    private val loader = ButtonLoaderHelper(this)

    /**
     * Each old type maps one-to-one onto the IconButtonType of the same name.
     */
    @LegacyApi
    fun setType(type: ButtonType) {
        val viewType = when (type) {
            ButtonType.SECONDARY_SQUARE -> IconButtonType.SECONDARY_SQUARE
            ButtonType.SECONDARY_ROUND -> IconButtonType.SECONDARY_ROUND
            ButtonType.TERTIARY -> IconButtonType.TERTIARY
        }
        setType(viewType)
    }

    @LegacyApi
    fun setSize(size: ButtonSize) {
        val viewSize = when (size) {
            ButtonSize.MEDIUM -> IconButtonSize.MEDIUM
            ButtonSize.SMALL -> IconButtonSize.SMALL
            ButtonSize.LARGE -> IconButtonSize.LARGE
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
        setIcon(AppCompatResources.getDrawable(context, id))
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
        // getColorByAttr yields a single colour here, so this tint has no per-state variants,
        // unlike the default tint.
        setIconTint(getColorByAttr(value))
    }

    /**
     * Enable or disable [IconButton] loader.
     *
     * @param value **true** - enable loader. **false** - disable loader. Default - **false**.
     */
    fun setLoaderVisible(value: Boolean) {
        // The icon leaves the layout while the loader is shown, so only one of the two is visible
        // at a time.
        loader.isLoaderVisible = value
        val iconVisibility = if (value) GONE else VISIBLE
        icon.visibility = iconVisibility
    }

    fun getType(): IconButtonType {
        return type
    }

    fun getSize(): IconButtonSize {
        return size
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyleAttr, defStyleRes).run {
            // The attribute value indexes the enum entries, so it must lie between 0 and the entry
            // count minus one; a missing value gives the first entry.
            type = IconButtonType.entries.toTypedArray()[getInt(R.styleable.IconButton_iconButtonType, 0)]
            size = IconButtonSize.entries.toTypedArray()[getInt(R.styleable.IconButton_iconButtonSize, 0)]
            setIcon(getDrawable(R.styleable.IconButton_icon))

            // An explicit iconTint wins; otherwise the two-state default applies.
            setIconTint(getColorStateList(R.styleable.IconButton_iconTint) ?: getDefaultIconTint())

            loader.apply {
                loaderSize = dpToPx(16)
                loaderTint = ColorStateList.valueOf(getColorByAttr(R.attr.color_other_contrast))
            }

            setLoaderVisible(getBoolean(R.styleable.IconButton_loaderShown, false))

            recycle()
        }

        refresh()
    }

    private fun refresh() {
        // Icons are 24dp for LARGE or TERTIARY and 16dp otherwise. For example, a SMALL
        // SECONDARY_ROUND button gets a 16dp icon inside a 32dp minimum.
        val iconSize = dpToPx(if (size == IconButtonSize.LARGE || type == IconButtonType.TERTIARY) 24 else 16)
        icon.layoutParams.also {
            val oldWidth = it.width
            it.width = iconSize
            val oldHeight = it.height
            it.height = iconSize

            // The params object is edited in place, which starts no layout pass by itself, so a
            // pass is requested only when a dimension actually changed.
            if (oldHeight != it.height || oldWidth != it.width) {
                requestLayout()
            }
        }

        minimumWidth = dpToPx(size.sizeDimension)
        minimumHeight = dpToPx(size.sizeDimension)

        // With no shape for the type, a plain ripple is used, with its corner radius at half the
        // size, e.g. 20dp for MEDIUM.
        background = BackgroundDrawable()
    }

    /**
     * Exposes the private dp table within the module for any size.
     */
    internal fun getDp(size: IconButtonSize): Int = size.sizeDimension

    /**
     * Side length in dp, which refresh converts to pixels for both minimum width and minimum
     * height.
     */
    private val IconButtonSize.sizeDimension: Int
        get() = when (this) {
            IconButtonSize.MEDIUM -> 40
            IconButtonSize.SMALL -> 32
            IconButtonSize.LARGE -> 48
        }

    /**
     * An equal size returns early, so repeated calls cause no layout work.
     */
    fun setSize(size: IconButtonSize) {
        if (this.size == size) {
            return
        }
        this.size = size
        refresh()
    }

    fun setType(type: IconButtonType) {
        if (this.type == type) {
            return
        }
        this.type = type
        refresh()
    }

    /**
     * Android picks the first state set that matches, so the disabled entry must come before the
     * empty set, which matches every state. An enabled button therefore gets the branded content
     * colour.
     */
    private fun getDefaultIconTint(): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(
                getColorByAttr(R.attr.color_text_disabled), getColorByAttr(R.attr.color_neutral_branded_content)
            )
        )
    }
}
