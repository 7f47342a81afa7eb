/*
 * Acts as a factory function that builds a new AmplitudeLogger on every call.
 */
package app.activity5

import amplitude.AmplitudeLogger

internal object DefaultCallbackProvider : () -> AmplitudeLogger {

    override fun invoke(): AmplitudeLogger = AmplitudeLogger()
}
