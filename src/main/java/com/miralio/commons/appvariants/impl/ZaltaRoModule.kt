/*
 * Declares a Dagger module with only an abstract binding, and ZaltaRoImpl's @Inject constructor
 * lets Dagger build the bound instance.
 */
package com.miralio.commons.appvariants.impl

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface ZaltaRoModule {

    /**
     * Callers inject ZaltaRo while Dagger supplies ZaltaRoImpl.
     */
    @Binds
    fun bindZaltaRo(impl: ZaltaRoImpl): ZaltaRo
}
