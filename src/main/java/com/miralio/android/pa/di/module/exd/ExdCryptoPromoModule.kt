/*
 * Wires the crypto promo screen into Dagger: a generated subcomponent injects
 * ExdCryptoPromoFragment, and its two nested modules supply what that subcomponent resolves.
 * ModuleBinds maps the screen's router, repository and use case interfaces to their
 * implementations and registers the view model in the ClassKey map. ModuleProviders reads the
 * arguments off the fragment instance the subcomponent is built for.
 */
package com.miralio.android.pa.di.module.exd

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.di.feature.exd.data.DataExdFrameRepository
import com.miralio.android.pa.di.feature.exd.presentation.ExdCryptoPromoRouterImpl
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import com.miralio.features.exd.impl.domain.repositories.ExdFrameRepository
import com.miralio.features.exd.impl.domain.usecases.DataGetExdFrameModel
import com.miralio.features.exd.impl.domain.usecases.DataGetExdSummary
import com.miralio.features.exd.impl.domain.usecases.GetExdFrameModel
import com.miralio.features.exd.impl.presentation.cryptopromo.models.ExdCryptoPromoArgs
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouter
import com.miralio.features.exd.impl.presentation.cryptopromo.viewmodels.ExdCryptoPromoViewModel
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ExdCryptoPromoModule {

    /**
     * The nested modules are installed only in this subcomponent, so their bindings exist only
     * while the fragment is being injected.
     */
    @ContributesAndroidInjector(
        modules = [
            ModuleBinds::class,
            ModuleProviders::class,
        ]
    )
    fun provideFragment(): ExdCryptoPromoFragment

    @Module
    interface ModuleBinds {

        @Binds
        @IntoMap
        @ClassKey(ExdCryptoPromoViewModel::class)
        fun provideViewModel(model: ExdCryptoPromoViewModel): ViewModel

        @Binds
        fun provideRouter(router: ExdCryptoPromoRouterImpl): ExdCryptoPromoRouter

        @Binds
        fun provideRepository(repository: DataExdFrameRepository): ExdFrameRepository

        @Binds
        fun provideUseCase(useCase: DataGetExdFrameModel): GetExdFrameModel

        @Binds
        fun provideExdUseCase(useCase: DataGetExdSummary): GetExdSummary
    }

    @Module
    class ModuleProviders {

        /**
         * The fragment can be taken as a parameter because the subcomponent is created for that
         * instance, so the args come from the fragment being injected.
         */
        @Provides
        fun provideArgs(fragment: ExdCryptoPromoFragment): ExdCryptoPromoArgs {
            return fragment.args
        }
    }
}
