/*
 * Declares a runtime-retained javax.inject qualifier that distinguishes one injected binding from
 * others of its type.
 */
package com.miralio.terminal.connection.di.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PriceAlerts
