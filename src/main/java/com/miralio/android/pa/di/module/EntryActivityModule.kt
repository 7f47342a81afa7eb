/*
 * Registers EntryViewModel in the class-keyed ViewModel map and generates Android injectors for
 * SplashFragment and UpdateFragment, each in its own subcomponent under the component that
 * installs this module.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.entry.EntryViewModel
import com.miralio.android.pa.presentation.entry.SplashFragment
import com.miralio.features.entry.impl.presentation.UpdateFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface EntryActivityModule {

    @Binds
    @IntoMap
    @ClassKey(EntryViewModel::class)
    fun provideViewModel(model: EntryViewModel): ViewModel

    /**
     * Such a fragment gets this module's bindings, including the EntryViewModel map entry, from
     * its parent.
     */
    @ContributesAndroidInjector
    fun splashFragment(): SplashFragment


    @ContributesAndroidInjector
    fun updateFragment(): UpdateFragment
}
