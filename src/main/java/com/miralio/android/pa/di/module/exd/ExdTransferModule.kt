/*
 * Provides the transfer fragment's ExdLimits, read from the "limits" entry of its arguments
 * bundle. It registers ExdTransferViewModel in the ClassKey map through the nested Injections
 * interface, which holds the abstract @Binds method that this concrete class module cannot
 * declare.
 */
package com.miralio.android.pa.di.module.exd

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

import java.io.Serializable

@Module(
    includes = [
        ExdTransferModule.Injections::class
    ]
)
internal class ExdTransferModule {

    @Provides
    fun provideLimits(dialog: ExdTransferFragment): ExdLimits {
        val bundle = dialog.requireArguments()
        // The typed lookup is only available from API 33 on
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("limits", ExdLimits::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("limits") as? ExdLimits
        }
        // A missing entry, or one of another type on older versions where the safe cast yields
        // null, makes the non-null assertion throw NullPointerException instead of supplying
        // limits.
        return serializable!! as ExdLimits
    }

    @Module
    interface Injections {

        @Binds
        @IntoMap
        @ClassKey(ExdTransferViewModel::class)
        fun provideViewModel(model: ExdTransferViewModel): ViewModel
    }
}
