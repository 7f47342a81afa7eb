/*
 * Holds communication display state: a success-popup flag (false), the current ProgramFilter
 * (null) and an untyped queue (empty) by default.
 */
package app.exd.state

import communication.ProgramFilter

internal data class CommunicationState(val showSuccessTransferPopup: Boolean = false, val current: ProgramFilter? = null, val queue: List<*> = listOf<Any>())
