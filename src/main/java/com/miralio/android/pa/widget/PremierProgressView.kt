/*
 * Shows a two-sided percentage: a line sized to progress percent of the view's width, one label
 * with the progress and another with the remainder. The value comes from the first styleable
 * attribute (default 100) or from setProgress. The width is reapplied on every size change and
 * posted so it runs after layout, when the current width is known.
 */
package com.miralio.android.pa.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.miralio.android.pa.R
import kotlinx.android.synthetic.main.layout_premier_progress.view.*

class PremierProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Always kept within 0 to 100 by setProgress.
    private var progress: Int = 100

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_premier_progress, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PremierProgressView, 0, 0)
        try {
            // An XML value outside 0 to 100 makes the constructor throw through setProgress.
            setProgress(typedArray.getInt(0, 100))
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyProgressWidth() {
        // Reassigning layoutParams requests a new layout. For a 400 px view at progress 25 the
        // line is 100 px wide; a width of 0 hides it with INVISIBLE, which keeps its space.
        progressLine.layoutParams = progressLine.layoutParams
            .also { it.width = (width.toFloat() * progress / 100f).toInt() }
            .also { progressLine.visibility = if (it.width > 0) View.VISIBLE else View.INVISIBLE }
    }

    fun updateProgressLayout() {
        post {
            applyProgressWidth()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateProgressLayout()
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        // The range check runs before any state changes, so a rejected value leaves the view as it
        // was.
        if (progress < 0 || progress > 100) {
            throw IllegalArgumentException("Progress must be >= 0 and <=100")
        }
        this.progress = progress
        updateProgressLayout()
        progressLabel.text = "$progress%"
        // The two labels always add up to 100, e.g. 30% and 70%.
        leftProgressLabel.text = "${100 - progress}%"
    }
}
