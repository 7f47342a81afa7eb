/*
 * Declares Dagger bindings for the sign-in screens. Each @ContributesAndroidInjector method
 * generates a subcomponent that injects one Android class. The sign-in fragment's subcomponent
 * also installs the nested Bindings and Providers modules, which supply the view model, the
 * performance tracker, its Telegraf client and the application name. The navigator and router
 * bindings sit on the outer module, so every contributed subcomponent can reach them.
 */
package com.miralio.features.auth.signin.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.network.api.clients.UnauthorizedClient
import com.miralio.features.auth.signin.impl.data.performance.PerformanceTrackerImpl
import com.miralio.features.auth.signin.impl.data.performance.api.TelegrafApi
import com.miralio.features.auth.signin.impl.data.performance.models.Application
import com.miralio.features.auth.signin.impl.domain.performance.PerformanceTracker
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signin.impl.presentation.flow.SignInActivity
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.auth.signin.impl.presentation.flow.di.SignInFlowFragmentModule
import com.miralio.features.auth.signin.impl.presentation.routers.SignInNavigatorImpl
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouterImpl
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import com.miralio.features.auth.signin.impl.presentation.views.SignInFragment
import com.miralio.features.auth.signin.api.SignInNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Locale
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AttachToApplicationComponent
@Module
internal interface SignInFeatureModule {

    @ContributesAndroidInjector
    fun activity(): SignInActivity

    @ContributesAndroidInjector(modules = [SignInFlowFragmentModule::class])
    fun bindSignInFlowFragment(): SignInFlowFragment

    @ContributesAndroidInjector
    fun bindResetPasswordDialog(): ResetPasswordDialog

    /**
     * Bindings and Providers are installed only in this subcomponent. So PerformanceTracker,
     * TelegrafApi and Application can be injected only into SignInFragment.
     */
    @ContributesAndroidInjector(modules = [Bindings::class, Providers::class])
    fun fragment(): SignInFragment

    @Binds
    fun bindSignInNavigator(impl: SignInNavigatorImpl): SignInNavigator

    @Binds
    fun bindSignInRouter(router: SignInRouterImpl): SignInRouter

    @Module
    interface Bindings {

        /**
         * Adds SignInViewModel to a multibound map keyed by its class, where a factory can look it
         * up.
         */
        @Binds
        @IntoMap
        @ClassKey(SignInViewModel::class)
        fun viewModel(model: SignInViewModel): ViewModel

        /**
         * Unscoped, so each injection point gets a new tracker with its own loginClickTime; both
         * tracker calls must go to the same instance.
         */
        @Binds
        fun performanceTracker(impl: PerformanceTrackerImpl): PerformanceTracker
    }

    @Module
    class Providers {

        /**
         * Locale.ROOT keeps the lowercasing free of locale rules such as the Turkish dotless i; a
         * flavor "Prod" gives "sampleapp-prod".
         */
        @Provides
        fun provideApplication(buildConfig: BuildConfig) = Application(
            name = "sampleapp-${buildConfig.flavor.lowercase(Locale.ROOT)}"
        )

        @Provides
        fun provideTelegrafApi(
            @UnauthorizedClient client: OkHttpClient,
            converterFactory: GsonConverterFactory
        ): TelegrafApi {
            // A separate Retrofit with its own base URL, reusing the shared client and Gson
            // converter.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("https://input.telemetry.example")
                .client(client)
                .addConverterFactory(converterFactory)
                .build()
            return retrofit.create(TelegrafApi::class.java)
        }
    }
}
