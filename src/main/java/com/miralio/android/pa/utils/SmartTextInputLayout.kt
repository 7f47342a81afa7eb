/*
 * A text input layout that adds two behaviours. First, the collapsed hint can be given a size and
 * font different from the typed text. The chosen values are put on the EditText just before the
 * layout attaches it, so the hint picks them up, and the field's own values are restored right
 * after. Second, whenever a non-null error is set, after a short delay the nearest enclosing
 * ScrollView and/or NestedScrollView is scrolled just enough to bring the bottom of this layout
 * into view.
 */
package com.miralio.android.pa.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

import com.miralio.commons.core.R
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.JvmOverloads

class SmartTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Walks up the parent chain on first access, which normally happens in the delayed scroll
     * after the view is attached, and caches the result from then on.
     */
    private val scrollView: ScrollView? by lazy {
        var o: ViewParent? = parent
        while (o != null) {
            when (o) {
                is ScrollView -> {
                    return@lazy o
                }
                else -> o = o.parent
            }
        }
        return@lazy null
    }

    /**
     * A separate search is needed because NestedScrollView is not a ScrollView; if both kinds
     * enclose this view, both get scrolled.
     */
    private val nestedScrollView: NestedScrollView? by lazy {
        var o: ViewParent? = parent
        while (o != null) {
            when (o) {
                is NestedScrollView -> {
                    return@lazy o
                }
                else -> o = o.parent
            }
        }
        return@lazy null
    }

    private var originalTextSize = 0f
    private var originalTypeface: Typeface? = null

    /**
     * Pixel size of the hint; 0 means no override, since a missing attribute reads as 0.
     */
    private var mainHintTextSize: Float = 0f
    private var mainHintFontFamily: String? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SmartTextInputLayout,
            0, 0
        ).apply {
            mainHintTextSize =
                getDimensionPixelSize(R.styleable.SmartTextInputLayout_mainHintTextSize, 0)
                    .toFloat()
            mainHintFontFamily =
                getString(R.styleable.SmartTextInputLayout_mainHintFontFamily)
            recycle()
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Only EditText children are altered, and only when at least one hint override is
        // configured.
        val shouldUpdateHintTextSize =
            child is EditText && (mainHintTextSize > 0 || mainHintFontFamily != null)

        if (shouldUpdateHintTextSize) {
            child.apply {
                originalTextSize = textSize
                originalTypeface = typeface

                if (mainHintTextSize > 0) {
                    // The value is already in pixels, so the PX unit stops it being scaled a
                    // second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mainHintTextSize)
                }

                mainHintFontFamily?.let {
                    typeface = Typeface.create(it, Typeface.NORMAL)
                }
            }
        }

        super.addView(child, index, params)

        // The layout has just registered the child as editText, so this puts back the size and
        // font captured above on that same view.
        if (shouldUpdateHintTextSize) {
            editText!!.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                setTypeface(originalTypeface)
            }
        }
    }

    /**
     * Returns how far to scroll so the child's bottom lines up with the container's bottom, or
     * null if it is already visible.
     */
    private fun computeScrollOffset(scrollContainer: FrameLayout, child: View): Int? {
        val frameRect = Rect()
        child.getDrawingRect(frameRect)
        scrollContainer.offsetDescendantRectToMyCoords(child, frameRect)

        // we want to scroll a full height up (the last line of the text field)
        val max = frameRect.bottom - scrollContainer.height
        // E.g. bottom 900, height 600, scrollY 200: max 300, offset 100. With scrollY 350 the
        // offset is -50, so the result is null.
        val scrollOffset = max - scrollContainer.scrollY
        return if (scrollOffset < 0) null else scrollOffset
    }


    private fun scheduleScrollDown() {
        // The 160 ms delay lets the error text lay out first, so the bottom measured includes it.
        this.postDelayed(
            {
                scrollView?.let { scrollDownTo(it, this) }
                nestedScrollView?.let { scrollDownTo(it, this) }
            }, 160
        )
    }

    fun scrollDownTo(scrollView: ScrollView, child: View) {
        val scrollOffset = computeScrollOffset(scrollView, child)
        if (scrollOffset != null) {
            scrollView.smoothScrollBy(0, scrollOffset)
        }
    }

    fun scrollDownTo(scrollView: NestedScrollView, child: View) {
        val scrollOffset = computeScrollOffset(scrollView, child)
        if (scrollOffset != null) {
            // we want to scroll a full height up (the last line of the text field)
            scrollView.smoothScrollBy(0, scrollOffset)
        }
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        // Any non-null error, even an empty one, turns the error area on; null turns it off and
        // never scrolls.
        isErrorEnabled = error != null
        if (isErrorEnabled) {
            scheduleScrollDown()
        }
    }
}
