/*
 * Injection qualifier, kept at runtime, that separates bindings which share one type.
 */
package com.miralio.account.details.presentation.settings.viewmodel

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class SettingsAccountModel
