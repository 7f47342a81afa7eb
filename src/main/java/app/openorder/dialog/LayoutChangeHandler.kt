/*
 * Dispatches on the integer kind to one of six layout-change behaviors, casting target and extra
 * to whatever that branch expects, so a kind paired with the wrong argument types throws
 * ClassCastException on the first layout. Every branch except kind 2 removes this listener from v
 * before doing its work, so it runs once. Kind 2 stays attached and reports visibility on every
 * layout pass. Kinds 0 and 3 install a DismissListener, kind 1 resumes a postponed fragment
 * transition, kind 4 rebuilds the orders badge animation, and all other kinds size a price-alert
 * bottom sheet.
 */
package app.openorder.dialog

import elvivik.AccountTabView
import elvivik.CancelRestoreListener
import elvivik.ExpandWidthListener
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.animation2.AnimationCallback
import app.elvivik.state.CollapsedState
import app.elvivik.state.OrdersState
import app.elvivik.state.VisibleState
import app.dispatch2.DismissListener
import app.pricealerts.binding.DialogNewPriceAlertBinding
import viewlisteners.ScaleLayoutChangeListener
import app.securitysettings.lambdas.AnimationEndListener
import app.tabs2.ViewVisibilityCallback
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar as ListenerHolder
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import kotlin.jvm.internal.Ref
import player.NavigationHost

/**
 * Layout change listener whose behavior is selected by [kind].
 */
