/*
 * Supplies the welcome fragment's subcomponent with ExdWelcomeViewModel and the ExdShortSummary
 * from the fragment's arguments. The concrete @Provides method sits in the nested ArgsModule class
 * because this module is an interface.
 */
package com.miralio.features.exd.impl.di

import android.os.Build
import androidx.lifecycle.ViewModel
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment
import com.miralio.features.exd.impl.presentation.welcome.viewmodels.ExdWelcomeViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ExdWelcomeFragmentModule.ArgsModule::class])
internal interface ExdWelcomeFragmentModule {

    @Binds
    @ClassKey(ExdWelcomeViewModel::class)
    @IntoMap
    fun provideViewModel(model: ExdWelcomeViewModel): ViewModel

    @Module
    class ArgsModule {

        @Provides
        fun provideArgs(
            dialog: ExdWelcomeFragment
        ): ExdShortSummary {
            // The fragment must carry an ExdShortSummary under "KEY_SUMMARY", not the "SUMMARY"
            // key that the start dialog reads. Without a bundle, requireArguments throws. A
            // missing or mistyped value throws at !!.
            val bundle = dialog.requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("KEY_SUMMARY", ExdShortSummary::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("KEY_SUMMARY") as? ExdShortSummary
            }!!
        }
    }
}
