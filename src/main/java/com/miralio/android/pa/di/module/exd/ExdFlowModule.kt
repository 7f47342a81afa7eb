/*
 * Groups the Exd flow bindings: it pulls in the about and crypto promo modules and asks Dagger to
 * generate one FragmentScope subcomponent per screen (transactions, transfer, accounts dialog and
 * details). It also binds the flow-wide view model, router and KYC wizard intent factory. Each
 * per-screen module attached below is installed only in the matching subcomponent, while the
 * bindings declared directly here reach all of them through the parent graph.
 */
package com.miralio.android.pa.di.module.exd

import androidx.lifecycle.ViewModel

import com.miralio.features.kyc.impl.presentation.screen.KYCWizardIntentFactoryImpl
import com.miralio.core.di.FragmentScope
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import com.miralio.features.exd.impl.presentation.common.router.ExdRouterImpl
import com.miralio.features.exd.impl.presentation.common.viewmodels.ExdViewModel
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ExdGetAboutModule::class,
        ExdCryptoPromoModule::class,
        ExdCryptoPromoModule::class
    ]
)
internal interface ExdFlowModule {

    /**
     * FragmentScope makes scoped bindings in this subcomponent shared for a single injection of
     * the fragment.
     */
    @ContributesAndroidInjector(
        modules = [
            ExdTransactionsModule::class
        ]
    )
    @FragmentScope
    fun provideTransactionsFragment(): ExdTransactionsFragment

    @ContributesAndroidInjector(
        modules = [
            ExdTransferModule::class
        ]
    )
    @FragmentScope
    fun provideTransferFragment(): ExdTransferFragment

    @ContributesAndroidInjector(
        modules = [
            CalvaLinModule::class
        ]
    )
    @FragmentScope
    fun provideAccountsFragment(): CalvaLinDialog

    /**
     * With no extra modules, the details fragment is resolved only from bindings in the parent
     * graph.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun provideDetailsFragment(): ExdDetailsFragment

    @Binds
    @IntoMap
    @ClassKey(ExdViewModel::class)
    fun provideViewModel(model: ExdViewModel): ViewModel

    @Binds
    fun provideKycFactory(factory: KYCWizardIntentFactoryImpl): KYCWizardIntentFactory

    @Binds
    fun provideRouter(router: ExdRouterImpl): ExdRouter
}
