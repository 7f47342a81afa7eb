/*
 * Declares a runtime-retained javax.inject qualifier that selects one binding among same-typed
 * injectables.
 */
package com.miralio.terminal.connection.di.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MissQuotes
