/*
 * Dagger module for the benefits screen. It hands out the PremierProgress held by ObvaNiaFragment
 * under the ObvaNiaPremierProgress qualifier. Its included Binder puts PremierAllBenefitsViewModel
 * into the ViewModel map and binds both factory interfaces to their implementations.
 */
package com.miralio.premier.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.benifits.viewmodel.PremierAllBenefitsViewModel
import com.miralio.premier.impl.presentation.benifits.viewmodel.ObvaNiaPremierProgress
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits.BenefitsFactory
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits.BenefitsFactoryImpl
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages.BenefitPagesFactory
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages.BenefitPagesFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ObvaNiaModule.Binder::class])
internal object ObvaNiaModule {

    /**
     * The qualifier keeps this binding apart from any other PremierProgress, and the fragment
     * property is read at injection time.
     */
    @ObvaNiaPremierProgress
    @Provides
    fun providePremierProgress(fragment: ObvaNiaFragment): PremierProgress {
        return fragment.premierProgress
    }

    @Module
    interface Binder {

        /**
         * Adds the view model to a Class-keyed ViewModel map, so a map-based factory can build it
         * from its class.
         */
        @Binds
        @IntoMap
        @ClassKey(PremierAllBenefitsViewModel::class)
        fun bindViewModel(viewModel: PremierAllBenefitsViewModel): ViewModel

        /**
         * Wherever the interface is requested, Dagger supplies the Impl without a provider method.
         */
        @Binds
        fun bindBenefitsFactory(benefitsFactoryImpl: BenefitsFactoryImpl): BenefitsFactory

        @Binds
        fun bindBenefitPagesFactory(benefitPagesFactoryImpl: BenefitPagesFactoryImpl): BenefitPagesFactory
    }
}
