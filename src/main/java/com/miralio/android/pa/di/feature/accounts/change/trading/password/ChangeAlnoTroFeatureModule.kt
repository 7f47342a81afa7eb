package com.miralio.android.pa.di.feature.accounts.change.trading.password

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
import com.miralio.account.changetradingpassword.impl.presentation.utils.AlnoTroChangeAnalytics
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

/**
 * module which combine all module exposed for fragments navigation in module
 */
@Module(includes = [ChangeAlnoTroFeatureModule.Binder::class])
object ChangeAlnoTroFeatureModule {

    /**
     * module which combine all module exposed for fragments navigation in module
     */
    @Module
    internal interface Binder {

        /**
         * binding propagates router interface down the computational graph to its implementation
         */
        @Binds
        fun bindChangeAlnoTroRouter(
            changeAlnoTroRouterImpl: ChangeAlnoTroRouterImpl
        ): ChangeAlnoTroRouter

        /**
         * binding propagates analytic interface to its implementation
         */
        @Binds
        fun bindAnalytics(analyticsImpl: PasswordChangeAnalyticsImpl): AlnoTroChangeAnalytics

        /**
         * binding propagates date repository to its implementation
         */
        @Binds
        fun bindDateRepository(alnoTroDateRepositoryImpl: AlnoTroDateRepositoryImpl): AlnoTroDateRepository

        /**
         * binding propagates repository interface down the computational graph to its implementation
         */
        @Binds
        fun bindsAlnoTroRepository(alnoTroRepositoryImpl: AlnoTroRepositoryImpl): AlnoTroRepository

        /**
         * binding propagates use case interface down the computational graph to its implementation
         */
        @Binds
        fun bindRequestToChangePasswordUseCase(requestToChangePasswordUseCaseImpl: RequestToChangePasswordUseCaseImpl): RequestToChangePasswordUseCase

        /**
         * binding propagates local provider interface down the computational graph to its implementation
         */
        @Binds
        fun bindLocaleProvider(localeProviderImpl: LocaleProviderImpl): LocaleProvider

        /**
         * binding propagates formatter interface down the computational graph to its implementation
         */
        @Binds
        fun bindTimeFormatter(timeFormatterImpl: TimeFormatterImpl): TimeFormatter

        /**
         * binding propagates use case interface down the computational graph to its implementation
         */
        @Binds
        fun bindGetLastCodeChangeDate(getLastCodeChangeDateImpl: GetSecondsPassedAfterLastRequestImpl): GetSecondsPassedAfterLastRequest

        /**
         * binding propagates factory down the computational graph to its implementation
         */
        @Binds
        fun bindErrorNotificationFactory(errorNotificationFactoryImpl: ErrorNotificationFactoryImpl): ErrorNotificationFactory

        /**
         * view components exposed as dagger's injectors
         */
        @ContributesAndroidInjector(modules = [CreateNewAlnoTroModule::class])
        fun bindCreateNewPasswordFragment(): CreateNewPasswordFragment

        /**
         * view components exposed as dagger's injectors
         */
        @ContributesAndroidInjector(modules = [ConfirmAlnoTroModule::class])
        fun bindConfirmAlnoTroFragment(): ConfirmAlnoTroFragment
    }
}
