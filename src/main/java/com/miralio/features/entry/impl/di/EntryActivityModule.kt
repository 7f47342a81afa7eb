/*
 * Dagger module installed in the entry activity's subcomponent; it adds EntryViewModel to the
 * Class-keyed ViewModel map and generates injectors for the splash and update fragments.
 */
package com.miralio.features.entry.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.entry.impl.presentation.EntryViewModel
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
    public fun provideViewModel(model: EntryViewModel): ViewModel

    /**
     * Because this module lives in the activity's subcomponent, these fragment injectors are child
     * subcomponents of it.
     */
    @ContributesAndroidInjector
    public fun splashFragment(): SplashFragment

    @ContributesAndroidInjector
    public fun updateFragment(): UpdateFragment
}
