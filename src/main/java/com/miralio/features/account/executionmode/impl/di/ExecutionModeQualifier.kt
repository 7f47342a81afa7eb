/*
 * Marks the select flow's fragment-derived execution mode and result key bindings.
 */
package com.miralio.features.account.executionmode.impl.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutionModeQualifier
