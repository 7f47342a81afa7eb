/*
 * Reports whether the OS currently lets this app show notifications, by asking
 * NotificationManagerCompat for the injected context on each call.
 */
package com.miralio.commons.push.impl.usecases

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase
import javax.inject.Inject

internal class AreOsPushesEnabledUseCaseImpl @Inject constructor(
    private val context: Context,
) : AreOsPushesEnabledUseCase {

    override fun execute(): Boolean = NotificationManagerCompat
        .from(context)
        .areNotificationsEnabled()

}
