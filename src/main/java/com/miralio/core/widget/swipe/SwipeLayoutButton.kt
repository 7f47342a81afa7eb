/*
 * Compound view showing an icon and a text label, set from XML attributes or at runtime. The
 * constructor reads the styled attributes, inflates the binding into this layout, applies the
 * values and then recycles the array. The setters replace the icon or text later and depend on the
 * binding being assigned in init.
 */
package com.miralio.core.widget.swipe

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.commons.core.R
import com.miralio.commons.core.databinding.ButtonSwipelayoutBinding

class SwipeLayoutButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ButtonSwipelayoutBinding

    init {
        // Values come from the XML attributes and the defStyleAttr theme attribute, with 0 as the
        // fallback style resource.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayoutButton, defStyleAttr, 0)

        val buttonText = typedArray.getString(R.styleable.SwipeLayoutButton_buttonText)
        val buttonTextColor = typedArray.getColorStateList(R.styleable.SwipeLayoutButton_buttonTextColor)
        val buttonIcon = typedArray.getDrawable(R.styleable.SwipeLayoutButton_buttonIcon)
        val buttonIconTint = typedArray.getColorStateList(R.styleable.SwipeLayoutButton_buttonIconTint)

        binding = ButtonSwipelayoutBinding.inflate(LayoutInflater.from(context), this)

        // Text color and icon tint are applied only when given, otherwise the layout's defaults
        // stay. Text and icon are set even when null, which clears them.
        buttonTextColor?.also {
            binding.textView.setTextColor(it)
        }
        binding.textView.text = buttonText
        binding.imageView.setImageDrawable(buttonIcon)
        buttonIconTint?.also {
            binding.imageView.imageTintList = it
        }

        // The array is recycled only after every value has been read, and it must not be used
        // afterwards.
        typedArray.recycle()
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    fun setText(text: CharSequence?) {
        binding.textView.text = text
    }

    fun setIcon(drawable: Drawable?) {
        binding.imageView.setImageDrawable(drawable)
    }

    fun setText(@StringRes resId: Int) {
        binding.textView.setText(resId)
    }
}
