/*
 * Application-level Dagger module, tagged AttachToApplicationComponent; it generates injectors for
 * EntryActivity and EntryFragment and binds the public api interfaces to their internal
 * implementations.
 */
package com.miralio.features.entry.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.entry.api.EntryFragmentFactory
import com.miralio.features.entry.api.EntryNavigator
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.features.entry.impl.utils.EntryFragmentFactoryImpl
import com.miralio.features.entry.impl.utils.EntryNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module
internal interface EntryGlobalModule {
    /**
     * EntryActivityModule is installed only in this activity's subcomponent, so its ViewModel
     * binding and fragment injectors are visible only there.
     */
    @ContributesAndroidInjector(modules = [EntryActivityModule::class])
    public fun bindEntryActivity(): EntryActivity

    @ContributesAndroidInjector
    public fun bindLoginFragment(): EntryFragment

    /**
     * Binds maps each interface to its impl class without a provider method.
     */
    @Binds
    public fun bindEntryNavigator(impl: EntryNavigatorImpl): EntryNavigator

    @Binds
    public fun bindEntryFragmentFactory(impl: EntryFragmentFactoryImpl): EntryFragmentFactory
}
