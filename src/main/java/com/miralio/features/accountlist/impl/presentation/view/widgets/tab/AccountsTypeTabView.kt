/*
 * A tab in the account list that shows a title and an optional orders-count badge, and animates
 * between its selected and deselected looks and between badge shown and hidden. setSelected plays
 * color animators on the title and the badge together. renderOrdersState remembers the last
 * OrdersState and plays width and alpha animators in sequence on the root, using badgeStub as an
 * off-screen ruler for how much width the badge adds. Only the orders animation is kept in
 * currentAnimatorSet, and a newer render cancels it, which restores the width captured before it
 * began. If the view has no valid layout yet, the animation waits for the next layout pass.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.tab

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.features.account.list.impl.databinding.ItemTabAccountsListBinding
import com.miralio.features.accountlist.impl.presentation.models.AccountType
import com.miralio.features.accountlist.impl.presentation.models.OrdersState

/**
 * @param context - Android Framework Context
 * @param attributeSet - attributes for this view
 *
 * Tab view with a title and an orders count badge.
 * Animates title's text color and orders count's colors
 * when the tab is selected or deselected.
 *
 * Use [renderOrdersState] to show orders count
 */
internal class AccountsTypeTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var accountType: AccountType = AccountType.UNKNOWN

    /**
     * The last state passed to renderOrdersState, used to skip repeated renders; it is null until
     * the first call, so that call always proceeds.
     */
    private var ordersState: OrdersState? = null
    /**
     * Inflated once at construction with this view as parent; the getters below read their views
     * from this binding.
     */
    private val binding = ItemTabAccountsListBinding.inflate(layoutInflater, this)

    init {
        // Applies PADDING_HORIZONTAL_DP on both sides, converted to pixels, with no vertical
        // padding.
        setPaddingRelative(dpToPx(PADDING_HORIZONTAL_DP), 0, dpToPx(PADDING_HORIZONTAL_DP), 0)
    }

    private val titleView get() = binding.titleView
    private val badgeStub get() = binding.badgeStub
    private val ordersCountView get() = binding.ordersCountView

    /**
     * The running orders-count animation, kept so a later renderOrdersState call can cancel it;
     * the selection animation from setSelected is not stored here.
     */
    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * Animate title's text color
     * @param colorTo new title color
     */
    private fun animateTitleColor(colorTo: Int) = createColorAnimator(titleView.currentTextColor, colorTo, titleView::setTextColor)

    /**
     * Measures badgeStub with UNSPECIFIED specs so it reports its natural width whatever the tab's
     * constraints are, then adds a 4dp gap; for example, a 30px badge at density 2 gives 30 + 8 =
     * 38px.
     */
    private fun getBadgeWidth(): Int {
        val unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        badgeStub.measure(unspecifiedSpec, unspecifiedSpec)
        return badgeStub.measuredWidth + dpToPx(4)
    }

    /**
     * @param alphaFrom - start alpha
     * @param alphaTo - end alpha
     *
     * Animate orders count view's alpha
     */
    private fun animateOrdersCountAlpha(
        alphaFrom: Float,
        alphaTo: Float
    ): ValueAnimator {

        // The alpha is set when the animator is built, not when it starts; for a fade-in that
        // follows the width expansion, this keeps the badge transparent while the tab widens, even
        // though it is already visible.
        ordersCountView.alpha = alphaFrom
        return AlphaAnimator(
            view = ordersCountView,
            alphaFrom = alphaFrom,
            alphaTo = alphaTo,
            duration = ANIMATION_DURATION
        )
    }

    private fun fadeInOrdersCount() = animateOrdersCountAlpha(0f, 1f)

    /**
     * Animate orders count's background color
     * @param colorTo new orders count's background color
     */
    private fun animateOrdersCountBackground(colorFrom: Int, colorTo: Int) = createColorAnimator(colorFrom, colorTo, ordersCountView::setBackgroundColor)

    private fun fadeOutOrdersCount() = animateOrdersCountAlpha(1f, 0f)

    /**
     * Animate orders count's content (text color and icon) color
     * @param colorTo new orders count's content color
     */
    private fun animateOrdersCountContent(colorFrom: Int, colorTo: Int) = createColorAnimator(colorFrom, colorTo, ordersCountView::setContentColor)

    /**
     * Every color animator shares ANIMATION_DURATION and passes each interpolated color to
     * onUpdate.
     */
    private fun createColorAnimator(colorFrom: Int, colorTo: Int, onUpdate: (Int) -> Unit): ValueAnimator {
        return ColorAnimator(
            colorFrom = colorFrom,
            colorTo = colorTo,
            duration = ANIMATION_DURATION,
            onUpdate = onUpdate
        )
    }

    /**
     * @return AnimatorSet with animations to selected state
     * orders count - change color of background to theme main color and change color
     * of badge content to contrast
     */
    private fun createSelectedAnimatorSet() = AnimatorSet().apply {
        // The badge colors start from fixed theme colors, not from the badge's current colors,
        // unlike the title, which starts from its current text color.
        val backgroundAnimator = animateOrdersCountBackground(getColorByAttr(R.attr.color_neutral_ultralight), getColorByAttr(R.attr.color_neutral_main))
        val contentAnimator = animateOrdersCountContent(getColorByAttr(R.attr.color_text_primary), getColorByAttr(R.attr.color_neutral_contrast))
        playTogether(backgroundAnimator, contentAnimator)
    }

    /**
     * @return ValueAnimator animate change title's color to primary text color
     */
    private fun createTitleSelectedColorAnimator() = animateTitleColor(getColorByAttr(R.attr.color_text_primary))

    /**
     * @return AnimatorSet with animations to deselected state
     * orders count - change color of background to neutral ultralight color and change color
     * of badge content to primary text color
     */
    private fun createDeselectedAnimatorSet() = AnimatorSet().apply {
        val backgroundAnimator = animateOrdersCountBackground(getColorByAttr(R.attr.color_neutral_main), getColorByAttr(R.attr.color_neutral_ultralight))
        val contentAnimator = animateOrdersCountContent(getColorByAttr(R.attr.color_neutral_contrast), getColorByAttr(R.attr.color_text_primary))
        playTogether(backgroundAnimator, contentAnimator)
    }

    /**
     * @return ValueAnimator animate change title's color to secondary text color
     */
    private fun createTitleDeselectedColorAnimator() = animateTitleColor(getColorByAttr(R.attr.color_text_secondary))

    /**
     * @return ValueAnimator animate change tab's width to initial size
     */
    private fun createCollapseWidthAnimator(): ValueAnimator {
        // The tab shrinks by the badge width measured from badgeStub; for example, 120px minus a
        // 38px badge gives 82px.
        val startWidth = binding.root.measuredWidth
        val endWidth = startWidth - getBadgeWidth()

        return ChangeWidthValueAnimator(
            view = binding.root,
            startWidth = startWidth,
            endEndWidth = endWidth,
            duration = ANIMATION_DURATION
        )
    }

    /**
     * @param state is data for badge, used to measure the badge width
     * @return ValueAnimator animate change tab's width to size with orders count
     */
    private fun createExpandWidthAnimator(state: OrdersState.Shown): ValueAnimator {
        val startWidth = binding.root.measuredWidth
        // The stub gets the new model before it is measured, so the added width fits the new
        // count's text; for example, 100px plus a 38px badge gives 138px.
        badgeStub.setModel(state.badgeModel)
        val endWidth = startWidth + getBadgeWidth()

        return ChangeWidthValueAnimator(
            view = binding.root,
            startWidth = startWidth,
            endEndWidth = endWidth,
            duration = ANIMATION_DURATION
        )
    }

    /**
     * @param state orders data: count of orders or hidden.
     * Animates change of tab's width to size with orders count or to initial size and changes orders count badge.
     * See [OrdersState]
     */
    fun renderOrdersState(state: OrdersState) {
        // A state equal to the last one returns early, so repeated renders don't restart the
        // animation. The state is stored before any animation runs, even a deferred one.
        if (ordersState == state) return
        ordersState = state
        when {
            // Both animations start from the root's measuredWidth, which can be trusted only after
            // a layout pass with no pending layout request; otherwise the work is deferred to the
            // else branch.
            isLaidOut && !isLayoutRequested -> {
                // Cancelling runs the old set's doOnCancel handler, which puts back the root width
                // and badge visibility from before that animation began.
                currentAnimatorSet?.cancel()
                currentAnimatorSet = AnimatorSet().apply {
                    interpolator = DecelerateInterpolator()
                }

                when (state) {
                    is OrdersState.Hidden -> {
                        // If the badge is already gone there is nothing to animate, and the empty
                        // set is never started.
                        if (ordersCountView.isGone) return
                        // Android calls onEnd after onCancel when an animator is cancelled; this
                        // flag stops the end handler from hiding the badge that the cancel handler
                        // has just made visible again.
                        var canceled = false

                        currentAnimatorSet?.doOnEnd {
                            if (!canceled) ordersCountView.gone()
                        }

                        // The width is captured before the collapse so that a cancel can restore
                        // the tab to its full size with the badge.
                        val measuredWidth = binding.root.measuredWidth
                        currentAnimatorSet?.doOnCancel {
                            with(binding.root) {
                                layoutParams = layoutParams.apply {
                                    width = measuredWidth
                                }
                            }
                            ordersCountView.alpha = 1f
                            ordersCountView.visible()
                            canceled = true
                        }

                        // The badge fades out first, and only then does the tab lose its width, so
                        // the badge is never clipped while it is still visible.
                        currentAnimatorSet?.playSequentially(
                            fadeOutOrdersCount(),
                            createCollapseWidthAnimator()
                        )
                    }
                    is OrdersState.Shown -> {
                        // The model is set even when the badge is already visible, so a change in
                        // count updates the text without any width animation.
                        ordersCountView.setModel(state.badgeModel)
                        if (ordersCountView.isVisible) return

                        val measuredWidth = binding.root.measuredWidth
                        // The badge becomes visible at the start of the set, but it stays
                        // transparent through the width expansion because fadeInOrdersCount set
                        // its alpha to 0 when it was built.
                        currentAnimatorSet?.doOnStart { ordersCountView.visible() }

                        // A cancelled expansion restores the narrower width captured above and
                        // hides the badge again.
                        currentAnimatorSet?.doOnCancel {
                            with(binding.root) {
                                layoutParams = layoutParams.apply {
                                    width = measuredWidth
                                }
                            }
                            ordersCountView.alpha = 0f
                            ordersCountView.gone()
                        }

                        // The tab widens first so the badge has room, and then it fades in.
                        currentAnimatorSet?.playSequentially(
                            createExpandWidthAnimator(state),
                            fadeInOrdersCount()
                        )
                    }
                }
                currentAnimatorSet?.start()
            }
            else -> {
                // Each deferred call adds its own listener that captures its state. If several
                // calls come before a layout, each listener runs on that pass in turn and cancels
                // the one before it, so the last state wins.
                addOnLayoutChangeListener(
                    object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first so it runs only once, on the first
                            // layout after registration.
                            v.removeOnLayoutChangeListener(this)
                            currentAnimatorSet?.cancel()
                            currentAnimatorSet = AnimatorSet().apply {
                                interpolator = DecelerateInterpolator()
                            }

                            // This is the same branch logic as the immediate path, run after
                            // layout so measuredWidth reflects the settled size.
                            when (state) {
                                is OrdersState.Hidden -> {
                                    // This return leaves only onLayoutChange, not
                                    // renderOrdersState, which returned long before.
                                    if (ordersCountView.isGone) return
                                    var canceled = false

                                    currentAnimatorSet?.doOnEnd {
                                        if (!canceled) ordersCountView.gone()
                                    }

                                    val measuredWidth = binding.root.measuredWidth
                                    currentAnimatorSet?.doOnCancel {
                                        with(binding.root) {
                                            layoutParams = layoutParams.apply {
                                                width = measuredWidth
                                            }
                                        }
                                        ordersCountView.alpha = 1f
                                        ordersCountView.visible()
                                        canceled = true
                                    }

                                    currentAnimatorSet?.playSequentially(
                                        fadeOutOrdersCount(),
                                        createCollapseWidthAnimator()
                                    )
                                }
                                is OrdersState.Shown -> {
                                    ordersCountView.setModel(state.badgeModel)
                                    if (ordersCountView.isVisible) return

                                    val measuredWidth = binding.root.measuredWidth
                                    currentAnimatorSet?.doOnStart { ordersCountView.visible() }

                                    currentAnimatorSet?.doOnCancel {
                                        with(binding.root) {
                                            layoutParams = layoutParams.apply {
                                                width = measuredWidth
                                            }
                                        }
                                        ordersCountView.alpha = 0f
                                        ordersCountView.gone()
                                    }

                                    currentAnimatorSet?.playSequentially(
                                        createExpandWidthAnimator(state),
                                        fadeInOrdersCount()
                                    )
                                }
                            }
                            currentAnimatorSet?.start()
                        }
                    }
                )
            }
        }
    }

    /**
     * Set orders count badge background color
     * @param colorAttr - color attr
     */
    fun setBadgeDefaultColor(@AttrRes colorAttr: Int) {
        // The color is applied directly; the next selection animation replaces it with its fixed
        // theme colors.
        ordersCountView.setBackgroundColor(getColorByAttr(colorAttr))
    }

    /**
     * @param selected animate change state of views inside tab
     */
    override fun setSelected(selected: Boolean) {
        // This compares against the old isSelected before super updates it, so the animation
        // direction follows the actual change.
        if (isSelected == selected) return

        AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            when {
                selected -> playTogether(createSelectedAnimatorSet(), createTitleSelectedColorAnimator())
                else -> playTogether(createDeselectedAnimatorSet(), createTitleDeselectedColorAnimator())
            }
        }.start()
        // super is called after the animation starts so that the guard above sees the previous
        // value; it also updates the selected state and drawable state.
        super.setSelected(selected)
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    /**
     * Set title color
     * @param colorAttr - color attr
     */
    fun setTitleDefaultColor(@AttrRes colorAttr: Int) {
        // The color is applied directly; the next selection animation starts from it, because
        // animateTitleColor reads the title's current text color.
        titleView.setTextColor(getColorByAttr(colorAttr))
    }

    companion object {
        /**
         * Every color, alpha and width animator in this view uses this duration in milliseconds.
         */
        private const val ANIMATION_DURATION = 200L
        private const val PADDING_HORIZONTAL_DP = 12
    }
}
