/*
 * Contract that accepts a push token together with its provider name.
 */
package com.miralio.commons.push.api.usecases

interface SetPushTokenUseCase {
    fun execute(
        token: String,
        provider: String
    )
}
