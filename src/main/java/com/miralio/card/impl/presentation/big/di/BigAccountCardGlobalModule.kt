/*
 * Binds the public RealAccountContext API to RealAccountContextImpl, in a module marked
 * AttachToApplicationComponent instead of the fragment-level modules.
 */
package com.miralio.card.impl.presentation.big.di

import com.miralio.card.api.RealAccountContext
import com.miralio.card.impl.presentation.utils.RealAccountContextImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface BigAccountCardGlobalModule {
    @Binds
    fun bindRealAccountContext(impl: RealAccountContextImpl): RealAccountContext
}
