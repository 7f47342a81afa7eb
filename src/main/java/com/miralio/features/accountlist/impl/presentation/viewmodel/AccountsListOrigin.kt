/*
 * Qualifier annotation kept at runtime that tells apart injected bindings sharing one type.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountsListOrigin
