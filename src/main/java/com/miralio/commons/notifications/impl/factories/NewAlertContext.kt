/*
 * Shares a flow of instrument names. tryEmit never fails, and names emitted before any subscriber
 * arrives are lost.
 */
package com.miralio.commons.notifications.impl.factories

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NewAlertContext @Inject constructor() {

    val instrument = MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)
}
