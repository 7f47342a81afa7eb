/*
 * Qualifier for the String that SignUpFeatureModule supplies from AppConfig's website URL.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentUrl
