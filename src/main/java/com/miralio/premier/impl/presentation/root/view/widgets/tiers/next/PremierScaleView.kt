/*
 * Draws a labelled progress scale for one money target and animates it from zero up to the model's
 * ratio, showing the current amount and the amount still remaining as money. bind resets the view
 * to the state captured after inflation and fills the static texts. It then starts playback at
 * once if the view is already laid out, or else after the next layout pass. A ratio of exactly 1
 * plays a longer sequence that fades the target text out and the completed label in while the bar
 * turns the success colour; any other ratio plays only the progress run. Alongside this, a
 * main-thread coroutine collects the model's hide-balance flow to blur the amount labels; it is
 * restarted on bind and attach and cancelled on detach.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.next

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.progress.LinearProgressView
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim
import com.miralio.features.premier.impl.databinding.PremierScaleViewBinding
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.MoneyAmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PremierScaleView : ConstraintLayout {

    /**
     * Kept so onAttachedToWindow can resume hide-balance collection for the last bound model; null
     * until the first bind.
     */
    private var uiModel: PremierScaleUiModel? = null

    private val binding: PremierScaleViewBinding = PremierScaleViewBinding.inflate(layoutInflater, this)

    /**
     * Read once, right after inflation, so this initialiser must stay below binding; bind restores
     * these values to undo what an earlier fill animation changed.
     */
    private val initialProgressColor: Int = binding.progressView.progressColor
    private val initialCompletedVisibility: Int = binding.completedView.visibility
    private val initialCompletedAlpha: Float = binding.completedView.alpha
    private val initialTargetVisibility: Int = binding.targetView.visibility
    private val initialTargetAlpha: Float = binding.targetView.alpha
    /**
     * The set started by the last playback, kept so the next bind can cancel it.
     */
    private var animator: Animator? = null

    private val completedView: TextView
        get() = binding.completedView
    private val currentValueView: TextView
        get() = binding.currentValueView
    private val progressView: LinearProgressView
        get() = binding.progressView
    private val targetView: TextView
        get() = binding.targetView
    private val titleView: TextView
        get() = binding.titleView
    private val valueEndView: TextView
        get() = binding.valueEndView

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Starts as an unused Job so cancel can be called before anything was launched.
     */
    private var job: Job = Job()

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        job.cancel()
        job = scope.launch {
            // An attach before the first bind has no model, so the coroutine ends without
            // collecting.
            val model = uiModel ?: return@launch
            model.hideBalanceFlow.collect { isHidden ->
                // Amounts are blurred while balances are hidden.
                currentValueView.hideContent(isHidden)
                valueEndView.hideContent(isHidden)
                targetView.hideContent(isHidden)
            }
        }
    }

    override fun onDetachedFromWindow() {
        job.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Touches views and starts animators directly, so it has to be called on the main thread.
     */
    fun bind(premierScaleUiModel: PremierScaleUiModel) {
        this.uiModel = premierScaleUiModel

        // Cancels the collection for the previous model, whether it was started here or on attach,
        // so only the newest model drives the blur.
        job.cancel()
        job = scope.launch {
            val model = uiModel ?: return@launch
            model.hideBalanceFlow.collect { isHidden ->
                // Amounts are blurred while balances are hidden.
                currentValueView.hideContent(isHidden)
                valueEndView.hideContent(isHidden)
                targetView.hideContent(isHidden)
            }
        }

        // Cancelling first may fire the old set's cancel or end listeners, which make the target
        // text invisible; the resets run afterwards so the captured state wins.
        animator?.cancel()
        progressView.progressColor = initialProgressColor
        completedView.visibility = initialCompletedVisibility
        completedView.alpha = initialCompletedAlpha
        targetView.visibility = initialTargetVisibility
        targetView.alpha = initialTargetAlpha

        titleView.text = premierScaleUiModel.title.getString(context)
        // A full scale shows the title in the main colour on the completed label.
        completedView.text = premierScaleUiModel.title.getString(context)
        completedView.setTextColor(
            ContextCompat.getColor(
                context,
                if (premierScaleUiModel.progressRatio >= 1f) R.color.text_main_main else R.color.text_secondary_main,
            ),
        )

        val maxValue = premierScaleUiModel.maxValue
        valueEndView.text = maxValue.formatUsd()
        // The current label starts at zero and the target at the full amount, matching frame zero
        // of the progress animation.
        currentValueView.text = 0.formatUsd()
        targetView.text = resources.getString(R.string.premier_view_target, maxValue.formatUsd())

        // Plays now only if the view has a layout with none pending; otherwise a one-shot layout
        // listener starts playback once layout completes.
        if (isLaidOut && !isLayoutRequested) {
            playScale(premierScaleUiModel)
        } else {
            addOnLayoutChangeListener(ScaleLayoutChangeListener(premierScaleUiModel))
        }
    }

    // After the progress reaches the end, the target text fades out, then the completed
    // label fades in while the progress bar changes to the success color.
    private fun playFillAnimation(
        remainedValue: Double,
        currentValue: Double,
        maxValue: Double,
        progressRatio: Float,
        visible: Boolean,
    ) {
        AnimatorSet().apply {
            // With animation on, the sequence runs a 1000 ms delay, 2000 ms of progress and a 250
            // ms target fade. It then runs the 500 ms fill alongside the 150 ms colour change,
            // 3750 ms in total. With animation off, every duration and the delay are zero, so the
            // end state is reached at once.
            startDelay = if (visible) TIME_TO_START_AFTER_ONBOARDING else 0

            val fillAnimator: ValueAnimator = ValueAnimator.ofFloat(
                PROGRESS_STATE_MIN,
                PROGRESS_STATE_MAX,
            ).apply {
                duration = if (visible) FULL_COMPLETED_ANIMATION else 0
                interpolator = LinearInterpolator()
                addListener(
                    ScaleViewAnimatorListener(
                        view = this@PremierScaleView,
                        state = ANIMATION_STATE_START,
                    ),
                )
                addUpdateListener {
                    // The completed label fades from alpha 0 to 1 over this animator's run.
                    completedView.alpha = it.animatedValue as Float
                }
            }

            val progressColorAnimator = ArgbEvaluator().run {
                // Starts from the bar's colour when the set is built, which bind has just reset to
                // the initial colour, and ends at the theme's success colour.
                val colors = arrayOf<Any>(
                    progressView.progressColor,
                    this@PremierScaleView.getColorByAttr(R.attr.color_success_main),
                )

                ValueAnimator.ofObject(this, *colors).apply {
                    duration = if (visible) COLOR_CHANGE_ANIMATION else 0
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        progressView.progressColor = it.animatedValue as Int
                    }
                }
            }

            val targetAlphaAnimator: ValueAnimator = ValueAnimator.ofFloat(
                COMPLETED_STATE_MAX,
                COMPLETED_STATE_MIN,
            ).apply {
                duration = if (visible) CHANGE_VISIBILITY_COMPLETED_VIEW else 0
                interpolator = LinearInterpolator()
                addListener(
                    ScaleViewAnimatorListener(
                        view = this@PremierScaleView,
                        state = ANIMATION_STATE_END,
                    ),
                )
                addListener(
                    ScaleViewAnimatorListener(
                        view = this@PremierScaleView,
                        state = ANIMATION_STATE_CANCEL,
                    ),
                )
                addUpdateListener {
                    targetView.alpha = it.animatedValue as Float
                }
            }

            // Each stage starts only after the previous one ends; the last stage runs the fade-in
            // and colour change together.
            playSequentially(
                createProgressAnimator(
                    remainedValue = remainedValue,
                    currentValue = currentValue,
                    maxValue = maxValue,
                    progressRatio = progressRatio,
                    visible = visible,
                ),

                AnimatorSet().apply {
                    playTogether(targetAlphaAnimator)
                },

                AnimatorSet().apply {
                    playTogether(fillAnimator, progressColorAnimator)
                },
            )
        }.also { animator = it }.start()
    }

    private fun playDirectAnimation(
        remainedValue: Double,
        currentValue: Double,
        maxValue: Double,
        progressRatio: Float,
        visible: Boolean,
    ) {
        AnimatorSet().apply {
            // The delay is a tenth of the fill sequence's delay: 100 ms with animation on, zero
            // otherwise.
            startDelay = if (visible) TIME_TO_START_AFTER_ONBOARDING / 10 else 0

            playSequentially(
                createProgressAnimator(
                    remainedValue = remainedValue,
                    currentValue = currentValue,
                    maxValue = maxValue,
                    progressRatio = progressRatio,
                    visible = visible,
                ),
            )
        }.also { animator = it }.start()
    }

    private fun createProgressAnimator(
        remainedValue: Double,
        currentValue: Double,
        maxValue: Double,
        progressRatio: Float,
        visible: Boolean,
    ): ValueAnimator {
        // A zero ratio or animation off gives zero duration, so the bar and labels jump straight
        // to their end values.
        val duration = when (progressRatio) {
            0f -> 0
            else -> {
                when (visible) {
                    true -> PROGRESS_ANIMATION
                    else -> 0
                }
            }
        }

        // Runs from 0 to progressRatio, so the bar stops at the ratio itself; for example, a ratio
        // of 0.4 leaves the bar's progress at 0.4.
        return ValueAnimator.ofFloat(
            PROGRESS_STATE_MIN,
            progressRatio,
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            addUpdateListener {
                updateProgress(it, currentValue, maxValue)
            }
            addListener(
                ScaleTargetTextListener(
                    currentValue = currentValue,
                    targetValue = remainedValue,
                    view = this@PremierScaleView,
                ),
            )
        }
    }

    /**
     * Called on every animation frame, with the animated value taken as the fraction of the whole
     * scale.
     */
    private fun updateProgress(animator: ValueAnimator, currentValue: Double, maxValue: Double) {
        val progress = animator.animatedValue as Float
        // Example: with currentValue 4000, maxValue 10000 and progress 0.5, the current label
        // shows 5000. The target label shows 10000 − 10000 × 0.5 = 5000.
        val progressValue = when (progress) {
            // At exactly zero both amounts are zero, so the target label shows the whole maxValue.
            PROGRESS_STATE_MIN -> PROGRESS_VALUE_MIN
            else -> maxValue.toFloat() * progress
        }

        progressView.progress = progress
        currentValueView.text = progressValue.formatUsd()

        val maxValueFloat = maxValue.toFloat()
        val remainedValue = when (progress) {
            PROGRESS_STATE_MIN -> PROGRESS_VALUE_MIN
            else -> maxValueFloat * progress
        }

        targetView.text = resources.getString(
            R.string.premier_view_target,
            (maxValueFloat - remainedValue).formatUsd(),
        )
    }

    /**
     * Plays the scale once the view has been laid out, then stops listening.
     */
    private inner class ScaleLayoutChangeListener(private val model: PremierScaleUiModel) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removed before playing so later layout passes do not start the scale again.
            v.removeOnLayoutChangeListener(this)
            playScale(model)
        }
    }

    private fun playScale(model: PremierScaleUiModel) {
        // Exact equality: only a ratio of exactly 1 gets the completion sequence; any other ratio,
        // including one above 1, plays the direct progress run.
        if (model.progressRatio == 1f) {
            playFillAnimation(
                remainedValue = model.remainedValue,
                currentValue = model.currentValue,
                maxValue = model.maxValue,
                progressRatio = model.progressRatio,
                visible = model.withAnimation,
            )
        } else {
            playDirectAnimation(
                remainedValue = model.remainedValue,
                currentValue = model.currentValue,
                maxValue = model.maxValue,
                progressRatio = model.progressRatio,
                visible = model.withAnimation,
            )
        }
    }

    /**
     * START shows the completed label before it fades in; END and CANCEL take the faded target
     * text out of the layout.
     */
    private class ScaleViewAnimatorListener(
        private val view: PremierScaleView,
        private val state: Int,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Each instance acts on one callback only, picked by state, so one animator can carry
            // separate END and CANCEL listeners.
            if (state == ANIMATION_STATE_START) view.completedView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            if (state == ANIMATION_STATE_END) view.targetView.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            if (state == ANIMATION_STATE_CANCEL) view.targetView.visibility = View.INVISIBLE
        }
    }

    /**
     * When the progress animation ends, the labels show the exact values rather than the last
     * animated frame.
     */
    private class ScaleTargetTextListener(
        private val currentValue: Double,
        private val targetValue: Double,
        private val view: PremierScaleView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // currentValue and targetValue here are the model's currentValue and remainedValue,
            // not values from the animation.
            view.currentValueView.text = currentValue.formatUsd()
            view.targetView.text = view.resources.getString(R.string.premier_view_target, targetValue.formatUsd())
        }
    }

    /**
     * Durations are in milliseconds; the ANIMATION_STATE codes only pick which callback of
     * ScaleViewAnimatorListener acts.
     */
    private companion object {

        const val PROGRESS_VALUE_MIN = 0f

        const val PROGRESS_STATE_MIN = 0f
        const val PROGRESS_STATE_MAX = 1f

        const val COMPLETED_STATE_MIN = 0f
        const val COMPLETED_STATE_MAX = 1f

        const val CHANGE_VISIBILITY_COMPLETED_VIEW = 250L
        const val FULL_COMPLETED_ANIMATION = 500L
        const val PROGRESS_ANIMATION = 2000L
        const val COLOR_CHANGE_ANIMATION = 150L
        const val TIME_TO_START_AFTER_ONBOARDING = 1000L

        const val ANIMATION_STATE_START = 0
        const val ANIMATION_STATE_CANCEL = 1
        const val ANIMATION_STATE_END = 2

    }
}

/**
 * Widens any Number to Double, so Int zero, Float frames and Double amounts all go through one
 * formatter with the single currency constant.
 */
private fun Number.formatUsd(): String =
    toDouble().toMoneyFormatWithCurrencySlim(MoneyAmountFormatter.ONLY_AVAILABLE_CURRENCY)
