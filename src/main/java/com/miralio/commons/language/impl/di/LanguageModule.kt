/*
 * Binds LanguageRepositoryImpl as a singleton, so every consumer shares one instance and therefore
 * one state flow of language changes.
 */
package com.miralio.commons.language.impl.di

import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.language.impl.repositories.LanguageRepositoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
internal interface LanguageModule {

    @Singleton
    @Binds
    public fun repository(impl: LanguageRepositoryImpl): LanguageRepository
}
