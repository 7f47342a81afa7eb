/*
 * Dagger module, annotated for the profile component, that contributes an injector for the profile
 * settings activity and binds the external settings router.
 */
package com.miralio.main.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.main.impl.presentation.utils.SettingsExternalRouter
import com.miralio.main.impl.presentation.utils.SettingsExternalRouterImpl
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface MainSettingsProfileModule {
    /**
     * Generates an activity-scoped subcomponent for this activity that installs
     * ProfileSettingsModule, so the dialog and view model bindings live there.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ProfileSettingsModule::class])
    public fun bindProfileSettingsActivity(): ProfileSettingsActivity

    @Binds
    public fun bindSettingsExternalRouter(impl: SettingsExternalRouterImpl): SettingsExternalRouter
}
