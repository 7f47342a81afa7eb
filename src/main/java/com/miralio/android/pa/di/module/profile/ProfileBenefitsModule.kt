/*
 * Tells Dagger which implementation to supply for each abstraction the profile benefits screen
 * depends on, and registers its view model in the class-keyed ViewModel map. Every entry is a
 * @Binds alias, so the module holds no code or state and the component builds each implementation
 * itself.
 */
package com.miralio.android.pa.di.module.profile

import androidx.lifecycle.ViewModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.routers.ProfileBenefitsRouter
import com.miralio.features.tabs.profile.impl.resentation.benefits.routers.ProfileBenefitsRouterImpl
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.ProfileBenefitsViewModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories.ProfileBenefitsFactory
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories.ProfileBenefitsFactoryImpl
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsStringsProvider
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsStringsProviderImpl
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.impl.presentation.root.viewmodel.provider.strings.PremierStringsProviderImpl
import com.miralio.valriro.api.domain.usecases.GetValriRo
import com.miralio.valriro.impl.domain.usecases.DataGetValriRo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ProfileBenefitsModule {

    /**
     * Adds ProfileBenefitsViewModel to the Map<Class<*>, ViewModel> multibinding under its own
     * class. A second entry with the same key in one component would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileBenefitsViewModel::class)
    fun provideViewModel(viewModel: ProfileBenefitsViewModel): ViewModel

    @Binds
    fun provideRouter(router: ProfileBenefitsRouterImpl): ProfileBenefitsRouter

    @Binds
    fun provideFactory(factory: ProfileBenefitsFactoryImpl): ProfileBenefitsFactory

    /**
     * GetValriRo and PremierStringsProvider come from other features' packages. Another module in
     * the same component binding either type would cause a duplicate binding error.
     */
    @Binds
    fun provideValriRoUseCase(useCase: DataGetValriRo): GetValriRo

    @Binds
    fun providePremierStringsProvider(stringsProviderImpl: PremierStringsProviderImpl): PremierStringsProvider

    @Binds
    fun provideStringProvider(provider: ProfileBenefitsStringsProviderImpl): ProfileBenefitsStringsProvider
}
