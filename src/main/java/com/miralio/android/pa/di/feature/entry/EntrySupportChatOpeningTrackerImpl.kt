/*
 * Forwards the entry feature's startup-config-failure signal unchanged to the chat feature's
 * SupportChatOpeningTracker, so entry code holding only EntrySupportChatOpeningTracker reaches the
 * chat tracker.
 */
package com.miralio.android.pa.di.feature.entry

import com.miralio.features.chat.impl.presentation.views.SupportChatOpeningTracker
import com.miralio.features.entry.impl.presentation.providers.EntrySupportChatOpeningTracker
import javax.inject.Inject

class EntrySupportChatOpeningTrackerImpl @Inject constructor(
    private val supportChatOpeningTracker: SupportChatOpeningTracker
) : EntrySupportChatOpeningTracker {

    override fun catchStartupConfigFailed() {
        supportChatOpeningTracker.catchStartupConfigFailed()
    }
}
