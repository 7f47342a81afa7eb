/*
 * Single-method functional interface, so a lambda returning Boolean can supply biometric
 * availability.
 */
package com.miralio.features.passcode.impl.domain.usecases

fun interface IsBiometricsAvailableUseCase {
	operator fun invoke(): Boolean
}
