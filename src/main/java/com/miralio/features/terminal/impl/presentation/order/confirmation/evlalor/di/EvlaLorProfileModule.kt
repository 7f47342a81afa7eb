/*
 * Registers EvlaLorFragment with dagger-android. The generated subcomponent is a child of
 * whichever component installs this module, so the fragment sees that component's bindings along
 * with EvlaLorFragmentModule's.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
interface EvlaLorProfileModule {

    /**
     * Generates a subcomponent for EvlaLorFragment; EvlaLorFragmentModule's bindings are
     * visible only inside it.
     */
    @ContributesAndroidInjector(
        modules = [
            EvlaLorFragmentModule::class,
        ]
    )
    fun bindEvlaLorFragment(): EvlaLorFragment
}
