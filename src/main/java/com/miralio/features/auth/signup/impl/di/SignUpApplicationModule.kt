/*
 * Binds the sign-up repository interface to its implementation in the application-level component.
 */
package com.miralio.features.auth.signup.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import com.miralio.features.auth.signup.impl.data.repositories.SignUpRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Application module
 */
@AttachToApplicationComponent
@Module
internal interface SignUpApplicationModule {

    /**
     * Singleton scope gives the graph one repository, so an isSignUpSession value written by one
     * consumer is the value another consumer reads.
     */
    @Binds
    @Singleton
    fun signUpRepository(impl: SignUpRepositoryImpl): SignUpRepository
}
