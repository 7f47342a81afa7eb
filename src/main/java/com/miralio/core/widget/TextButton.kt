/*
 * Builds a button-like frame that centers a text label and, when asked, a progress bar in its
 * place, set up from the TextButton styled attributes. The constructor adds the label first, then
 * reads text, loader and icon attributes in turn, and each step stores its size before it creates
 * a loader or places an icon. Icons go into the label's start and end compound drawable slots.
 */
package com.miralio.core.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.updateDrawables
import com.miralio.android.uikit.utils.updateDrawablesWithIntrinsicBounds

public class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textButtonStyle,
) : FrameLayout(context, attrs, defStyleAttr) {

    public val textView: AppCompatTextView
    private var loader: ProgressBar? = null

    private var iconSize: Int = 0
    private var loaderSize: Int = 0

    init {
        textView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            // Passes the frame's pressed, enabled and similar states down to the label, so its
            // color state list and tinted icons follow the button.
            isDuplicateParentStateEnabled = true
            gravity = Gravity.CENTER
        }.also {
            addView(it)
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.TextButton, defStyleAttr, 0)
        applyTextAttributes(array)
        applyLoaderAttributes(array)
        applyIconAttributes(array)
        // Recycled only after all three apply steps, since each reads from the same array.
        array.recycle()
    }

    private fun createLoader(): ProgressBar = ProgressBar(context).also {
        it.layoutParams = LayoutParams(loaderSize, loaderSize, Gravity.CENTER)
        addView(it)
    }

    private fun applyTextAttributes(a: TypedArray) {
        val textAppearance = a.getResourceId(R.styleable.TextButton_android_textAppearance, Resources.ID_NULL)
        TextViewCompat.setTextAppearance(textView, textAppearance)

        val textColor = a.getColorStateList(R.styleable.TextButton_android_textColor)
        // Without an explicit textColor, the color set by the text appearance above is kept.
        textView.setTextColor(textColor ?: textView.textColors)

        textView.text = a.getString(R.styleable.TextButton_android_text)
    }

    private fun applyLoaderAttributes(a: TypedArray) {
        // Must be read before isLoaderVisible is set below, because createLoader sizes the new bar
        // from it.
        loaderSize = a.getDimensionPixelSize(R.styleable.TextButton_loaderSize, 0)
        isLoaderVisible = a.getBoolean(R.styleable.TextButton_loaderShown, false)
    }

    private fun applyIconAttributes(a: TypedArray) {
        val tint = a.getColorStateList(R.styleable.TextButton_iconTint)
        if (tint != null) {
            TextViewCompat.setCompoundDrawableTintList(textView, tint)
        }
        // Stored before the setStartIcon and setEndIcon calls below, which pick fixed or intrinsic
        // bounds from it; 0 means intrinsic.
        iconSize = a.getDimensionPixelSize(R.styleable.TextButton_iconSize, 0)
        textView.compoundDrawablePadding = a.getDimensionPixelSize(R.styleable.TextButton_iconPadding, 0)

        setStartIcon(a.getDrawable(R.styleable.TextButton_startIcon))
        setEndIcon(a.getDrawable(R.styleable.TextButton_endIcon))
    }

    // The loader is created lazily and replaces the text while shown.
    public var isLoaderVisible: Boolean
        get() = loader?.isVisible == true
        set(value) {
            // The getter is false while loader is null, so setting false before any show returns
            // here and creates nothing; the bar is only built on the first true.
            if (isLoaderVisible == value) return
            val l = loader ?: createLoader().also { loader = it }
            l.isVisible = value
            textView.isVisible = !value
        }

    public fun setText(text: String?) {
        textView.text = text
    }

    public fun setStartIcon(icon: Drawable?) {
        // With iconSize 24, for example, the drawable gets bounds 0,0,24,24 whatever its own size;
        // at 0 its intrinsic bounds are used.
        if (iconSize > 0) {
            icon?.setBounds(0, 0, iconSize, iconSize)
            textView.updateDrawables(start = icon)
        } else {
            textView.updateDrawablesWithIntrinsicBounds(start = icon)
        }
    }

    public fun setEndIcon(icon: Drawable?) {
        if (iconSize > 0) {
            icon?.setBounds(0, 0, iconSize, iconSize)
            textView.updateDrawables(end = icon)
        } else {
            textView.updateDrawablesWithIntrinsicBounds(end = icon)
        }
    }
}
