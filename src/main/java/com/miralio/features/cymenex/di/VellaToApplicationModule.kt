/*
 * Binds three feature implementations to their interfaces: a fragment factory, a strings provider
 * and a closed-event formatter. As @Binds declarations they add no code of their own, so Dagger
 * must be able to build each implementation, for example through an @Inject constructor.
 */
package com.miralio.features.cymenex.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactoryImpl
import com.miralio.features.cymenex.presentation.utils.formatter.ClosedCymeNexFormatter
import com.miralio.features.cymenex.presentation.utils.formatter.ClosedCymeNexFormatterImpl
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProvider
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProviderImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface VellaToApplicationModule {

    @Binds
    fun provideCymeNexFragmentFactory(
        impl: VellaToFragmentFactoryImpl
    ): VellaToFragmentFactory

    @Binds
    fun bindCymeNexStringsProvider(impl: CymeNexStringsProviderImpl): CymeNexStringsProvider

    @Binds
    fun bindClosedCymeNexFormatter(impl: ClosedCymeNexFormatterImpl): ClosedCymeNexFormatter
}
