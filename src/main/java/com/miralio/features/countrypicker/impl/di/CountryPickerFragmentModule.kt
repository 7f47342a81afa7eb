/*
 * Dagger bindings for the country picker fragment's injector. A navigation factory is obtained for
 * the feature tag, and a router and a router holder are created from it. A ResultKey is read from
 * the fragment's arguments. The nested interface adds the view model to the class-keyed ViewModel
 * map and binds the router interface to its implementation. The CountryPicker qualifier separates
 * these navigation types from other bindings of the same types.
 */
package com.miralio.features.countrypicker.impl.di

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

@Module(includes = [CountryPickerFragmentModule.Bindings::class])
internal class CountryPickerFragmentModule {

    @Provides
    @CountryPicker
    fun navigationFactory(navigationProvider: NavigationProvider): NavigationFactory =
        navigationProvider.provide(FeatureTagImpl)

    @Provides
    @CountryPicker
    fun resultKey(fragment: CountryPickerFragment): ResultKey {
        val arguments = fragment.requireArguments()
        // On API 33 and above the type-checked BundleCompat lookup is used. Older versions fall
        // back to the deprecated untyped getParcelable.
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(arguments, "resultKey", ResultKey::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<ResultKey>("resultKey")
        }
        // If the fragment was created without a "resultKey" parcelable, injection fails here with
        // IllegalStateException.
        return checkNotNull(key) {
            "No result key has been provided"
        }
    }

    /**
     * These provisions are unscoped, so every injection request calls the factory again and gets a
     * fresh router or holder.
     */
    @Provides
    @CountryPicker
    fun router(@CountryPicker factory: NavigationFactory): Router = factory.createRouter()

    @Provides
    @CountryPicker
    fun routerHolder(@CountryPicker factory: NavigationFactory): RouterHolder = factory.createRouterHolder()

    @Module
    interface Bindings {

        // Registers the view model in a map keyed by its class, so that a map-based factory can
        // create it by class.
        @Binds
        @IntoMap
        @ClassKey(CountryPickerViewModel::class)
        fun viewModel(model: CountryPickerViewModel): ViewModel

        @Binds
        fun router(impl: CountryPickerRouterImpl): CountryPickerRouter
    }
}
