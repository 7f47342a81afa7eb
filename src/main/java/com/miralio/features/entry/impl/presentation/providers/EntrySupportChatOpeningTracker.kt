/*
 * Callback that LoadStartupConfigUseCase invokes when loading the startup config fails.
 */
package com.miralio.features.entry.impl.presentation.providers

interface EntrySupportChatOpeningTracker {
    fun catchStartupConfigFailed()
}
