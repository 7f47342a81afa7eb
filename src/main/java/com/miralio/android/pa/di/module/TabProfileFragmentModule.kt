/*
 * Profile tab bindings. Maps the badge storage interface to its implementation, registers three
 * view models in the class-keyed ViewModel map, and generates injectors for five fragments. Only
 * the benefits and LordeRix fragments get extra modules; the others rely only on what their parent
 * component already provides.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.module.profile.ProfileBenefitsModule
import com.miralio.features.kyc.impl.presentation.widget.di.LordeRixModule
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment
import com.miralio.features.tabs.profile.impl.data.storage.ProfileSettingsBadgeStorage
import com.miralio.features.tabs.profile.impl.data.storage.ProfileSettingsBadgeStorageImpl
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerViewModel
import com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment
import com.miralio.android.pa.presentation.profile.support.SupportViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [TabProfileFragmentModule.Injectors::class]
)
internal class TabProfileFragmentModule {
    @Module
    abstract class Injectors {
        /**
         * Binds rather than provides, so a request for ProfileSettingsBadgeStorage is served
         * however ProfileSettingsBadgeStorageImpl is constructed and scoped.
         */
        @Suppress("unused")
        @Binds
        abstract fun bindSettingsBadgeStorageImpl(settingsBadgeStorageImpl: ProfileSettingsBadgeStorageImpl): ProfileSettingsBadgeStorage

        /**
         * Each IntoMap entry is keyed by its view model class. A second binding with the same key
         * would make Dagger reject the map.
         */
        @Suppress("unused")
        @Binds
        @ClassKey(TabProfileViewModel::class)
        @IntoMap
        abstract fun provideTabProfileViewModel(model: TabProfileViewModel): ViewModel

        @Suppress("unused")
        @Binds
        @ClassKey(PartnerViewModel::class)
        @IntoMap
        abstract fun providePartnerViewModel(model: PartnerViewModel): ViewModel

        @Suppress("unused")
        @Binds
        @ClassKey(SupportViewModel::class)
        @IntoMap
        abstract fun provideSupportViewModel(model: SupportViewModel): ViewModel

        /**
         * Subcomponents without modules inject only from their ancestors, so anything
         * PartnerFragment, DocumentsFragment or SupportFragment needs must be bound here or higher
         * up.
         */
        @ContributesAndroidInjector
        abstract fun providePartnerFragment(): PartnerFragment

        @ContributesAndroidInjector
        abstract fun provideDocumentsFragment(): DocumentsFragment

        @ContributesAndroidInjector
        abstract fun provideSupportFragment(): SupportFragment

        /**
         * ProfileBenefitsModule is visible only inside this fragment's subcomponent.
         */
        @ContributesAndroidInjector(modules = [ProfileBenefitsModule::class])
        abstract fun provideProfileBenefitsFragment(): ProfileBenefitsFragment

        @ContributesAndroidInjector(modules = [LordeRixModule::class])
        abstract fun provideLordeRixFragment(): LordeRixFragment
    }
}
