/*
 * Supplies the crypto-promo fragment's subcomponent with its view model, frame-model use case and
 * router. ExdProfileComponentModule installs this module through the crypto-promo injector, so
 * these bindings are visible only inside that subcomponent and the graphs below it.
 */
package com.miralio.features.exd.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.exd.impl.domain.usecases.DataGetExdFrameModel
import com.miralio.features.exd.impl.domain.usecases.GetExdFrameModel
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouter
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouterImpl
import com.miralio.features.exd.impl.presentation.cryptopromo.viewmodels.ExdCryptoPromoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ExdCryptoPromoModule {

    /**
     * Adds ExdCryptoPromoViewModel to the ClassKey-keyed ViewModel map of this subcomponent.
     */
    @Binds
    @ClassKey(ExdCryptoPromoViewModel::class)
    @IntoMap
    fun provideViewModel(model: ExdCryptoPromoViewModel): ViewModel

    @Binds
    fun provideUseCase(useCase: DataGetExdFrameModel): GetExdFrameModel

    @Binds
    fun bindExdCryptoPromoRouter(impl: ExdCryptoPromoRouterImpl): ExdCryptoPromoRouter
}
