/*
 * Attaches the premier feature to the profile graph by binding PremierContext and declaring
 * injector subcomponents for the details activity and for the flow fragment, which carries
 * PremierDetailsModule.
 */
package com.miralio.premier.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.premier.api.PremierContext
import com.miralio.premier.impl.presentation.flow.PremierDetailsActivity
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.premier.impl.presentation.utils.PremierContextImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface PremierProfileModule {
    @Binds
    fun bindPremierContext(impl: PremierContextImpl): PremierContext

    @ActivityScope
    @ContributesAndroidInjector
    fun bindPremierDetailsActivity(): PremierDetailsActivity

    @ContributesAndroidInjector(
        modules = [PremierDetailsModule::class],
    )
    fun premierDetailsFragmentFlow(): PremierDetailsFragmentFlow
}
