/*
 * Restores a tab when its collapse animation is cancelled: it sets the root width back to the
 * width captured before collapsing and makes the orders badge fully opaque and visible again.
 * Start, end and repeat do nothing.
 */
package elvivik

import android.animation.Animator
import kotlin.jvm.internal.Ref
import com.miralio.android.uikit.utils.visible

class CancelRestoreListener(
    private val tabView: AccountTabView,
    private val finished: Ref.BooleanRef,
    private val targetWidth: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
        val rootView = tabView.binding.rootGroup as AccountTabView
        rootView.layoutParams = rootView.layoutParams.apply {
            width = targetWidth
        }

        AccountTabView.ordersCountViewOf(tabView).alpha = 1f
        (AccountTabView.ordersCountViewOf(tabView)).visible()
        // The same flag object is handed to AnimationEndListener on the same animator set.
        finished.element = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
