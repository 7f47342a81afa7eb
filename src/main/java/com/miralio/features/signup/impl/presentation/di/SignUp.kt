/*
 * Dagger qualifier that marks the sign-up flow's own result key and navigation bindings.
 */
package com.miralio.features.signup.impl.presentation.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class SignUp
