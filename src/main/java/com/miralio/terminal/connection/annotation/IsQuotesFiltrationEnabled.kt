/*
 * Declares a runtime-retained javax.inject qualifier to tell apart injected bindings of one type.
 */
package com.miralio.terminal.connection.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsQuotesFiltrationEnabled
