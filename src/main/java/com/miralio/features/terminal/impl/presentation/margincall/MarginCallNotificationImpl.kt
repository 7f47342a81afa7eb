/*
 * Shows a margin-call message over a screen's root view while that screen is started, at most once
 * a minute per account. Subscribing adds a pause observer that dismisses all messages, then
 * launches a lifecycle-scoped collector of the use case's flow. That flow first resets the
 * throttle when the account changes, then passes only margin-call requests outside the window. The
 * throttle fields belong to the instance, so all subscriptions through one instance share them.
 */
package com.miralio.features.terminal.impl.presentation.margincall

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.features.terminal.api.domain.usecases.ListenMarginCallUseCase
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification
import com.miralio.features.terminal.impl.presentation.message.MarginCallMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MarginCallNotificationImpl @Inject constructor(
    private val messageOverlay: MessagesOverlay,
    private val listenMarginCallUseCase: ListenMarginCallUseCase
) : MarginCallNotification {

    @Volatile private var lastNotificationTime: Long = 0L
    @Volatile private var lastAccountNumber: String? = null

    private fun subscribeToMarginCall(
        root: View,
        lifecycleOwner: LifecycleOwner,
        messageOverlay: MessagesOverlay
    ): Job {
        // The observer removes itself, so only the first pause after subscribing dismisses
        // messages.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                lifecycleOwner.lifecycle.removeObserver(this)
                messageOverlay.dismissAll(root)
            }
        })

        val flow = listenMarginCallUseCase()
            .onEach { request ->
                // Reset the throttle when the account changes
                if (request.accountNumber != lastAccountNumber) {
                    lastNotificationTime = 0L
                    lastAccountNumber = request.accountNumber
                }
            }
            .filter { request ->
                val currentTime = System.currentTimeMillis()
                // Example: last shown at 10_000 ms, so a request at 69_999 is dropped and one at
                // 70_000 passes and becomes the new mark; after a reset to 0 any request passes.
                if (request.hasMarginCall && currentTime - lastNotificationTime >= ONE_MINUTE_MS) {
                    lastNotificationTime = currentTime
                    true
                } else {
                    false
                }
            }

        return lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and resumes on restart;
            // cancelling the returned Job ends it.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    messageOverlay.show(root, MarginCallMessage(root.context))
                }
            }
        }
    }

    override fun subscribe(activity: ComponentActivity): Job {
        val decorView = activity.window?.decorView
        // Throws if the activity has no window yet.
        return subscribeToMarginCall(decorView!!, activity, messageOverlay)
    }

    override fun subscribe(fragment: Fragment): Job {
        // Throws unless the fragment's view exists, and ties collection to the view's lifecycle.
        val view = fragment.requireView()
        val lifecycleOwner = fragment.viewLifecycleOwner
        return subscribeToMarginCall(view, lifecycleOwner, messageOverlay)
    }

    companion object {
        private const val ONE_MINUTE_MS = 60_000L
    }
}
