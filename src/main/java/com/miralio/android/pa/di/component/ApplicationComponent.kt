/*
 * Root Dagger component for the application, marked @Singleton, so its singleton-scoped bindings
 * live as long as the built component. The Builder takes the TraderApp instance, and the component
 * then injects it through AndroidInjector. The getters below expose graph objects to code that
 * cannot receive them through injection. profileComponentBuilder() is the way into the
 * ProfileComponent subgraph, which can use every binding installed here.
 */
package com.miralio.android.pa.di.component

import android.content.Context

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.di.component.generable.ApplicationModuleCollectorBridge
import com.miralio.android.pa.di.feature.actions.ActionsModule
import com.miralio.android.pa.di.feature.config.buildconfig.BuildConfigModule
import com.miralio.android.pa.di.module.AndroidModule
import com.miralio.android.pa.di.module.ApplicationModule
import com.miralio.android.pa.di.module.AuthModule
import com.miralio.android.pa.di.module.LoginModule
import com.miralio.android.pa.di.module.RemoteConfigModule
import com.miralio.android.pa.di.module.network.ApisModule
import com.miralio.android.pa.intent.IntentHandler
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.notifications.impl.di.NotificationsModule
import com.miralio.commons.push.api.usecases.SetPushTokenUseCase
import com.miralio.features.chat.impl.presentation.views.SalesforceMessaging
import com.miralio.features.entry.api.EntryNavigator
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Provider
import javax.inject.Singleton
import push.PushService

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AuthModule::class,
        ApplicationModule::class,
        LoginModule::class,
        RemoteConfigModule::class,
        AndroidModule::class,
        NotificationsModule::class,
        ActionsModule::class,
        ApplicationModuleCollectorBridge::class,
        BuildConfigModule::class,
        ApisModule::class
    ]
)
internal interface ApplicationComponent : AndroidInjector<TraderApp> {

    fun context(): Context

    fun entryNavigator(): EntryNavigator

    fun appConfig(): AppConfig

    fun appAnalytics(): AppAnalytics

    fun loginManager(): LoginManager

    /**
     * Each call returns a builder for a new ProfileComponent child, which sees all bindings of
     * this component.
     */
    fun profileComponentBuilder(): ProfileComponent.Builder

    fun salesforceMessaging(): SalesforceMessaging

    fun setPushTokenUseCase(): SetPushTokenUseCase

    fun salesforceMarketingCloud(): SalesforceMarketingCloud

    //todo: avoid making IntentHandler as being publicly exposed, but still being bound in DI scope
    fun intentHandler(): IntentHandler

    fun formatRepository(): FormatRepository

    /**
     * With a Provider, PushService is resolved when get() is called rather than when the component
     * is built; whether repeated gets share one instance depends on how PushService is scoped.
     */
    val pushServiceProvider: Provider<PushService>

    @Component.Builder
    interface Builder {

        // Binds the given TraderApp into the graph; Dagger's generated build() throws
        // IllegalStateException if this was not called first.
        @BindsInstance
        fun app(app: TraderApp): Builder

        fun build(): ApplicationComponent
    }
}
