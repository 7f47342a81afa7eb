/*
 * Shows a fraction as a progress bar plus a percentage label, styled from XML with a progress
 * drawable and a value text colour that falls back to black when unset.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.miralio.android.pa.R

/**
 * Sentiment view.
 */
class SentimentView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val progressBar: ProgressBar
    private val valueView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sentiment_view, this)

        // The non-null assertions throw during construction if the inflated layout lacks either
        // id.
        progressBar = findViewById<ProgressBar>(R.id.sentimentView)!!
        valueView = findViewById<TextView>(R.id.sentimentValueView)!!

        orientation = VERTICAL

        context.theme.obtainStyledAttributes(attributeSet, R.styleable.SentimentView, 0, 0).apply {
            try {
                // Index 1: value text color, index 0: progress drawable
                valueView.setTextColor(
                    getColorStateList(1) ?: ColorStateList.valueOf(Color.BLACK),
                )
                progressBar.progressDrawable = getDrawable(0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Scales the value by 100 and truncates, e.g. 0.376 gives progress 37 and text "37%"; null
     * shows 0 and "0%", and that return leaves setValue from inside apply.
     */
    fun setValue(value: Double?) {
        valueView.apply {
            if (value == null) {
                progressBar.progress = 0
                text = "0%"
                return
            }

            progressBar.progress = (value * 100).toInt()
            text = "${(value * 100).toInt()}%"
        }
    }
}
