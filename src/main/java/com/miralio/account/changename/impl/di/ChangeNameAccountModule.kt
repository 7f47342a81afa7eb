/*
 * Per-fragment Dagger bindings installed in the subcomponent generated for
 * ChangeAccountNameFragment. The outer object provides the fragment's AccountModel under a
 * qualifier. The nested Binder maps the alert factory, error alert factory and use case interfaces
 * to their implementations, and adds ChangeAccountNameViewModel to a class-keyed ViewModel map.
 * Because these bindings live in the fragment's subcomponent, anything they build, including the
 * ViewModel, can receive that particular fragment's account.
 */
package com.miralio.account.changename.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.account.changename.impl.domain.usecase.ChangeAccountNameUseCase
import com.miralio.account.changename.impl.domain.usecase.ChangeAccountUseCaseImpl
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameAccountModule
import com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameViewModel
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactoryImpl
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactory
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactoryImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ChangeNameAccountModule.Binder::class])
internal object ChangeNameAccountModule {

    /**
     * Reads fragment.accountModel each time the binding is requested, so the property must already
     * hold a value when a dependent such as the ViewModel is created. Consumers must use the same
     * qualifier.
     */
    @Provides
    @ChangeAccountNameAccountModule
    fun provideAccountModel(fragment: ChangeAccountNameFragment): AccountModel = fragment.accountModel

    @Module
    internal interface Binder {

        /**
         * Contributes to a Map<Class<*>, ViewModel> multibinding under the
         * ChangeAccountNameViewModel key. Dagger also exposes a Provider map, so each lookup can
         * create a fresh instance.
         */
        @Binds
        @IntoMap
        @ClassKey(ChangeAccountNameViewModel::class)
        fun bindChangeAccountNameViewModel(viewModel: ChangeAccountNameViewModel): ViewModel

        @Binds
        fun bindChangeNameAlertFactory(changeNameAlertFactoryImpl: ChangeNameAlertFactoryImpl): ChangeNameAlertFactory

        @Binds
        fun bindErrorAlertFactory(errorAlertFactoryImpl: ErrorAlertFactoryImpl): ErrorAlertFactory

        @Binds
        fun bindMoreAccountChangeNameUseCase(moreAccountChangeNameUseCaseImpl: ChangeAccountUseCaseImpl): ChangeAccountNameUseCase
    }
}
