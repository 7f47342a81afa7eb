/*
 * Declares a runtime-retained javax.inject qualifier that separates one injected binding from
 * same-typed alternatives.
 */
package com.miralio.terminal.connection.di.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RetailQuotes
