/*
 * Shows a fraction as a horizontal progress indicator plus a percentage label. It inflates its own
 * layout and takes the text and indicator colours from the SentimentView styleable. setValue
 * scales the fraction to percent, and null shows 0.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.miralio.android.pa.R
import com.google.android.material.progressindicator.LinearProgressIndicator

class SentimentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressIndicator: LinearProgressIndicator
    private val valueView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sentiment_view, this)
        // The inflated layout must contain both ids, or the !! fails during construction.
        progressIndicator = findViewById<LinearProgressIndicator>(R.id.sentimentView)!!
        valueView = findViewById<TextView>(R.id.sentimentValueView)!!
        orientation = VERTICAL
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.SentimentView, 0, 0)
            .apply {
                try {
                    // Text and indicator read the same attribute index; when it is unset, text
                    // defaults to black and the indicator to blue.
                    valueView.setTextColor(getColor(1, Color.BLACK))
                    progressIndicator.setIndicatorColor(getColor(1, Color.BLUE))
                } finally {
                    recycle()
                }
            }
    }

    fun setValue(value: Double?) {
        if (value == null) {
            progressIndicator.progress = 0
            valueView.text = "0%"
        } else {
            // toInt truncates toward zero, so 0.427 sets progress 42 and the label "42%"; both
            // views get the same number.
            progressIndicator.progress = (value * 100).toInt()
            valueView.text = "${(value * 100).toInt()}%"
        }
    }
}
