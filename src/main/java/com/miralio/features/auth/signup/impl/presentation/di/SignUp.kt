/*
 * Qualifier separating the sign-up flow's navigation bindings from other bindings of the same
 * type.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SignUp
