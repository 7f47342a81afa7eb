/*
 * Contract that returns the device model name as a plain string.
 */
package com.miralio.commons.push.api.usecases

interface GetDeviceModelNameUseCase {
    fun execute(): String
}
