/*
 * Maps the ValriRo repository and config interfaces to their data-layer implementations, so
 * consumers depend only on the interfaces.
 */
package com.miralio.android.pa.di.module.profile

import com.miralio.android.pa.valriro.data.configs.DataValriRoConfig
import com.miralio.android.pa.valriro.data.repositories.DataValriRoRepository
import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig
import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository
import dagger.Binds
import dagger.Module

/**
 * Unscoped repository and config bindings shared by every fragment subcomponent under
 * ValriRoDetailsModule.
 */
@Module
internal interface ValriRoCommonModule {

    @Binds
    fun provideValriRoRepository(repository: DataValriRoRepository): ValriRoRepository

    /**
     * Swapping the config implementation needs only this line, because injectees see just
     * ValriRoConfig.
     */
    @Binds
    fun provideConfig(config: DataValriRoConfig): ValriRoConfig
}
