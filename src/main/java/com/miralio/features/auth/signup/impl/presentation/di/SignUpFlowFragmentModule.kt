/*
 * Builds the graph for the sign-up flow fragment's subcomponent. A sign-up feature tag yields a
 * NavigationFactory from NavigationProvider, and that factory supplies the flow's Router and
 * RouterHolder. The flow view model, fetched from the fragment's store, is exposed as
 * SignUpContext, and the result key is read from the fragment's arguments. Nested modules bind the
 * flow view model and router, and register injectors for the email, password and residence step
 * fragments, each with its own module.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import android.os.Build
import androidx.core.os.BundleCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.signup.impl.presentation.email.views.EmailFragment
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.auth.signup.impl.presentation.flow.routers.FeatureTagImpl
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouterImpl
import com.miralio.features.auth.signup.impl.presentation.flow.viewmodels.SignUpFlowViewModel
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.signup.impl.presentation.di.ResidenceFragmentModule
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

@Module(
    includes = [
        SignUpFlowFragmentModule.Bindings::class,
        SignUpFlowFragmentModule.Injectors::class
    ]
)
internal class SignUpFlowFragmentModule {

    /**
     * Has no scope annotation, so each injection site receives a new FeatureTagImpl.
     */
    @SignUp
    @Provides
    fun featureTag(): FeatureTag = FeatureTagImpl()

    @SignUp
    @Provides
    fun navigationFactory(
        @SignUp featureTag: FeatureTag,
        navigationProvider: NavigationProvider
    ): NavigationFactory = navigationProvider.provide(featureTag)

    /**
     * This provider and the navigation factory are both unscoped, so every Router request calls
     * navigationFactory and the provider again.
     */
    @SignUp
    @Provides
    fun router(@SignUp factory: NavigationFactory): Router = factory.createRouter()

    @com.miralio.features.signup.impl.presentation.di.SignUp
    @Provides
    fun routerHolder(@SignUp factory: NavigationFactory): RouterHolder = factory.createRouterHolder()

    /**
     * Resolves SignUpContext to the SignUpFlowViewModel held in the flow fragment's
     * ViewModelStore. Every injection from this fragment's store therefore gets the same instance,
     * and ViewModelFactory creates it only on first access.
     */
    @Provides
    fun context(fragment: SignUpFlowFragment, factory: ViewModelFactory): SignUpContext {
        val viewModelProvider = fragment.createViewModelLazy(
            viewModelClass = SignUpFlowViewModel::class,
            storeProducer = { fragment.viewModelStore },
            extrasProducer = { fragment.defaultViewModelCreationExtras },
            factoryProducer = { factory }
        )
        // Reading value fetches or creates the view model at once instead of deferring it.
        return viewModelProvider.value
    }

    @Module
    interface Bindings {

        @Binds
        @IntoMap
        @ClassKey(SignUpFlowViewModel::class)
        fun flowViewModel(model: SignUpFlowViewModel): ViewModel

        @Binds
        fun router(impl: SignUpRouterImpl): SignUpRouter
    }

    @Module
    interface Injectors {

        /**
         * Each step fragment gets a child of this subcomponent, so it can also inject the flow's
         * bindings, such as SignUpContext.
         */
        @ContributesAndroidInjector(modules = [EmailFragmentModule::class])
        fun emailFragment(): EmailFragment

        @ContributesAndroidInjector(modules = [PasswordFragmentModule::class])
        fun passwordFragment(): PasswordFragment

        @ContributesAndroidInjector(modules = [ResidenceFragmentModule::class])
        fun residenceFragment(): ResidenceFragment
    }

    @Provides
    @SignUp
    fun resultKey(fragment: SignUpFlowFragment): ResultKey {
        val bundle = fragment.requireArguments()
        // From API 33 the class-typed lookup is used, and older levels fall back to the deprecated
        // untyped getter.
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, "resultKey", ResultKey::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ResultKey>("resultKey")
        }
        return key ?: throw IllegalStateException("No result key has been provided")
    }
}
