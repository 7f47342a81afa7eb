/*
 * Qualifier that marks which Leverage binding the confirmation view model receives.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EvriRixConfirmationLeverage
