/*
 * Supplies the start dialog's dependencies: the view model goes into the ClassKey ViewModel map,
 * and the router interface is bound to its implementation. The nested ArgsModule reads
 * ExdStartScreenArgs from the dialog's arguments bundle. The included about module makes the about
 * use case and language provider resolve here too.
 */
package com.miralio.android.pa.di.module.exd

import android.os.Build
import android.os.Parcelable

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel

import com.miralio.android.pa.di.feature.exd.presentation.ExdStartScreenRouterImpl
import com.miralio.features.exd.impl.presentation.start.models.ExdStartScreenArgs
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouter
import com.miralio.features.exd.impl.presentation.start.viewmodels.ExdStartViewModel
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ExdStartDialogModule.ArgsModule::class,
        ExdGetAboutModule::class
    ]
)
internal interface ExdStartDialogModule {

    @Binds
    @IntoMap
    @ClassKey(ExdStartViewModel::class)
    fun provideViewModel(model: ExdStartViewModel): ViewModel

    @Binds
    fun provideRouter(router: ExdStartScreenRouterImpl): ExdStartScreenRouter

    @Module
    class ArgsModule {

        @Provides
        fun provideArgs(dialog: ExdStartDialog): ExdStartScreenArgs {
            // requireArguments fails when no bundle is set, so injection stops before any lookup.
            val bundle = dialog.requireArguments()
            // The typed lookup is only available from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(bundle, "ARGS", ExdStartScreenArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("ARGS")
            }
            // A missing ARGS entry makes the non-null assertion throw NullPointerException, and a
            // Parcelable of another class makes the cast throw ClassCastException.
            return parcelable!! as ExdStartScreenArgs
        }
    }
}
