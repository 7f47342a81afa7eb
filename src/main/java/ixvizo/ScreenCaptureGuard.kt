/*
 * Sets or clears the window's secure flag according to the mode the policy resolves, each time
 * applyPolicy is called.
 */
package ixvizo

import android.app.Activity
import android.view.WindowManager
import screen.security.ScreenContentPolicy

/**
 * Screen-security helper. Applies the capture-protection mode chosen by
 * [ScreenContentPolicy].
 */
class ScreenCaptureGuard(private val getHideScreenContentPolicyUseCase: ScreenContentPolicy) {

    fun applyPolicy(activity: Activity) {
        when (getHideScreenContentPolicyUseCase.resolveMode()) {
            // Capture is blocked both in screenshots and in the recents thumbnail.
            IxviZoMode.ENFORCE_SECURE -> {
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            }
            // Only the recents thumbnail is hidden, while ordinary screen capture stays allowed.
            IxviZoMode.RECENTS_TOGGLE -> {
                activity.setRecentsScreenshotEnabled(false)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            else -> {
                // Any other mode leaves capture fully allowed.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
