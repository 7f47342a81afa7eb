/*
 * Dagger module attached to the application component that supplies UserConfigProviderImpl
 * wherever a UserConfigProvider is requested.
 */
package com.miralio.commons.config.user.impl.di

import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.config.user.impl.UserConfigProviderImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface UserConfigGlobalModule {

    @Binds
    fun bindUserConfigProvider(impl: UserConfigProviderImpl): UserConfigProvider
}
