/*
 * Hooks eight activity lifecycle listeners into the Application so each receives the callbacks of
 * every activity. Seven come from the constructor and one, BackgroundStateLogger, is referenced
 * directly; all eight are added in one pass when initialize runs.
 */
package com.miralio.android.pa.utils.initializers.library

import android.app.Application
import android.content.Context
import com.miralio.android.pa.analytics.CameFromMtTerminalsListener
import com.miralio.android.pa.service.MessagesActivityLifecycleListener
import com.miralio.android.pa.service.OnLogoutListener
import com.miralio.android.pa.service.PasswordLifecycleListener
import com.miralio.android.pa.service.TerminalLifecycleListener
import com.miralio.android.pa.service.activity.CurrentActiveActivityListener
import com.miralio.android.pa.service.logger.background.BackgroundStateLogger
import com.miralio.core.utils.BackgroundState

class LifecycleCallbacksInitializer(
    private val context: Context,
    private val cameFromMtTerminalsListener: CameFromMtTerminalsListener,
    private val backgroundState: BackgroundState,
    private val passwordLifecycleListener: PasswordLifecycleListener,
    private val currentActiveActivityListener: CurrentActiveActivityListener,
    private val terminalLifecycleListener: TerminalLifecycleListener,
    private val messagesActivityLifecycleListener: MessagesActivityLifecycleListener,
    private val logoutListener: OnLogoutListener
) : LibraryInitializer {

    override fun initialize() {
        // The cast throws ClassCastException unless the injected context is the Application itself
        // rather than an activity or a wrapping context.
        val app = context as Application
        // Listeners only see lifecycle events raised after they are registered, so earlier
        // callbacks of activities created before initialize are missed; calling initialize again
        // registers each listener a second time.
        app.registerActivityLifecycleCallbacks(cameFromMtTerminalsListener)
        app.registerActivityLifecycleCallbacks(backgroundState)
        app.registerActivityLifecycleCallbacks(passwordLifecycleListener)
        app.registerActivityLifecycleCallbacks(BackgroundStateLogger)
        app.registerActivityLifecycleCallbacks(currentActiveActivityListener)
        app.registerActivityLifecycleCallbacks(terminalLifecycleListener)
        app.registerActivityLifecycleCallbacks(logoutListener)
        app.registerActivityLifecycleCallbacks(messagesActivityLifecycleListener)
    }
}
