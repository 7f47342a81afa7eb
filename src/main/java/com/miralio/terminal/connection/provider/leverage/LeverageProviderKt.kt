/*
 * Polls hasHighMarginRequirements for one symbol every interval milliseconds and emits each
 * result, repeats included, until the collecting coroutine is cancelled.
 */
@file:JvmName("LeverageProviderKt")

package com.miralio.terminal.connection.provider.leverage

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

fun LeverageProvider.listenHighMarginRequirements(symbol: String, interval: Long = 1000L): Flow<Boolean> {
	return flow {
		while (currentCoroutineContext().isActive) {
			emit(hasHighMarginRequirements(symbol))
			delay(interval)
		}
	}
}
