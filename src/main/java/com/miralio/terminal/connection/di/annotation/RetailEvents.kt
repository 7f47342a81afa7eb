/*
 * Declares a runtime-retained javax.inject qualifier that picks one binding among several of the
 * same type.
 */
package com.miralio.terminal.connection.di.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RetailEvents
