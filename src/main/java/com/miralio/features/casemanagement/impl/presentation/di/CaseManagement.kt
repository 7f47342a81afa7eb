/*
 * Qualifier that sets this feature's navigation bindings apart from other unqualified ones.
 */
package com.miralio.features.casemanagement.impl.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CaseManagement
