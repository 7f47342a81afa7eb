/*
 * Tab row with a title and an orders-count badge that animates between collapsed and visible
 * states. setState either defers until layout or cancels any running AnimatorSet and builds a new
 * one. Collapsing fades the badge out and then shrinks the root width by the measured badge width,
 * while expanding grows the width first and then fades the badge in. Listeners attached to that
 * set restore width and badge opacity when a collapse is cancelled. setSelected separately
 * cross-fades badge and title colors, and the companion builds the width and color animators and
 * exposes the badge to the listeners.
 */
package elvivik

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.animation.AnimationUpdateDispatcher
import app.animation2.AnimationCallback
import app.buffer.createFloatAnimator
import app.buffer.createIntAnimator
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import app.lazy.SafeException
import app.openorder.dialog.LayoutChangeHandler
import app.premier.binding.OpenOrderListItemBinding
import app.securitysettings.lambdas.AnimationEndListener
import bindings.ViewLookup
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import evaluators.ArgbEvaluator2
import interpolators.EasingInterpolator
import kotlin.jvm.internal.Ref
import tabstate.AccountType
import tabstate.CollapsedState
import tabstate.OrdersState
import tabstate.VisibleState
import com.miralio.android.uikit.utils.layoutInflater

class AccountTabView(context: Context) : ConstraintLayout(context, null) {
    /**
     * Built in init from views found by ID; the private view properties below read it back by
     * casting its fields.
     */
    val binding: OpenOrderListItemBinding

    private val badgeStub: BadgeView
        get() = binding.closeButton as BadgeView

    private val ordersCountView: BadgeView
        get() = binding.orderView as BadgeView

    private val titleView: TextView
        get() = binding.modifyButton as TextView

    private var state: OrdersState? = null

    private var animator: AnimatorSet? = null

    var accountType = AccountType.UNKNOWN

    /**
     * Width that showing the badge adds to the tab: the stub measured with no constraints plus
     * 4dp. Example: a stub measuring 40px, with dpToPx(4) returning 8, gives 48px. It measures on
     * every read, so it reflects the stub's current model.
     */
    private val badgeWidth: Int
        get() {
            val unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            badgeStub.measure(unspecifiedSpec, unspecifiedSpec)
            return badgeStub.measuredWidth + this.dpToPx(4)
        }

    init {
        this.layoutInflater.inflate(R.layout.item_tab_accounts_list, this)

        // Each required child is looked up, and a missing one fails at once with a
        // NullPointerException naming the resource, so the layout and these IDs must stay in sync.
        val badgeStubView = ViewLookup.findChildViewById(this, R.id.badgeStub) as BadgeView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.badgeStub))
        val ordersView = ViewLookup.findChildViewById(this, R.id.ordersCountView) as BadgeView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ordersCountView))
        val titleTextView = ViewLookup.findChildViewById(this, R.id.titleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleView))

        binding = OpenOrderListItemBinding(this, badgeStubView, ordersView, titleTextView, 12)

        // Padding is 12dp on start and end only, mirrored in right-to-left layouts.
        setPaddingRelative(this.dpToPx(12), 0, this.dpToPx(12), 0)
    }

    /**
     * Equal states are ignored. The new state is stored before the layout check, so a repeat call
     * while layout is still pending is also dropped.
     */
    fun setState(state: OrdersState) {
        if (this.state == state) {
            return
        }
        this.state = state

        // Not measured yet: apply the state once layout happens
        if (!isLaidOut || isLayoutRequested) {
            // The state is passed to the listener so it has something to apply once layout runs.
            addOnLayoutChangeListener(LayoutChangeHandler(4, this, state))
            return
        }

        // Cancelling fires onAnimationCancel on the previous set's listeners, so an interrupted
        // collapse restores its width and badge before the new animation reads widths.
        animator?.cancel()
        animator = AnimatorSet().also { it.interpolator = DecelerateInterpolator() }

        when (state) {
            is CollapsedState -> {
                // Already hidden, so there is nothing to collapse; returning here leaves the fresh
                // set unstarted and the old one cancelled.
                if (ordersCountView.isGone) return
                // Shared flag: CancelRestoreListener sets it on cancel, and the same object is
                // handed to AnimationEndListener.
                val finished = Ref.BooleanRef()
                animator?.addListener(AnimationEndListener(finished, this))
                // The width before collapsing is what CancelRestoreListener restores if this set
                // is cancelled.
                val startWidth: Int = (binding.rootGroup as AccountTabView).measuredWidth
                animator?.addListener(CancelRestoreListener(this, finished = finished, targetWidth = startWidth))
                // Fade first, then shrink, so the badge is already invisible before the tab loses
                // its room.
                animator?.playSequentially(
                    createAlphaAnimator(alphaFrom = 1f, alphaTo = 0f),
                    createCollapseAnimator(tabView = this)
                )
            }
            is VisibleState -> {
                // The count updates even when the badge is already shown, so a VisibleState with a
                // new model refreshes it without any animation.
                ordersCountView.setModel(state.model)

                if (ordersCountView.isVisible) return
                val startWidth = (binding.rootGroup as AccountTabView).measuredWidth
                animator?.addListener(AnimationCallback(2, this))
                // ExpandRestoreListener receives the width from before the expansion.
                animator?.addListener(ExpandRestoreListener(this, startWidth))
                // Grow first, then fade in; createAlphaAnimator sets alpha to 0 as soon as it is
                // built, so the badge stays transparent while the width grows.
                animator?.playSequentially(
                    createExpandAnimator(tabView = this, state = state),
                    createAlphaAnimator(alphaFrom = 0f, alphaTo = 1f)
                )
            }
            else -> throw SafeException(0)
        }
        animator?.start()
    }

    fun createAlphaAnimator(
        alphaFrom: Float,
        alphaTo: Float
    ): ValueAnimator {
        // Alpha is set to alphaFrom at build time, not when the animator starts, so in a sequence
        // the badge holds this value during the earlier step.
        ordersCountView.alpha = alphaFrom
        return createFloatAnimator(ordersCountView, alphaFrom, alphaTo, 200L, 0L)
    }

    fun setBadgeDefaultColor(attr: Int) {
        ordersCountView.setBackgroundColor(this.getColorByAttr(attr))
    }

    /**
     * Only a change of selection animates. The title color starts from its current color, so a
     * toggle during a transition continues from there, while the badge colors always start from
     * fixed theme values.
     */
    override fun setSelected(selected: Boolean) {
        if (isSelected != selected) {
            AnimatorSet()
                .apply { interpolator = DecelerateInterpolator() }
                .also {
                    if (selected) {
                        it.playTogether(
                            AnimatorSet()
                                .apply {
                                    playTogether(
                                        createColorAnimator(
                                            startColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_ultralight),
                                            endColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_main),
                                            onUpdate = ordersCountView::setBackgroundColor
                                        ),
                                        createColorAnimator(
                                            startColor = (this@AccountTabView).getColorByAttr(R.attr.color_text_primary),
                                            endColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_contrast),
                                            onUpdate = ordersCountView::setContentColor
                                        )
                                    )
                                },
                            createColorAnimator(
                                startColor = titleView.currentTextColor,
                                endColor = this.getColorByAttr(R.attr.color_text_primary),
                                onUpdate = titleView::setTextColor
                            )
                        )
                    } else {
                        // Deselecting reverses the badge colors and moves the title to the
                        // secondary text color rather than back to whatever it was before.
                        it.playTogether(
                            AnimatorSet()
                                .apply {
                                    playTogether(
                                        createColorAnimator(
                                            startColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_main),
                                            endColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_ultralight),
                                            onUpdate = ordersCountView::setBackgroundColor
                                        ),
                                        createColorAnimator(
                                            startColor = (this@AccountTabView).getColorByAttr(R.attr.color_neutral_contrast),
                                            endColor = (this@AccountTabView).getColorByAttr(R.attr.color_text_primary),
                                            onUpdate = ordersCountView::setContentColor
                                        )
                                    )
                                },
                            createColorAnimator(
                                startColor = titleView.currentTextColor,
                                endColor = this.getColorByAttr(R.attr.color_text_secondary),
                                onUpdate = titleView::setTextColor
                            )
                        )
                    }
                }.start()
        }
        // Runs after the comparison above, which therefore still sees the old selection.
        super.setSelected(selected)
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    fun setTitleDefaultColor(attr: Int) {
        titleView.setTextColor(this.getColorByAttr(attr))
    }

    companion object {

        /**
         * The model is set on the stub before badgeWidth measures it, so the added width fits the
         * new content. Example: a root measured at 120px and a badgeWidth of 48px give
         * createIntAnimator a range from 120 to 168.
         */
        fun createExpandAnimator(tabView: AccountTabView, state: VisibleState): ValueAnimator {
            val startWidth = (tabView.binding.rootGroup as AccountTabView).measuredWidth
            tabView.badgeStub.setModel(state.model)
            val endWidth = startWidth + tabView.badgeWidth
            return createIntAnimator(tabView.binding.rootGroup as AccountTabView, startWidth, endWidth)
        }

        /**
         * Measures the stub with its current model, the one set by the last expand unless it has
         * since changed, so the collapse removes the same width that was added.
         */
        fun createCollapseAnimator(tabView: AccountTabView): ValueAnimator {
            val startWidth = (tabView.binding.rootGroup as AccountTabView).measuredWidth
            val endWidth = startWidth - tabView.badgeWidth
            return createIntAnimator(tabView.binding.rootGroup as AccountTabView, startWidth, endWidth)
        }

        /**
         * Gives listeners outside this class access to the private badge view.
         */
        fun ordersCountViewOf(tabView: AccountTabView): BadgeView {
            return tabView.ordersCountView
        }

        /**
         * Used for every color transition in setSelected: each lasts 200ms, and every animated
         * value is passed to onUpdate through AnimationUpdateDispatcher.
         */
        fun createColorAnimator(
            startColor: Int,
            endColor: Int,
            onUpdate: Function1<Int, Unit>
        ): ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator2.INSTANCE, startColor, endColor)
            .apply {
                duration = 200L
                interpolator = EasingInterpolator(1)
                addUpdateListener(AnimationUpdateDispatcher(onUpdate))
            }
    }

}
