// Stand-in for the multiprogressbar library's MultiProgressBar (no registry serves it): a row of N segments that fill one after another, each over the single display time; works for real.
package com.jaldarix.multiprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    interface ProgressFinishListener {
        fun onProgressFinished()
    }

    var progressStepsCount: Int = 1
        private set

    var currentStep: Int = 0
        private set

    private var singleDisplayTimeMillis = 5_000L
    private var stepProgress = 0f
    private var running = false
    private var animationHandler: AnimationHandler? = null
    private var stepListener: ProgressStepChangeListener? = null
    private var finishListener: ProgressFinishListener? = null

    private val density = resources.displayMetrics.density
    private val gap = 4 * density
    private val corner = 1 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x66, 0xFF, 0xFF, 0xFF) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    fun setProgressStepsCount(count: Int) {
        cancelAnimation()
        progressStepsCount = count.coerceAtLeast(1)
        currentStep = 0
        stepProgress = 0f
        invalidate()
    }

    /** The time each step takes to fill, in seconds. */
    fun setSingleDisplayTime(seconds: Float) {
        singleDisplayTimeMillis = (seconds * 1000).toLong()
    }

    fun setListener(listener: ProgressStepChangeListener?) {
        stepListener = listener
    }

    fun setFinishListener(listener: ProgressFinishListener?) {
        finishListener = listener
    }

    /** Fills the current step from where it stands; at its end the next step starts, after the last the finish listener is told. */
    fun start() {
        if (running) return
        running = true
        val from = stepProgress
        animationHandler = ValueAnimationHandler(from, 1f, ((1f - from) * singleDisplayTimeMillis).toLong()).also {
            it.listener = object : AnimationChangeListener {
                override fun onValueChanged(value: Float) {
                    stepProgress = value
                    invalidate()
                }

                override fun onAnimationEnd() {
                    running = false
                    animationHandler = null
                    stepProgress = 1f
                    if (currentStep < progressStepsCount - 1) {
                        moveTo(currentStep + 1)
                        start()
                    } else {
                        invalidate()
                        finishListener?.onProgressFinished()
                    }
                }
            }
            it.start()
        }
    }

    /** Stops filling and keeps the current step's progress. */
    fun pause() {
        cancelAnimation()
    }

    /** Goes to the next step, empty and not started; on the last step it fills it and the finish listener is told. */
    fun next() {
        cancelAnimation()
        if (currentStep < progressStepsCount - 1) {
            moveTo(currentStep + 1)
        } else {
            stepProgress = 1f
            invalidate()
            finishListener?.onProgressFinished()
        }
    }

    /** Goes back one step (or to the start of the first), empty and not started. */
    fun previous() {
        cancelAnimation()
        if (currentStep > 0) {
            moveTo(currentStep - 1)
        } else {
            stepProgress = 0f
            invalidate()
        }
    }

    /** Stops and empties every step, back on the first. */
    fun clear() {
        cancelAnimation()
        moveTo(0)
    }

    private fun moveTo(step: Int) {
        val changed = step != currentStep
        currentStep = step
        stepProgress = 0f
        invalidate()
        if (changed) stepListener?.onProgressStepChange(step)
    }

    private fun cancelAnimation() {
        running = false
        animationHandler?.cancel()
        animationHandler = null
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((2 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val width = (width - paddingLeft - paddingRight).toFloat()
        val segment = (width - gap * (progressStepsCount - 1)) / progressStepsCount
        for (i in 0 until progressStepsCount) {
            val start = left + i * (segment + gap)
            rect.set(start, top, start + segment, bottom)
            canvas.drawRoundRect(rect, corner, corner, trackPaint)
            val filled = when {
                i < currentStep -> 1f
                i == currentStep -> stepProgress
                else -> 0f
            }
            if (filled > 0f) {
                rect.set(start, top, start + segment * filled, bottom)
                canvas.drawRoundRect(rect, corner, corner, fillPaint)
            }
        }
    }
}