class LayoutChangeHandler(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnLayoutChangeListener {

    /**
     * Fixes kind 2 and puts the view in target and the callback in extra, which is the order
     * branch 2 casts them in.
     */
    constructor(callback: ViewVisibilityCallback, target: View) : this(2, target, callback)

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Any kind outside 0 to 4, negative values included, falls through to the price-alert
        // branch.
        when (kind) {
            0 -> {
                val view: View = v
                // Removing first makes this one-shot; left attached, each later layout would
                // replace the holder's listener again.
                view.removeOnLayoutChangeListener(this@LayoutChangeHandler)

                val holder = target as ListenerHolder
                val position = extra as OpenOrderDialog

                // Kinds 0 and 3 differ only in the dialog type and the first DismissListener
                // argument, 10 here and 24 there.
                holder.listener = DismissListener(10, position)
            }
            1 -> {
                v.removeOnLayoutChangeListener(this@LayoutChangeHandler)

                val fragment = target as ValriRoVideoFragment
                val navigationHost = extra as NavigationHost

                // The postponed enter transition resumes only after the view has a layout, and
                // playback starts right after it.
                fragment.startPostponedEnterTransition()
                navigationHost.play()
            }
            2 -> {
                // The listener is never removed here, so the callback fires on each layout while
                // target is VISIBLE, and INVISIBLE or GONE skips it.
                if ((target as View).visibility == View.VISIBLE) {
                    (extra as ViewVisibilityCallback).onVisible(target)
                }
            }
            3 -> {
                val view: View = v
                view.removeOnLayoutChangeListener(this@LayoutChangeHandler)

                val holder = target as ListenerHolder
                val position = extra as PendingOrderDialog

                holder.listener = DismissListener(24, position)
            }
            4 -> {
                val ordersState = extra as OrdersState
                v.removeOnLayoutChangeListener(this@LayoutChangeHandler)
                val accountTabView: AccountTabView = target as AccountTabView
                val previousAnimator: AnimatorSet? = accountTabView.animator
                val binding = accountTabView.binding
                // The old set is cancelled before being replaced so two animations never drive the
                // badge at once.
                previousAnimator?.cancel()
                val newAnimator = AnimatorSet()
                newAnimator.interpolator = DecelerateInterpolator()
                // The new set is stored before the branches, so every later read of
                // accountTabView.animator returns it, and an early return leaves it as the
                // current, unstarted animator.
                accountTabView.animator = newAnimator
                when (ordersState) {
                    is CollapsedState -> {
                        val ordersBadge = accountTabView.ordersCountViewOf()
                        // An already hidden badge needs no collapse, so the new set is kept but
                        // never started.
                        if (ordersBadge.visibility == View.GONE) {
                            return
                        }
                        // One mutable flag is handed to both listeners below so they share the
                        // same state.
                        val shouldCancelAnimation = Ref.BooleanRef()
                        val callbackAnimator: AnimatorSet? = accountTabView.animator
                        callbackAnimator?.addListener(AnimationCallback(shouldCancelAnimation, accountTabView))
                        val tabGroup = binding.rootGroup
                        // The root group's width is read at layout time and passed to the restore
                        // listener.
                        val max = tabGroup.measuredWidth
                        val restoreAnimator: AnimatorSet? = accountTabView.animator
                        restoreAnimator?.addListener(CancelRestoreListener(accountTabView, shouldCancelAnimation, max))
                        val collapseSequence: AnimatorSet? = accountTabView.animator
                        // The fade from 1 to 0 plays first, then the collapse.
                        collapseSequence?.playSequentially(accountTabView.createAlphaAnimator(1.0f, 0.0f), accountTabView.createCollapseAnimator())
                    }
                    is VisibleState -> {
                        val ordersBadge = accountTabView.ordersCountViewOf()
                        ordersBadge.setModel(ordersState.model)
                        // The model is updated anyway, but a badge that is already showing skips
                        // the expand animation.
                        if (accountTabView.ordersCountViewOf().visibility == View.VISIBLE) {
                            return
                        }
                        val tabGroup = binding.rootGroup
                        val max = tabGroup.measuredWidth
                        val endAnimator: AnimatorSet? = accountTabView.animator
                        endAnimator?.addListener(AnimationEndListener(2, accountTabView))
                        val widthAnimator: AnimatorSet? = accountTabView.animator
                        widthAnimator?.addListener(ExpandWidthListener(accountTabView, max))
                        val expandSequence: AnimatorSet? = accountTabView.animator
                        // The expand runs before the fade from 0 to 1, which is the reverse of the
                        // collapse order.
                        expandSequence?.playSequentially(accountTabView.createExpandAnimator(ordersState), accountTabView.createAlphaAnimator(0.0f, 1.0f))
                    }
                }
                val currentAnimator: AnimatorSet? = accountTabView.animator
                // This is reached only when neither early return fired.
                currentAnimator?.start()
            }
            else -> {
                val primaryLayout = v
                val dialog = target as NewPriceAlertDialog
                val secondaryLayout = extra as View

                primaryLayout.removeOnLayoutChangeListener(this@LayoutChangeHandler)

                val binding = dialog.requireBinding() as DialogNewPriceAlertBinding
                val alertForm = binding.primaryLayout
                // Heights are used only when the form is laid out with no pending layout request,
                // since otherwise they may be stale.
                if (alertForm.isLaidOut && !alertForm.isLayoutRequested) {
                    // With a form of 400, a secondary layout of 120 with topMargin 16 and a
                    // primary layout of 80, this gives 616. Without MarginLayoutParams the margin
                    // counts as 0.
                    val requiredHeight = alertForm.height + secondaryLayout.height + (secondaryLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.let { if (it == null) 0 else it } + primaryLayout.height
                    dialog.getBottomSheetBehavior().K(requiredHeight)
                    val behavior = dialog.getBottomSheetBehavior()
                    // K receives the height in every case, but the result is sent only when the
                    // behavior's L is not 5.
                    if (behavior.L != 5) {
                        dialog.sendResult(requiredHeight)
                    }
                } else {
                    // Measure again once the form itself has been laid out.
                    alertForm.addOnLayoutChangeListener(
                        ScaleLayoutChangeListener(
                            contentLayout = secondaryLayout,
                            primaryLayout = primaryLayout,
                            dialog = dialog
                        )
                    )
                }
            }
        }
    }
}
