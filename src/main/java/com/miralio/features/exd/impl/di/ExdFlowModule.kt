/*
 * Builds the graph for the ExdFlowFragment subcomponent that ExdProfileComponentModule creates.
 * Each child screen gets a @ContributesAndroidInjector subcomponent nested inside it. Those
 * screens can therefore inject the router, flow args, view-model map entries and use cases
 * declared here, next to the bindings from their own modules. ExdFlowArgs is read from the flow
 * fragment instance that dagger.android binds into this subcomponent.
 */
package com.miralio.features.exd.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.features.exd.impl.domain.usecases.DataGetExdDetails
import com.miralio.features.exd.impl.domain.usecases.DataSetExdAfterAllocationScreenShown
import com.miralio.features.exd.impl.domain.usecases.GetExdDetails
import com.miralio.features.exd.impl.domain.usecases.SetExdAfterAllocationScreenShown
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.common.models.ExdFlowArgs
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import com.miralio.features.exd.impl.presentation.common.router.ExdRouterImpl
import com.miralio.features.exd.impl.presentation.common.viewmodels.ExdViewModel
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.features.exd.impl.presentation.details.factories.ExdDetailsScreenStateFactory
import com.miralio.features.exd.impl.presentation.details.factories.ExdDetailsScreenStateFactoryImpl
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment
import com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ExdFlowModule.Providers::class, ExdGetAboutModule::class])
internal interface ExdFlowModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ExdWelcomeFragmentModule::class])
    fun provideWelcomeFragment(): ExdWelcomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CalvaLinModule::class])
    fun provideAccountsFragment(): CalvaLinDialog

    @FragmentScope
    @ContributesAndroidInjector(modules = [ExdTransactionsModule::class])
    fun provideTransactionsFragment(): ExdTransactionsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ExdTransferModule::class])
    fun provideTransferFragment(): ExdTransferFragment

    @ContributesAndroidInjector(modules = [ExdTransferSuccessFragmentModule::class])
    fun provideTransferSuccess(): ExdTransferSuccessFragment

    /**
     * The details subcomponent adds no modules. Everything it injects must come from this module
     * or from parent components, for example ExdDetailsScreenStateFactory and GetExdDetails below.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun provideDetailsFragment(): ExdDetailsFragment

    /**
     * The binding is unscoped, so each injection site gets a new ExdRouterImpl unless that class
     * declares a scope itself.
     */
    @Binds
    fun provideRouter(router: ExdRouterImpl): ExdRouter

    @Binds
    @ClassKey(ExdViewModel::class)
    @IntoMap
    fun provideViewModel(model: ExdViewModel): ViewModel

    @Binds
    fun provideStateFactory(factory: ExdDetailsScreenStateFactoryImpl): ExdDetailsScreenStateFactory

    @Binds
    fun provideExdDetailsUseCase(useCase: DataGetExdDetails): GetExdDetails

    @Binds
    fun provideExdAfterAllocationScreenShownUseCase(
        useCase: DataSetExdAfterAllocationScreenShown
    ): SetExdAfterAllocationScreenShown

    @Module
    class Providers {

        /**
         * The method is unscoped, so fragment.args is read again on every request.
         */
        @Provides
        fun provideArgs(
            fragment: ExdFlowFragment
        ): ExdFlowArgs {
            return fragment.args
        }
    }
}
