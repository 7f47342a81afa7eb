/*
 * Qualifier annotation that distinguishes injected bindings sharing one type; runtime retention
 * leaves it visible to reflection.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ConfirmPasswordVerificationQualifier
