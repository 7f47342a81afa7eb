/*
 * Registers the feature's entry points with the profile component. It declares Android injectors
 * for the flow fragment, the start dialog and the crypto-promo fragment. It also binds the summary
 * use cases and the balance repository. Because these bindings sit at profile level, all three
 * subcomponents, and those nested under the flow subcomponent, can inject GetExdSummary,
 * GetExdSummaryOnStartScreen and ExdAccountBalanceRepository.
 */
package com.miralio.features.exd.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen
import com.miralio.features.exd.impl.data.repositories.DataExdAccountBalanceRepository
import com.miralio.features.exd.impl.domain.usecases.DataGetExdSummary
import com.miralio.features.exd.impl.domain.usecases.DataGetExdSummaryOnStartScreen
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface ExdProfileComponentModule {

    /**
     * This subcomponent is the parent of every flow-screen subcomponent declared in ExdFlowModule.
     */
    @ContributesAndroidInjector(modules = [ExdFlowModule::class])
    fun bindsExdFlowFragment(): ExdFlowFragment

    /**
     * The start dialog and the crypto-promo fragment get sibling subcomponents, so they cannot see
     * ExdFlowModule bindings such as ExdRouter or ExdFlowArgs.
     */
    @ContributesAndroidInjector(modules = [ExdStartDialogModule::class])
    fun bindsExdStartDialog(): ExdStartDialog

    @ContributesAndroidInjector(modules = [ExdCryptoPromoModule::class])
    fun bindsExdCryptoPromoFragment(): ExdCryptoPromoFragment

    @Binds
    fun bindsGetExdSummaryOnStartScreen(
        useCase: DataGetExdSummaryOnStartScreen
    ): GetExdSummaryOnStartScreen

    @Binds
    fun provideExdUseCase(useCase: DataGetExdSummary): GetExdSummary

    @Binds
    fun bindsBalanceRepository(repository: DataExdAccountBalanceRepository): ExdAccountBalanceRepository
}
