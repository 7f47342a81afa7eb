/*
 * Sets up Dagger bindings for the premier benefits screen. It exposes the ObvaNiaFragment's
 * premierProgress under the @ObvaNiaPremierProgress qualifier and binds both factory interfaces to
 * their implementations. It also adds PremierAllBenefitsViewModel to a ViewModel map keyed by
 * class. Because providePremierProgress takes the fragment, this module only works in a graph that
 * can supply ObvaNiaFragment.
 */
package com.miralio.android.pa.di.feature.premier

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

@Module(
    includes = [
        ObvaNiaModule.Binder::class
    ]
)
internal object ObvaNiaModule {

    /**
     * The qualifier keeps this PremierProgress apart from any unqualified PremierProgress binding.
     */
    @Provides
    @ObvaNiaPremierProgress
    fun providePremierProgress(fragment: ObvaNiaFragment): PremierProgress {
        return fragment.premierProgress
    }

    @Module
    interface Binder {
        @Binds
        fun bindBenefitPagesFactory(
            benefitPagesFactoryImpl: BenefitPagesFactoryImpl
        ): BenefitPagesFactory

        @Binds
        fun bindBenefitsFactory(
            benefitsFactoryImpl: BenefitsFactoryImpl
        ): BenefitsFactory

        /**
         * The ClassKey entry lets a map-based ViewModel factory find PremierAllBenefitsViewModel
         * by its class.
         */
        @Binds
        @IntoMap
        @ClassKey(PremierAllBenefitsViewModel::class)
        fun bindViewModel(viewModel: PremierAllBenefitsViewModel): ViewModel
    }
}
