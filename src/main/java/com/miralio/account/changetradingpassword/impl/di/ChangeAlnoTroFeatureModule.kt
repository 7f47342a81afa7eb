/*
 * Builds the dependency graph for the password-change flow. The outer object pulls in the nested
 * Binder interface, whose @Binds methods map each repository, use case, formatter, factory and
 * router interface to its implementation. Its @ContributesAndroidInjector methods create
 * subcomponents for the create and confirm screens. ChangeAlnoTroProfileModule installs this
 * module in the flow fragment's subcomponent, so both screen subcomponents beneath it inherit
 * these bindings.
 */
package com.miralio.account.changetradingpassword.impl.di

import com.miralio.account.changetradingpassword.impl.data.repositories.AlnoTroDateRepositoryImpl
import com.miralio.account.changetradingpassword.impl.data.repositories.AlnoTroRepositoryImpl
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository
import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequest
import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequestImpl
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCase
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCaseImpl
import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactory
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactoryImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatter
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatterImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProvider
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProviderImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ChangeAlnoTroFeatureModule.Binder::class])
internal object ChangeAlnoTroFeatureModule {

    /**
     * Dagger looks bindings up by parameter and return type only. The method names here are never
     * used for lookup.
     */
    @Module
    interface Binder {

        /**
         * Creates a child subcomponent for CreateNewPasswordFragment, nested under the flow
         * fragment's graph. That lets CreateNewAlnoTroModule take the fragment instance
         * itself as a dependency.
         */
        @ContributesAndroidInjector(modules = [CreateNewAlnoTroModule::class])
        fun bindCreateNewPasswordFragment(): CreateNewPasswordFragment

        /**
         * Whoever asks for AlnoTroDateRepository receives AlnoTroDateRepositoryImpl. Because this
         * binding has no scope annotation, any reuse of one instance depends on how the Impl
         * itself is bound.
         */
        @Binds
        fun bindDateRepository(impl: AlnoTroDateRepositoryImpl): AlnoTroDateRepository

        /**
         * Same pattern for the confirm screen. ConfirmAlnoTroModule reads the password,
         * verification and account straight off this fragment instance.
         */
        @ContributesAndroidInjector(modules = [ConfirmAlnoTroModule::class])
        fun bindConfirmAlnoTroFragment(): ConfirmAlnoTroFragment

        @Binds
        fun bindErrorNotificationFactory(impl: ErrorNotificationFactoryImpl): ErrorNotificationFactory

        @Binds
        fun bindLocaleProvider(impl: LocaleProviderImpl): LocaleProvider

        @Binds
        fun bindTimeFormatter(impl: TimeFormatterImpl): TimeFormatter

        @Binds
        fun bindsAlnoTroRepository(impl: AlnoTroRepositoryImpl): AlnoTroRepository

        /**
         * Both screen subcomponents sit below the flow graph, so either screen can inject this use
         * case.
         */
        @Binds
        fun bindRequestToChangePasswordUseCase(impl: RequestToChangePasswordUseCaseImpl): RequestToChangePasswordUseCase

        @Binds
        fun bindGetLastCodeChangeDate(impl: GetSecondsPassedAfterLastRequestImpl): GetSecondsPassedAfterLastRequest

        /**
         * The router is declared once at flow level, and the same type binding resolves inside
         * both screen subcomponents.
         */
        @Binds
        fun bindChangeAlnoTroRouter(impl: ChangeAlnoTroRouterImpl): ChangeAlnoTroRouter
    }
}
