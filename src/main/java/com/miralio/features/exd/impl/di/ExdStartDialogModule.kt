/*
 * Supplies the start dialog's subcomponent with its view model, router, about-model use case and
 * the ExdShortSummary passed in the dialog's arguments. The abstract @Binds methods stay in the
 * interface. The @Provides method lives in the nested ArgsModule class, because an interface
 * module cannot hold instance provider methods.
 */
package com.miralio.features.exd.impl.di

import android.os.Build
import androidx.lifecycle.ViewModel
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouter
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouterImpl
import com.miralio.features.exd.impl.presentation.start.viewmodels.ExdStartViewModel
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ExdStartDialogModule.ArgsModule::class, ExdGetAboutModule::class])
interface ExdStartDialogModule {

    @Binds
    @ClassKey(ExdStartViewModel::class)
    @IntoMap
    fun provideViewModel(model: ExdStartViewModel): ViewModel

    @Binds
    fun bindExdStartScreenRouter(router: ExdStartScreenRouterImpl): ExdStartScreenRouter

    @Module
    class ArgsModule {

        @Provides
        fun provideArgs(
            dialog: ExdStartDialog
        ): ExdShortSummary {
            // The dialog must carry an ExdShortSummary under "SUMMARY". If no bundle is set,
            // requireArguments throws IllegalStateException. A missing or differently typed value
            // ends at !! with NullPointerException.
            val bundle = dialog.requireArguments()
            // From API 33 the typed overload is used. Older versions use the untyped call with a
            // safe cast. In both cases a type mismatch gives null rather than ClassCastException.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("SUMMARY", ExdShortSummary::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("SUMMARY") as? ExdShortSummary
            }!!
        }
    }
}
