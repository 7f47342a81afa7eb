/*
 * Shows stacked alert banners over a screen's root FrameLayout and removes them after a timeout, a
 * close tap or a downward swipe. show(message) finds the current activity's foreground decor view
 * and goes on only when its theme gives a non-transparent main color. show(view, message) finds or
 * creates a bottom-aligned vertical LinearLayout in the root, sets its bottom padding and posts a
 * new AlertView into it. Each alert schedules its own removal, and the container takes itself out
 * of the root once it has stayed empty for a short delay. bottomOffset is shared state that each
 * later show call adds to the padding.
 */
package com.miralio.core.presentation.messages

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.widgets.alerts.AlertType
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.core.R
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.findForegroundDecorView
import com.miralio.core.utils.getColorFromAttr
import javax.inject.Inject
import com.miralio.android.uikit.R as miralioR

class AlertMessagesOverlay @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : MessagesOverlay {

    /**
     * Extra pixels added to the container's bottom padding. It is read when show runs, so it must
     * be set before the show call it should affect.
     */
    private var bottomOffset = 0

    override fun setBottomOffset(offset: Int) {
        bottomOffset = offset
    }

    override fun show(message: Message) {
        val activity = currentActivityProvider.fragmentActivity ?: return
        val foregroundView = activity.findForegroundDecorView() ?: return
        // When the main color resolves to transparent, no alert is shown and the call does
        // nothing.
        if (foregroundView.isMiralioMainTheme()) show(foregroundView, message)
    }

    override fun dismissAll(view: View) {
        val rootLayout = view.findRootLayout() ?: return
        val container = rootLayout.findContainer() ?: return
        // Posting queues the clear behind any alert additions already posted to the container.
        // Removing every child fires the hierarchy listener, which later drops the empty container
        // from the root.
        container.post { container.removeAllViews() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun show(view: View, message: Message) {
        val rootLayout = view.findRootLayout() ?: return

        // The container is reused while it exists, so repeated calls stack alerts in one vertical
        // list instead of creating new layers.
        val container = rootLayout.findContainer() ?: rootLayout.createContainer()
        // Padding is recomputed on every call, so a change in the root's size or in bottomOffset
        // applies to the whole stack.
        val padding = rootLayout.computeBottomPadding(container)
        container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, padding)

        // The alert is added in a posted task, after the padding is applied and after a newly
        // created container has been added to the root.
        container.post { container.addAlertView(message) }
    }

    /**
     * A non-null icon replaces the type's default icon. A null icon falls back to the no-argument
     * constructor.
     */
    private fun toAlertType(message: Message, iconId: Int?): AlertType = when (message) {
        is Message.Error -> (iconId?.let(AlertType::Error) ?: AlertType.Error())
        is Message.Info -> (iconId?.let(AlertType::Info) ?: AlertType.Info())
        is Message.Success -> (iconId?.let(AlertType::Success) ?: AlertType.Success())
        is Message.Warning -> (iconId?.let(AlertType::Warning) ?: AlertType.Warning())
        is Message.Neutral -> (iconId?.let(AlertType::Neutral) ?: AlertType.Neutral())
    }

    /**
     * Timeout is 100 ms per character of title plus text, with null counted as zero, and never
     * less than MIN_TIMEOUT. For example, 5 + 20 characters give 2500 ms, which is raised to 3000;
     * 40 characters give 4000 ms.
     */
    private fun computeDuration(message: Message) = (((message.title?.length ?: 0) + (message.text?.length ?: 0)) * 100L).coerceAtLeast(MIN_TIMEOUT)

    /**
     * Errors always show the status icon. Other kinds show it only when an icon was given.
     */
    private fun hasStatusIcon(message: Message) = message.icon != null || message is Message.Error

    private fun View.isMiralioMainTheme() = getColorFromAttr(
        context,
        miralioR.attr.color_miralio_main,
    ) != Color.TRANSPARENT

    /**
     * Builds one alert, connects its three removal paths (timeout, close icon and swipe), adds it
     * to this container and starts its timeout.
     */
    private fun LinearLayout.addAlertView(message: Message) {
        val newAlertView = AlertView(context)

        // Add margins
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val marginHorizontal = newAlertView.dpToPx(MARGIN_HORIZONTAL_DP)
        val marginVertical = newAlertView.dpToPx(MARGIN_VERTICAL_DP)
        lp.marginStart = marginHorizontal
        lp.marginEnd = marginHorizontal
        lp.topMargin = marginVertical
        newAlertView.layoutParams = lp

        // One runnable is shared by the timeout, the close icon and the swipe.
        // ViewGroup.removeView has no effect on a view that is no longer a child.
        val removeViewRunnable = Runnable { this.removeView(newAlertView) }

        newAlertView.title = message.title ?: ""
        newAlertView.description = message.text ?: ""
        newAlertView.type = toAlertType(message, message.icon)
        newAlertView.isStatusIconEnabled = hasStatusIcon(message)
        // Cancels the pending timeout so it does not run again after a manual close.
        newAlertView.onCloseIconClick = {
            newAlertView.removeCallbacks(removeViewRunnable)
            removeViewRunnable.run()
        }

        this.addView(newAlertView)

        // Errors and warnings use LONG_PRESS feedback, and the other kinds use KEYBOARD_TAP.
        newAlertView.performHapticFeedback(hapticFeedbackFor(message))

        // Touch listener for swipe-down-to-dismiss
        var offsetY = 0f
        // offsetY and delta belong to this one alert's listener and track a single gesture from
        // its down event to its up event.
        var delta = 0f
        val maxVertDelta = newAlertView.dpToPxf(MAX_VERT_DELTA_DP)
        newAlertView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen Y is used because it is not affected by the translation this
                    // gesture applies to the view.
                    offsetY = motionEvent.rawY
                    delta = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    (motionEvent.rawY - offsetY).let {
                        // Only downward drags move the alert. An upward drag keeps the last delta
                        // and position.
                        if (it > 0) {
                            delta = it
                            val sign = Math.signum(delta)
                            newAlertView.translationY = delta * sign
                            // Fades with the distance dragged. If maxVertDelta is 150 px, a delta
                            // of 30 gives (150 - 30) / 150 = 0.8. Past 150 px the numerator stays
                            // at MIN_ALPHA.
                            newAlertView.alpha = ((maxVertDelta - delta).coerceAtLeast(MIN_ALPHA) / maxVertDelta)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Dismisses when the remaining alpha falls below MAX_DELTA_RATE. With 150 px,
                    // a delta of 100 gives 50 / 150 ≈ 0.33, so the alert is removed, while a delta
                    // of 60 gives 0.6, so it springs back.
                    val alpha = (maxVertDelta - delta).coerceAtLeast(0f) / maxVertDelta

                    if (alpha < MAX_DELTA_RATE) {
                        // Makes the disappear fade start from the alert's current alpha so it does
                        // not flash back to opaque. The animator is then reset to 1→0 for later
                        // removals. If the cast gives null, the alert is simply removed.
                        val animator = layoutTransition?.getAnimator(LayoutTransition.DISAPPEARING) as? ObjectAnimator
                        animator?.setFloatValues(newAlertView.alpha, 0F)
                        newAlertView.removeCallbacks(removeViewRunnable)
                        removeViewRunnable.run()
                        animator?.setFloatValues(1F, 0F)
                    } else {
                        // A swipe that is too short animates the alert back to its resting
                        // position at full opacity.
                        newAlertView.animate()
                            .translationY(0F)
                            .alpha(1F)
                            .start()
                    }
                }
            }

            // Returning true consumes the event, so this listener keeps receiving the rest of the
            // gesture.
            true
        }

        // Starts the timeout. Both manual removal paths cancel it.
        newAlertView.postDelayed(removeViewRunnable, computeDuration(message))
    }

