/*
 * Wires the authentication layer by including the sign-in and sign-up feature modules and the
 * nested Bindings interface, and it supplies one singleton captcha source. That source wraps a
 * RealCaptchaDataSource and passes sign-up and warm-up calls straight through. Sign-in captcha
 * requests go to the delegate only when the RECAPTCHA_LOGIN toggle is on. The toggle is read on
 * each getSignInCaptcha call, not once at construction, so a change in the experiment takes effect
 * without rebuilding the graph.
 */
package com.miralio.android.pa.di.module

import android.app.Application
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.auth.LoginRepository
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import com.miralio.features.auth.signin.impl.di.SignInFeatureModule
import com.miralio.android.pa.di.feature.signup.SignUpFeatureModule
import com.miralio.android.pa.di.module.auth.ExperimentManagerClearUseCaseImpl
import com.miralio.android.pa.utils.FirebaseTracer
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.logger.Logger
import com.miralio.pa.data.datasource.captcha.Captcha
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource
import com.miralio.pa.data.datasource.captcha.RealCaptchaDataSource
import com.miralio.pa.data.repository.DataLoginManager
import com.miralio.pa.data.repository.DataLoginRepository
import com.miralio.pa.data.repository.DataRegistrationManager
import com.miralio.pa.data.repository.DataRegistrationRepository
import com.miralio.pa.data.utils.ExperimentManagerClearUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [
    SignInFeatureModule::class,
    SignUpFeatureModule::class,
    BaseAuthModule.Bindings::class
])
abstract class BaseAuthModule {


    @Provides
    @Singleton
    fun provideCaptchaDataSource(
        application: Application,
        experimentManager: ExperimentManager
    ): CaptchaDataSource {
        val logger = Logger.get("Captcha")
        val delegate = RealCaptchaDataSource(
            app = application,
            siteKey = CAPTCHA_SITE_KEY,
            offPlay = true,
            errorHandler = logger::error,
            captchaTracer = FirebaseTracer("captcha")
        )

        // Every override forwards to the one delegate created above, so sign-up, sign-in and
        // warm-up calls all share that instance for the life of the singleton.
        return object : CaptchaDataSource {

            override suspend fun getSignUpCaptcha(): Captcha {
                return delegate.getSignUpCaptcha()
            }

            override suspend fun getSignInCaptcha(): Captcha {
               // With the toggle off, sign-in gets a Captcha built locally with false as its first
               // argument, and the delegate is not called at all.
               return when{
                   experimentManager.isFeatureEnabled(FeatureToggle.RECAPTCHA_LOGIN) -> delegate.getSignInCaptcha()
                   else -> Captcha(false, "", "")
               }
            }

            override suspend fun warmUp() {
                delegate.warmUp()
            }
        }
    }

    @Module
    internal interface Bindings {

        /**
         * The login and registration managers are singleton-scoped, while the repositories and the
         * clear use case below carry no scope, so Dagger may create a new instance of those for
         * each injection.
         */
        @Binds
        @Singleton
        fun loginManager(manager: DataLoginManager): LoginManager

        @Binds
        @Singleton
        fun registrationManager(manager: DataRegistrationManager): RegistrationManager

        @Binds
        fun loginRepository(repository: DataLoginRepository): LoginRepository

        @Binds
        fun registrationRepository(repository: DataRegistrationRepository): RegistrationRepository

        @Binds
        fun experimentManagerLogout(manager: ExperimentManagerClearUseCaseImpl): ExperimentManagerClearUseCase
    }

    private companion object {
        private const val CAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
