/*
 * Dagger module, annotated for the application component, that binds the public profile settings
 * navigator and settings storage interfaces to their implementations.
 */
package com.miralio.main.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.main.api.ProfileSettingsNavigator
import com.miralio.main.api.data.storage.SettingsStorage
import com.miralio.main.impl.data.storage.SettingsStorageImpl
import com.miralio.main.impl.presentation.utils.ProfileSettingsNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface MainSettingsGlobalModule {
    @Binds
    public fun bindProfileSettingsNavigator(impl: ProfileSettingsNavigatorImpl): ProfileSettingsNavigator

    @Binds
    public fun bindSettingsStorage(impl: SettingsStorageImpl): SettingsStorage
}