    /**
     * Expects the root to have a child at index 0. The result lifts the stack above the part of
     * the root that this child does not cover. For example, a 2000 px root with an 1800 px child
     * at density 3 gives 200 + 36 + bottomOffset.
     */
    private fun FrameLayout.computeBottomPadding(container: View): Int {
        val containerHeight = height
        val childHeight = getChildAt(0).height
        return containerHeight - childHeight + container.dpToPx(12) + bottomOffset
    }

    private fun View.findContainer(): LinearLayout? = findViewById(R.id.messages_layout)

    /**
     * Returns null when the view's root is a FragmentContainerView or not a FrameLayout. Callers
     * then do nothing.
     */
    private fun View.findRootLayout(): FrameLayout? = rootView?.takeIf { it !is FragmentContainerView } as? FrameLayout

    private fun hapticFeedbackFor(message: Message): Int = when (message) {
        is Message.Error -> HapticFeedbackConstants.LONG_PRESS
        is Message.Info -> HapticFeedbackConstants.KEYBOARD_TAP
        is Message.Success -> HapticFeedbackConstants.KEYBOARD_TAP
        is Message.Neutral -> HapticFeedbackConstants.KEYBOARD_TAP
        is Message.Warning -> HapticFeedbackConstants.LONG_PRESS
    }

    /**
     * The receiver must be a FrameLayout, otherwise the cast throws. Callers pass only the result
     * of findRootLayout.
     */
    private fun View.createContainer(): LinearLayout {
        val rootView = this as FrameLayout

        val container = LinearLayout(context)
        container.id = R.id.messages_layout
        // Clipping is turned off so that alerts moved by a swipe or a layout animation can draw
        // outside the container's bounds.
        container.setPadding(container.paddingLeft, container.dpToPx(PADDING_TOP_CONTAINER_DP), container.paddingRight, container.paddingBottom)
        container.clipToPadding = false
        container.clipChildren = false
        // This transition animates alerts in and out and supplies the DISAPPEARING animator that
        // the swipe handler adjusts.
        container.layoutTransition = LayoutTransition()
        container.orientation = LinearLayout.VERTICAL

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bottom gravity keeps the stack anchored at the bottom padding, so it grows upward as
        // alerts are added.
        layoutParams.gravity = Gravity.BOTTOM
        container.layoutParams = layoutParams

        container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) = Unit

            override fun onChildViewRemoved(parent: View?, child: View?) {
                if (container.childCount == 0) {
                    parent?.postDelayed({
                        // Checks again after REMOVE_DELAY so that a container that received a new
                        // alert meanwhile is kept. runCatching absorbs a failure if the root has
                        // changed.
                        if (container.childCount == 0) {
                            runCatching { rootView.removeView(container) }
                        }
                    }, REMOVE_DELAY)
                }
            }
        })

        rootView.addView(container)

        return container
    }

    /**
     * Values ending in _DP are density-independent pixels, and MIN_TIMEOUT and REMOVE_DELAY are
     * milliseconds. MIN_ALPHA and MAX_DELTA_RATE are alpha fractions.
     */
    private companion object {
        const val MIN_TIMEOUT = 3_000L
        const val MARGIN_HORIZONTAL_DP = 16
        const val MARGIN_VERTICAL_DP = 4
        const val MAX_VERT_DELTA_DP = 50
        const val MIN_ALPHA = 0.3F
        const val MAX_DELTA_RATE = 0.4
        const val REMOVE_DELAY = 500L
        const val PADDING_TOP_CONTAINER_DP = 30
    }
}
