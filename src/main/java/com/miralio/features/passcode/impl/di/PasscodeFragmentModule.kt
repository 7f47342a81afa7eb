/*
 * Supplies the object graph for one PasscodeFragment. It binds the router, the view model and the
 * biometrics use case. It reads the scenario and the result key straight from the fragment's
 * arguments, so both must be in that bundle before injection runs. It also gets a navigation
 * factory for this feature's tag, and that factory produces both the router and the router holder
 * under the Passcode qualifier.
 */
package com.miralio.features.passcode.impl.di

import android.os.Build
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase
import com.miralio.features.passcode.impl.presentation.routers.FeatureTagImpl
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouter
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouterImpl
import com.miralio.features.passcode.impl.presentation.usecases.IsBiometricsAvailableUseCaseImpl
import com.miralio.features.passcode.impl.presentation.viewmodels.PasscodeViewModel
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PasscodeFragmentModule.Bindings::class])
class PasscodeFragmentModule {

    @Module
    internal interface Bindings {

        @Binds
        fun router(impl: PasscodeRouterImpl): PasscodeRouter

        /**
         * Puts the view model into a class-keyed map of ViewModel bindings.
         */
        @Binds
        @IntoMap
        @ClassKey(PasscodeViewModel::class)
        fun viewModel(model: PasscodeViewModel): ViewModel

        @Binds
        fun isBiometricsAvailableUseCase(impl: IsBiometricsAvailableUseCaseImpl): IsBiometricsAvailableUseCase
    }

    @Provides
    fun scenario(fragment: PasscodeFragment): Scenario {
        val arguments = fragment.requireArguments()
        // On API 33 and later the typed BundleCompat lookup is used, and earlier versions use the
        // untyped getParcelable; a missing entry gives null, and injection then fails with
        // IllegalStateException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(arguments, "scenario", Scenario::class.java)
        } else {
            arguments.getParcelable<Scenario>("scenario")
        } ?: error("No scenario has been provided")
    }

    @Passcode
    @Provides
    fun navigationFactory(navigationProvider: NavigationProvider): NavigationFactory {
        // This provider is unscoped, so Dagger calls provide again for each binding that needs the
        // factory, here both router and routerHolder.
        return navigationProvider.provide(FeatureTagImpl)
    }

    @Passcode
    @Provides
    fun router(@Passcode factory: NavigationFactory): Router {
        return factory.createRouter()
    }

    @Passcode
    @Provides
    fun routerHolder(@Passcode factory: NavigationFactory): RouterHolder {
        return factory.createRouterHolder()
    }

    @Passcode
    @Provides
    fun resultKey(fragment: PasscodeFragment): ResultKey {
        val arguments = fragment.requireArguments()
        // Uses the same version split and failure rule as the scenario lookup, but reads the entry
        // stored under resultKey.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(arguments, "resultKey", ResultKey::class.java)
        } else {
            arguments.getParcelable<ResultKey>("resultKey")
        } ?: error("No result key has been provided")
    }

}
