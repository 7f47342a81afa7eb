/*
 * Supplies the fragment-scoped graph for the country picker. It gets a navigation factory from
 * NavigationProvider with FeatureTagImpl, creates a router and a router holder from that factory,
 * and reads the ResultKey from the fragment's arguments. All four carry the CountryPicker
 * qualifier, which is what CountryPickerRouterImpl asks for. The nested Bindings interface maps
 * the router implementation and registers the view model in a class-keyed ViewModel map.
 */
package com.miralio.features.countrypicker.impl.presentation.di

import android.os.Build
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.miralio.features.countrypicker.impl.presentation.routers.CountryPickerRouter
import com.miralio.features.countrypicker.impl.presentation.routers.CountryPickerRouterImpl
import com.miralio.features.countrypicker.impl.presentation.routers.FeatureTagImpl
import com.miralio.features.countrypicker.impl.presentation.viewmodels.CountryPickerViewModel
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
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

@Module(
    includes = [CountryPickerFragmentModule.Bindings::class]
)
internal class CountryPickerFragmentModule {

    @Provides
    @CountryPicker
    fun navigationFactory(navigationProvider: NavigationProvider): NavigationFactory =
        navigationProvider.provide(FeatureTagImpl)

    @Provides
    @CountryPicker
    fun router(
        @CountryPicker factory: NavigationFactory
    ): Router = factory.createRouter()

    @Provides
    @CountryPicker
    fun routerHolder(
        @CountryPicker factory: NavigationFactory
    ): RouterHolder = factory.createRouterHolder()

    @CountryPicker
    @Provides
    fun resultKey(fragment: CountryPickerFragment): ResultKey {
        // requireArguments throws if the fragment was created without a bundle. The key must also
        // sit under "resultKey", or the elvis below fails with an IllegalStateException.
        val arguments = fragment.requireArguments()
        // API 33 and later use the class-typed lookup; older releases fall back to the deprecated
        // untyped getParcelable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(arguments, "resultKey", ResultKey::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("resultKey")
        } ?: error("No result key has been provided")
    }

    @Module
    interface Bindings {
        @Binds
        fun router(impl: CountryPickerRouterImpl): CountryPickerRouter

        /**
         * Adds CountryPickerViewModel to a Map<Class, ViewModel> multibinding, keyed by its class.
         */
        @Binds
        @ClassKey(CountryPickerViewModel::class)
        @IntoMap
        fun viewModel(model: CountryPickerViewModel): ViewModel
    }
}
