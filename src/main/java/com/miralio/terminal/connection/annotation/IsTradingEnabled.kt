/*
 * Declares a runtime-retained javax.inject qualifier that marks one of several same-typed injected
 * bindings.
 */
package com.miralio.terminal.connection.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsTradingEnabled
