/*
 * Dagger qualifier that separates the passcode feature's navigation bindings from other bindings.
 */
package com.miralio.features.passcode.impl.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Passcode
