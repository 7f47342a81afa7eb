/*
 * Implements BalanceHider and DeviceFlipCallback, holding the flip listener, notifier, profile
 * data and a hidden flag that starts false. Its LifecycleDispatcher, built with type 0, uses
 * deviceFlipListener to attach this controller as the flip callback on resume and detach it on
 * pause.
 */
package app.balance2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.balancehiding.BalanceHider
import app.common.events.ProfileManager
import app.logging.Logger2
import app.sensors.DeviceFlipCallback
import app.sensors.FlipToHideListener
import app.sensors.StateHolder
import app.ui.order.AppUtils
import alert.notification.AlertNotifier

internal class BalanceVisibilityController(
    val hideBalanceContext: StateHolder,
    val alertNotification: AlertNotifier,
    val deviceFlipListener: FlipToHideListener,
    val profileManager: ProfileManager,
) : BalanceHider, DeviceFlipCallback {

    val scope: Logger2 = AppUtils.createTag(this)
    val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    var isHidden = false
    val lifecycleObserver = LifecycleDispatcher(0, this)



}
