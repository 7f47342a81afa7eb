/*
 * Reports whether the operating system allows push notifications, as a Boolean.
 */
package com.miralio.commons.push.api.usecases

interface AreOsPushesEnabledUseCase {
    fun execute(): Boolean
}
