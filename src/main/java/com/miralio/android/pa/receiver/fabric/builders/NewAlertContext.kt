/*
 * Holds one app-wide flow of instrument symbols.
 */
package com.miralio.android.pa.receiver.fabric.builders

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class NewAlertContext @Inject constructor() {
    /**
     * It has no replay and a one-slot buffer that drops the oldest value, so emitting never
     * suspends.
     */
    val instrument = MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)
}
