/*
 * Injects ExdTransferFragment with the ExdLimits stored in its arguments and adds
 * ExdTransferViewModel to the view-model map. The @Binds method lives in the nested Injections
 * interface because this concrete class holds a @Provides method.
 */
package com.miralio.features.exd.impl.di

import android.os.Build
import androidx.lifecycle.ViewModel
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.impl.presentation.transfer.viewmodels.ExdTransferViewModel
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ExdTransferModule.Injections::class])
class ExdTransferModule {

    @Provides
    fun provideLimits(
        dialog: ExdTransferFragment
    ): ExdLimits {
        // The fragment must carry ExdLimits under "limits". If no bundle is set, requireArguments
        // throws IllegalStateException. A missing value, or one of another type, makes !! throw
        // NullPointerException.
        val bundle = dialog.requireArguments()
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("limits", ExdLimits::class.java)
        } else {
            bundle.getSerializable("limits") as? ExdLimits
        }!!
    }

    @Module
    internal interface Injections {

        @Binds
        @ClassKey(ExdTransferViewModel::class)
        @IntoMap
        fun provideViewModel(model: ExdTransferViewModel): ViewModel
    }
}
