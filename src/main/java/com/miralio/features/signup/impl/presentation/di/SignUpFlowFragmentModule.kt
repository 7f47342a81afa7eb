/*
 * Builds the graph for the sign-up flow fragment and its child screens. The fragment's arguments
 * supply the result key. A fresh feature tag is given to NavigationProvider, and the
 * NavigationFactory it returns produces the @SignUp router holder and router. SignUpContext
 * resolves to the flow's view model. Injectors declares subcomponents for the email, password and
 * residence fragments, and each of them inherits these bindings.
 */
package com.miralio.features.signup.impl.presentation.di

import android.os.Build
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.features.signup.impl.presentation.email.views.EmailFragment
import com.miralio.features.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.signup.impl.presentation.flow.routers.FeatureTagImpl
import com.miralio.features.signup.impl.presentation.flow.routers.SignUpRouter
import com.miralio.features.signup.impl.presentation.flow.routers.SignUpRouterImpl
import com.miralio.features.signup.impl.presentation.flow.viewmodels.SignUpFlowViewModel
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [SignUpFlowFragmentModule.Bindings::class, SignUpFlowFragmentModule.Injectors::class])
internal class SignUpFlowFragmentModule {

    @SignUp
    @Provides
    fun resultKey(fragment: SignUpFlowFragment): ResultKey {
        // requireArguments throws if the fragment has no arguments bundle, so that failure comes
        // before the key check.
        val bundle = fragment.requireArguments()
        // API 33 and higher use the typed getter. Older releases fall back to the deprecated
        // untyped call.
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, "resultKey", ResultKey::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ResultKey>("resultKey")
        }
        // A missing key fails injection with IllegalStateException instead of injecting null.
        return checkNotNull(key) { "No result key has been provided" }
    }

    @SignUp
    @Provides
    fun featureTag(): FeatureTag {
        // There is no scope annotation, so each injection of the @SignUp FeatureTag builds a new
        // instance.
        return FeatureTagImpl()
    }

    @SignUp
    @Provides
    fun navigationFactory(
        @SignUp featureTag: FeatureTag,
        navigationProvider: NavigationProvider
    ): NavigationFactory {
        // The factory is also unscoped, so routerHolder and router each cause their own provide
        // call with their own tag.
        return navigationProvider.provide(featureTag)
    }

    @SignUp
    @Provides
    fun routerHolder(@SignUp factory: NavigationFactory): RouterHolder {
        return factory.createRouterHolder()
    }

    @SignUp
    @Provides
    fun router(@SignUp factory: NavigationFactory): Router {
        return factory.createRouter()
    }

    @Provides
    fun context(fragment: SignUpFlowFragment, factory: ViewModelFactory): SignUpContext {
        // Reading value returns the instance held in the fragment's ViewModelStore, creating it
        // through the injected factory on first access, so repeated requests share one view model.
        return fragment.viewModels<SignUpFlowViewModel> { factory }.value
    }

    @Provides
    fun countryPickerFragmentFactory(
        fragment: SignUpFlowFragment,
        dependencyProvider: SignUpModuleDependencyProvider
    ): CountryPickerFragmentFactory {
        return dependencyProvider.getCountryPickerFragmentFactory(fragment)
    }

    @Module
    internal interface Bindings {

        @Binds
        fun router(impl: SignUpRouterImpl): SignUpRouter

        @Binds
        @ClassKey(SignUpFlowViewModel::class)
        @IntoMap
        fun flowViewModel(model: SignUpFlowViewModel): ViewModel
    }

    @Module
    internal interface Injectors {

        /**
         * Each contributed injector generates a subcomponent for that fragment type. The
         * subcomponent installs the listed screen module and sees every binding of this graph.
         */
        @ContributesAndroidInjector(modules = [EmailFragmentModule::class])
        fun emailFragment(): EmailFragment

        @ContributesAndroidInjector(modules = [PasswordFragmentModule::class])
        fun passwordFragment(): PasswordFragment

        @ContributesAndroidInjector(modules = [ResidenceFragmentModule::class])
        fun residenceFragment(): ResidenceFragment
    }
}
