package com.miralio.features.welnelia.verificator.impl.presentation.views

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentContainerView

import com.miralio.commons.notifications.api.factories.NotificationIntentFactory
import com.miralio.commons.notifications.api.listeners.NotificationListenersController
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.features.entry.api.EntryPasswordLifecycleListener
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction

import javax.inject.Inject

/**
 * Entry point for push OTP verification.
 *
 * This activity is started from a notification (with click info) or directly via [createLaunchIntent].
 */
internal class VerificatorActivity : DaggerBaseActivity() {

    @Inject
    lateinit var notificationIntentFactory: NotificationIntentFactory

    @Inject
    lateinit var notificationListenersController: NotificationListenersController

    @Inject
    lateinit var entryPasswordLifecycleListener: EntryPasswordLifecycleListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableInsets()

        val clickInfo = resolveClickInfo()
        val action = resolveVerificatorAction()

        // A clickInfo with no action falls through to the else branch and finishes.
        when {
            clickInfo != null && action != null -> {
                // On this path the click is not passed to the listeners. It only travels on in the
                // intent built from clickInfo.
                if (entryPasswordLifecycleListener.isLoginRequired()) {
                    // Login required: hand the click over to the regular notification intent and finish.
                    startActivity(notificationIntentFactory.create(clickInfo))
                    finish()
                } else {
                    // Unlocked: register click, then open OTP flow in this Activity.
                    notificationListenersController.click(clickInfo)

                    showContainer(action, savedInstanceState)
                }
            }

            // Fallback case: action exists, but clickInfo == null,
            // e.g. OTP action launched directly (non-notification path).
            action != null -> showContainer(action, savedInstanceState)

            // Invalid input.
            else -> finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update Activity intent so resolveClickInfo()/resolveVerificatorAction() read the latest data.
        intent?.let { newIntent ->
            setIntent(newIntent)

            // Notify the click Listeners for the new push notification.
            // Note: this callback is NOT invoked for the first launch after a cold start or a process restore —
            // in those cases, Android calls onCreate() instead of onNewIntent(),
            // so the click should be handled in onCreate() in that flow.
            resolveClickInfo()?.let(notificationListenersController::click)

            // Start verification flow with provided action (when another push notification comes while we already have one)
            resolveVerificatorAction()?.let(::showVerificatorFlow)
        }
    }

    private fun resolveVerificatorAction(): VerificatorAction? {
        // A click action of another type is ignored, and the plain "action" extra is read instead.
        val clickAction = resolveClickInfo()?.action as? VerificatorAction
        return clickAction ?: intent.extras?.let { bundleArgs ->
            if (Build.VERSION.SDK_INT >= TIRAMISU) {
                BundleCompat.getParcelable(bundleArgs, "action", VerificatorAction::class.java)
            } else {
                bundleArgs.getParcelable("action")
            }
        }
    }

    private fun resolveClickInfo(): ClickInfo? {
        return intent.extras?.run {
            if (Build.VERSION.SDK_INT >= TIRAMISU) {
                BundleCompat.getParcelable(this, "clickInfo", ClickInfo::class.java)
            } else {
                this.getParcelable("clickInfo")
            }
        }
    }

    private fun showVerificatorFlow(action: VerificatorAction) {
        // replace drops any flow already in the container, so a later push restarts verification
        // with its own action.
        supportFragmentManager.beginTransaction()
            .replace(containerId, VerificatorFlowFragment.create(action))
            .commit()
    }

    /**
     * From a lifecycle perspective, this Activity can be in one of two states:
     *
     * 1) First entry (fresh start)
     *    - No Activity state is restored
     *    - savedInstanceState = null
     *
     * 2) Re-entry (restoration)
     *    - Activity was previously destroyed (rotation, config change, or process death + restore)
     *    - A bundle is provided in onCreate(savedInstanceState)
     *
     * If we always called showVerificatorFlow(action) in onCreate(), the fragment would be re-attached
     * on every Activity re-entry, and any user input or navigation state inside the flow would be lost.
     *
     * The containerId view is provided by this Activity itself; the Fragment itself
     * never creates or owns this view.
     */
    private fun showContainer(action: VerificatorAction, savedInstanceState: Bundle?) {
        // The content view is set only on paths that show the flow. Finishing paths never build a
        // layout.
        setContentView(
            /* view = */ FragmentContainerView(this).also { it.id = containerId }
        )
        if (savedInstanceState == null) {
            showVerificatorFlow(action)
        }
    }

    companion object {
        /**
         * Generated once per process, so every recreation within the process reuses the same
         * container id.
         */
        private val containerId = View.generateViewId()

        fun createLaunchIntent(
            context: Context,
            action: VerificatorAction
        ): Intent {
            // Uses the same "action" key that resolveVerificatorAction reads. Without clickInfo,
            // onCreate takes the direct-launch branch.
            return Intent(context, VerificatorActivity::class.java)
                .putExtra("action", action)
        }
    }
}
