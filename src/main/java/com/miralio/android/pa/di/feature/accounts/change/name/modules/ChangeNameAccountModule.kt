/*
 * Supplies the graph for the change-account-name screen; ChangeAccountNameFeatureModule installs
 * it through ContributesAndroidInjector, so the ChangeAccountNameFragment being injected is itself
 * available as a dependency here. The account is read from that fragment under the
 * ChangeAccountNameAccountModule qualifier, so accountModel must be set before injection runs. The
 * view model goes into a ViewModel map keyed by its class, where a map-based factory can look it
 * up. The interface bindings route the repository, use case and alert factories to their
 * implementations.
 */
package com.miralio.android.pa.di.feature.accounts.change.name.modules

import androidx.lifecycle.ViewModel

import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository
import com.miralio.account.changename.impl.domain.usecase.ChangeAccountNameUseCase
import com.miralio.account.changename.impl.domain.usecase.ChangeAccountUseCaseImpl
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameAccountModule
import com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameViewModel
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactoryImpl
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactory
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactoryImpl
import com.miralio.account.changename.impl.data.repositories.ChangeAccountNameRepositoryImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * module for change name account screen
 */
@Module(includes = [ChangeNameAccountModule.Binder::class])
object ChangeNameAccountModule {

    /**
     * provide account from fragment
     */
    @Provides
    @ChangeAccountNameAccountModule
    fun provideAccountModel(fragment: ChangeAccountNameFragment): AccountModel =
        fragment.accountModel

    /**
     * bind module
     */
    @Module
    internal interface Binder {

        /**
         * bind change account name view model + register in multibinding map
         */
        @Binds
        @IntoMap
        @ClassKey(ChangeAccountNameViewModel::class)
        fun bindChangeAccountNameViewModel(viewModel: ChangeAccountNameViewModel): ViewModel

        /**
         * change account name repository
         */
        @Binds
        fun bindChangeAccountNameRepository(
            impl: ChangeAccountNameRepositoryImpl
        ): ChangeAccountNameRepository

        /**
         * change account name use-case
         */
        @Binds
        fun bindMoreAccountChangeNameUseCase(impl: ChangeAccountUseCaseImpl): ChangeAccountNameUseCase

        /**
         * Requests for ChangeNameAlertFactory are served by ChangeNameAlertFactoryImpl, so that
         * class must itself be obtainable in this graph, for example through an injectable
         * constructor.
         */
        @Binds
        fun bindChangeNameAlertFactory(
            impl: ChangeNameAlertFactoryImpl
        ): ChangeNameAlertFactory

        @Binds
        fun bindErrorAlertFactory(impl: ErrorAlertFactoryImpl): ErrorAlertFactory
    }
}
