/*
 * Binds HashFactoryImpl to HashFactory with no scope, so injections may get separate stateless
 * instances.
 */
package com.miralio.commons.hash.impl

import com.miralio.commons.hash.api.HashFactory
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface HashModule {

    @Binds
    fun hashFactory(impl: HashFactoryImpl): HashFactory
}
