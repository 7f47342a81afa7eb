/*
 * Feature-level module attached to the application component. It exposes the sign-up navigator,
 * registers an injector for SignUpActivity, and supplies the document URL from AppConfig.
 * Including SignUpModule brings the flow fragment's injector into the same graph.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.auth.signup.api.presentation.SignUpNavigator
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpActivity
import com.miralio.features.auth.signup.impl.presentation.utils.SignUpNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module(
    includes = [
        SignUpModule::class,
        SignUpFeatureModule.Dependencies::class
    ]
)
internal interface SignUpFeatureModule {

    @Binds
    fun bindSignUpNavigator(impl: SignUpNavigatorImpl): SignUpNavigator

    /**
     * Generates a subcomponent so that SignUpActivity can be injected through dagger.android.
     */
    @ContributesAndroidInjector
    fun activity(): SignUpActivity

    @Module
    class Dependencies {

        @Provides
        @DocumentUrl
        fun provideDocumentUrl(config: AppConfig): String {
            return config.websiteUrl
        }
    }
}
