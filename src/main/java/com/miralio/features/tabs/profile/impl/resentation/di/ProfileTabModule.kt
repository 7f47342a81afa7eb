/*
 * Dagger module that gives code depending on ProfileTabFragmentFactory the
 * ProfileTabFragmentFactoryImpl.
 */
package com.miralio.features.tabs.profile.impl.resentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.tabs.profile.impl.resentation.utils.ProfileTabFragmentFactoryImpl
import com.miralio.profile.api.ProfileTabFragmentFactory
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface ProfileTabModule {

    /**
     * Binds only maps the type, so the implementation must be injectable itself.
     */
    @Binds
    fun bindProfileTabFragmentFactory(impl: ProfileTabFragmentFactoryImpl): ProfileTabFragmentFactory
}
