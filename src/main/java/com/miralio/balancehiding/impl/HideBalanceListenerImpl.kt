/*
 * Turns a face-down flip of the device into a toggle of the shared hide-balance flag, then shows
 * an alert with an undo button. start() adds a process lifecycle observer and registers for flip
 * events. The observer then drops sensor events while the app is paused and takes them again on
 * resume. stop() undoes both and resets the flag to shown (false). The flag lives in the singleton
 * HideBalanceMutableContext, so code reading HideBalanceContext sees each change.
 */
package com.miralio.balancehiding.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.balancehiding.api.HideBalanceListener
import com.miralio.balancehiding.impl.utils.sensor.DeviceFlipListener
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.commons.logger.Logger
import com.miralio.features.balancehiding.impl.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HideBalanceListenerImpl @Inject constructor(
    private val hideBalanceContext: HideBalanceMutableContext,
    private val alertNotification: AlertNotification,
    private val deviceFlipListener: DeviceFlipListener,
    private val profileManager: ProfileManager,
) : HideBalanceListener, DeviceFlipListener.DeviceFlipCallback {

    private val logger = Logger.get(this)
    /**
     * Guards start() and stop(), so repeated calls don't add a second observer or reset the flag
     * twice.
     */
    private var started = false
    private val lifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Keeps the sensor listening only while the process is in the foreground; all other lifecycle
     * events are ignored.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                deviceFlipListener.register(this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                deviceFlipListener.unregister()
            }
            else -> {}
        }
    }

    override fun start() {
        if (started) {
            return
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Starts flip detection at once, without waiting for a resume event.
        deviceFlipListener.register(this)
        started = true
    }

    override fun stop() {
        if (!started) {
            return
        }
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        deviceFlipListener.unregister()
        // Leaves balances visible once the feature stops, so a hidden state can't outlive it.
        hideBalanceContext.setValue(false)
        started = false
    }

    override fun onFaceUp() {
    }

    /**
     * Fires only on the face-up to face-down transition, so holding the device face down toggles
     * just once.
     */
    override fun onFaceDown() {
        // Without a profile the flip is ignored and no alert appears.
        if (!profileManager.hasProfile()) {
            return
        }
        // Each flip inverts the current flag: false becomes true (hidden), and the next flip turns
        // it back to false.
        val newState = !hideBalanceContext.value
        logger.debug("switch hide balances state: $newState")
        hideBalanceContext.setValue(newState)
        showSwitchAlert(newState)
    }

    /**
     * Chooses text and title from newState: true picks the "hidden" strings and false the "shown"
     * ones.
     */
    private fun showSwitchAlert(newState: Boolean) {
        val text = AlertNotificationModel.Text.Resource(
            if (newState) {
                R.string.message_switch_balance_text_hidden
            } else {
                R.string.message_switch_balance_text_shown
            }
        )
        // The undo action writes !newState, which restores the value from before this flip; for
        // example, newState true is set back to false.
        alertNotification.showAlert(
            AlertNotificationModel(
                text,
                true,
                true,
                AlertView.Status.Info(),
                if (newState) {
                    R.string.message_switch_balance_title_hidden
                } else {
                    R.string.message_switch_balance_title_shown
                },
                AlertNotificationModel.Button(
                    AlertNotificationModel.Text.Resource(R.string.message_switch_balance_button_undo),
                    { hideBalanceContext.setValue(!newState) }
                ),
            )
        )
    }
}
