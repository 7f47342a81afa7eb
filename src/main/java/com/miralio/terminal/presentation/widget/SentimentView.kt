/*
 * Custom vertical widget that inflates a progress bar and a percentage label, then shows one
 * fractional sentiment value in both. Every constructor ends in the three-argument one. That
 * constructor inflates the layout, finds the two children, then applies the styled attributes.
 * After that, setValue updates both views.
 */
package com.miralio.terminal.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.miralio.features.terminal.impl.R

class SentimentView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating into this attaches the layout's children here, so the lookups below must come
        // after it.
        LayoutInflater.from(context).inflate(R.layout.widget_sentiment_view, this)
        progressBar = findViewById<ProgressBar>(R.id.sentimentView)!!
        valueText = findViewById<TextView>(R.id.sentimentValueView)!!
        orientation = VERTICAL
        // Runs last because it writes to the two child views found above.
        applyStyledAttributes(attrs)
    }

    private val progressBar: ProgressBar
    private val valueText: TextView

    private fun applyStyledAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SentimentView,
            0,
            0
        )
        try {
            // Falls back to black when the attribute is absent.
            valueText.setTextColor(
                array.getColorStateList(R.styleable.SentimentView_textColor)
                    ?: ColorStateList.valueOf(Color.BLACK)
            )
            progressBar.progressDrawable =
                array.getDrawable(R.styleable.SentimentView_progressDrawable)
        } finally {
            array.recycle()
        }
    }

    /**
     * Scales a fraction to a whole percent by truncation: 0.456 gives progress 45 and "45%". Null
     * shows 0 and "0%".
     */
    fun setValue(value: Double?) {
        value?.run {
            progressBar.progress = (value * 100).toInt()
            valueText.text = "${(value * 100).toInt()}%"
        } ?: run {
            progressBar.progress = 0
            valueText.text = "0%"
        }
    }
}
