/*
 * A TextInputLayout that reads a text size and a font family from ThemeAttrs.sizeAttrs when it is
 * built. It applies them to an EditText only for the length of addView, then restores the
 * EditText's own values. It also ties the error-enabled state to the error message and can scroll
 * its nearest ScrollView or NestedScrollView ancestor so that its bottom edge lines up with the
 * bottom of the viewport.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.miralio.android.pa.R
import com.google.android.material.textfield.TextInputLayout
import app.ui.attrs.ThemeAttrs

class SmartTextInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : TextInputLayout(context, attrs, 0) {

    /**
     * These hold the EditText's size in pixels and its typeface, captured in addView so they can
     * be put back afterwards.
     */
    var originalTextSize = 0f
    var originalTypeface: Typeface? = null

    /**
     * Walks up the parent chain until it finds a NestedScrollView or runs out of parents. Being
     * lazy, the result is cached from the first read, so that read must come after the view is in
     * its hierarchy.
     */
    private val nestedScrollView: NestedScrollView? by lazy {
        var current = parent
        while (current != null && current !is NestedScrollView) {
            current = current.parent
        }
        current as? NestedScrollView
    }
    private val scrollView: ScrollView? by lazy {
        var current = parent
        while (current != null && current !is ScrollView) {
            current = current.parent
        }
        current as? ScrollView
    }

    val overrideTextSize: Float
    // Font family name used to build the Typeface
    val overrideFontFamily: String?

    init {
        // Both the style attribute and the style resource are 0. Index 1 is the size and index 0
        // the font family, as positions in ThemeAttrs.sizeAttrs.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            ThemeAttrs.sizeAttrs,
            defaultFlags,
            defaultFlags,
        )
        // A missing size attribute yields the default of 0, and the check in addView treats 0 as
        // no size override.
        overrideTextSize = typedArray.getDimensionPixelSize(
            1,
            defaultFlags,
        ).toFloat()
        overrideFontFamily = typedArray.getString(
            0,
        )
        // The TypedArray goes back to its pool, so no value is read from it after this point.
        typedArray.recycle()
    }

    /**
     * Applies the overridden text size and font to an added EditText while it is being added,
     * then restores the EditText's original text size and typeface.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val isEditText = child is EditText
        // For example, a size of 0 and no font family make this false, and the EditText is added
        // untouched.
        val shouldOverride = overrideTextSize > 0 || overrideFontFamily != null

        if (isEditText && shouldOverride) {
            val editText = child as EditText

            originalTextSize = editText.textSize
            originalTypeface = editText.typeface

            if (overrideTextSize > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, overrideTextSize)
            }

            overrideFontFamily?.let {
                editText.typeface = Typeface.create(overrideFontFamily, Typeface.NORMAL)
            }
        }

        // TextInputLayout reads the EditText's typeface and text size while taking it in, so the
        // override values reach the layout's own hint text.
        super.addView(child, index, params)

        if (isEditText && shouldOverride) {
            editText!!.apply {
                // textSize returns pixels, so the value is restored as pixels. For example, a
                // stored 48 px goes back as 48 px with no density scaling.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                setTypeface(originalTypeface)
            }
        }
    }

    override fun setError(errorMessage: CharSequence?) {
        super.setError(errorMessage)

        // A null message clears the error and also turns the error area off; any non-null message
        // turns it on.
        isErrorEnabled = errorMessage != null

        if (m.q) {
            // Redraws the error and helper views after a short delay
            postDelayed(
                {
                    // findViewById may return null for these ids, and the safe calls skip
                    // whichever view is absent. The delay is 160 ms.
                    findViewById<View>(R.id.textinput_error)?.invalidate()
                    findViewById<View>(R.id.textinput_helper_text)?.invalidate()
                },
                160
            )
        }
    }

    /**
     * The layout's drawing rect is moved into the scroll view's content coordinates. Its bottom,
     * minus the viewport height and the current scrollY, gives the distance to scroll. For
     * example, bottom 1200, height 800 and scrollY 300 give +100. Bottom 900 with the same values
     * gives -200, which scrolls up until the bottom edges line up.
     */
    fun scrollChildIntoView() {
        scrollView?.apply {
            val rect = Rect()
            this@SmartTextInputLayout.getDrawingRect(rect)
            offsetDescendantRectToMyCoords(this@SmartTextInputLayout, rect)
            smoothScrollBy(0, rect.bottom - height - scrollY)
        }

        // The same offset is computed for a NestedScrollView ancestor. When both kinds of ancestor
        // exist, both blocks run.
        nestedScrollView?.apply {
            val rect = Rect()
            this@SmartTextInputLayout.getDrawingRect(rect)
            offsetDescendantRectToMyCoords(this@SmartTextInputLayout, rect)
            u(0, rect.bottom - height - scrollY, false)
        }
    }

    companion object {
        /**
         * Serves as the style attribute, the style resource and the default dimension when the
         * attributes are read.
         */
        const val defaultFlags = 0
    }
}
