/*
 * Dagger wiring for sign-in, with contributed injectors for the activity and the fragment. Only
 * the fragment's subcomponent gets Bindings and Providers. Bindings puts the view model into the
 * ViewModel map and binds the router proxy and the performance tracker. Providers builds the
 * Retrofit TelegrafApi and the Application value that the performance code depends on.
 */
package com.miralio.android.pa.di.feature.signin

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.module.network.clients.UnauthorizedClient
import com.miralio.features.signin.impl.data.performance.PerformanceTrackerImpl
import com.miralio.features.signin.impl.data.performance.api.TelegrafApi
import com.miralio.features.signin.impl.data.performance.models.Application
import com.miralio.features.signin.impl.domain.performance.PerformanceTracker
import com.miralio.features.signin.impl.presentation.routers.SignInRouter
import com.miralio.features.signin.impl.presentation.viewmodels.SignInViewModel
import com.miralio.features.signin.impl.presentation.views.SignInActivity
import com.miralio.features.signin.impl.presentation.views.SignInFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface SignInFeatureModule {

    @ContributesAndroidInjector
    fun activity(): SignInActivity

    @ContributesAndroidInjector(
        modules = [
            Bindings::class,
            Providers::class,
        ]
    )
    fun fragment(): SignInFragment

    @Module
    interface Bindings {

        @Binds
        @IntoMap
        @ClassKey(SignInViewModel::class)
        fun viewModel(model: SignInViewModel): ViewModel

        /**
         * The proxy is bound rather than SignInRouterImpl because the impl needs a live fragment,
         * and the proxy creates one only after init attaches it to the fragment's view lifecycle.
         */
        @Binds
        fun router(router: SignInRouterProxy): SignInRouter

        @Binds
        fun performanceTracker(impl: PerformanceTrackerImpl): PerformanceTracker
    }

    @Module
    class Providers {

        /**
         * The provider has no scope annotation, so every injection builds a new Retrofit instance
         * on the unauthorized client.
         */
        @Provides
        fun provideTelegrafApi(
            @UnauthorizedClient client: OkHttpClient,
            converterFactory: GsonConverterFactory
        ): TelegrafApi {
            return Retrofit.Builder()
                .baseUrl("https://input.metrics.example")
                .client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(TelegrafApi::class.java)
        }

        @Provides
        fun provideApplication(): Application {
            // The template lowercases "china", which yields "example-app-china".
            return Application("example-app-${"china".lowercase()}")
        }
    }
}
