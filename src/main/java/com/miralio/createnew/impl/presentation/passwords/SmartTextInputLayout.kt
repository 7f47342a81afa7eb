/*
 * Extends TextInputLayout so the floating hint can have its own text size and font family, read
 * from XML, and so that showing an error scrolls any enclosing ScrollView or NestedScrollView. In
 * addView, the child EditText briefly gets the hint styling before super.addView, because
 * TextInputLayout takes the hint's typeface and expanded text size from the EditText it receives.
 * The EditText's own values are then restored. setError switches the error state on or off, and
 * for a non-null error posts a delayed scroll that brings the layout's bottom edge into view.
 */
package com.miralio.createnew.impl.presentation.passwords

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.miralio.commons.core.R
import com.google.android.material.textfield.TextInputLayout

class SmartTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Hint size in pixels from the mainHintTextSize attribute; 0 means the attribute was not set.
     */
    private var mainHintTextSize: Float
    /**
     * Font family name passed to Typeface.create; null means the hint keeps the EditText's
     * typeface.
     */
    private var mainHintFontFamily: String?
    private var originalTextSize: Float = 0f
    private var originalTypeface: Typeface? = null

    /**
     * Nearest ScrollView ancestor, found by walking up the parent chain. Lazy caches the result on
     * first read, including null, so it must first be read once the view is in its final
     * hierarchy.
     */
    private val scrollView: ScrollView? by lazy {
        var parent = parent
        while (parent != null && parent !is ScrollView) {
            parent = parent.parent
        }
        parent
    }

    private val nestedScrollView: NestedScrollView? by lazy {
        var parent = parent
        while (parent != null && parent !is NestedScrollView) {
            parent = parent.parent
        }
        parent
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SmartTextInputLayout,
            0, 0
        )
        // A missing attribute gives 0, which the > 0 check in addView treats as unset.
        mainHintTextSize = typedArray.getDimensionPixelSize(R.styleable.SmartTextInputLayout_mainHintTextSize, 0).toFloat()
        mainHintFontFamily = typedArray.getString(R.styleable.SmartTextInputLayout_mainHintFontFamily)
        typedArray.recycle()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        var applyCustomStyle = false
        // Only EditText children are restyled, and only when at least one hint attribute was
        // supplied.
        if (child is EditText && (mainHintTextSize > 0 || mainHintFontFamily != null)) {
            applyCustomStyle = true
            originalTextSize = child.textSize
            originalTypeface = child.typeface

            if (mainHintTextSize > 0) child.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainHintTextSize)
            if (mainHintFontFamily != null) child.typeface = Typeface.create(mainHintFontFamily, Typeface.NORMAL)
        }
        super.addView(child, index, params)
        // super.addView has already given the hint the temporary values, so the EditText gets back
        // its saved size and typeface.
        if (applyCustomStyle) {
            editText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            editText!!.typeface = originalTypeface
        }
    }

    fun ScrollView.scrollDownTo(descendant: View) {
        smoothScrollBy(
            0, computeScrollOffset(
                frame = this,
                descendant = descendant
            )
        )
    }

    fun NestedScrollView.scrollDownTo(descendant: View) {
        smoothScrollBy(
            0, computeScrollOffset(
                frame = this,
                descendant = descendant
            )
        )
    }

    private fun computeScrollOffset(frame: FrameLayout, descendant: View): Int {
        val rect = Rect()
        // The drawing rect is in the descendant's own coordinates; the next call shifts it into
        // the frame's coordinates, scroll position included.
        descendant.getDrawingRect(rect)
        frame.offsetDescendantRectToMyCoords(descendant, rect)
        // Extra scroll needed to bring the descendant's bottom to the viewport's bottom. Example:
        // bottom 900, height 600, scrollY 200 gives 100. A negative result, for a descendant already
        // fully visible, gives 0, so the container does not scroll up.
        return (rect.bottom - frame.height - frame.scrollY).coerceAtLeast(0)
    }

    private fun scheduleScroll() {
        // The scroll runs 160 ms after the call on the view's message queue, not inside setError.
        postDelayed({
            scrollParentsToView(this)
        }, 160L)
    }

    // scrolls the enclosing scroll views so that the layout's bottom edge is visible
    private fun scrollParentsToView(layout: SmartTextInputLayout) {
        layout.scrollView?.scrollDownTo(layout)
        layout.nestedScrollView?.scrollDownTo(layout)
    }

    /**
     * A null error disables the error area, which frees its space; a non-null error enables it and
     * schedules a scroll.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        val errorEnabled = errorText != null
        isErrorEnabled = errorEnabled
        if (isErrorEnabled) {
            scheduleScroll()
        }
    }
}
