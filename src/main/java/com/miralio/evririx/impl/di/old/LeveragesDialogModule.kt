/*
 * Builds LeveragesDialog's dependencies from its fragment arguments and adds LeveragesViewModel to
 * the ViewModel map, so the view model is created with these values.
 */
package com.miralio.evririx.impl.di.old

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.evririx.impl.presentation.old.LeveragesViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class LeveragesDialogModule {

    @Provides
    fun provideLeverage(dialog: LeveragesDialog): Long {
        // The 2L fallback applies only when arguments is null, because Bundle.getLong returns 0
        // for a missing key.
        return dialog.arguments?.getLong("leverage") ?: 2L
    }

    @Provides
    fun provideLeverages(dialog: LeveragesDialog): List<Long> {
        // Entries that are not Long are dropped and the rest are sorted highest first, so [1, 500,
        // 100] becomes [500, 100, 1]. A missing list gives an empty one.
        return (dialog.arguments?.getSerializable("leverages") as? ArrayList<*>)
            ?.mapNotNull { it as? Long }
            ?.sortedByDescending { it }
            ?: emptyList()
    }

    @Provides
    fun providePlatform(dialog: LeveragesDialog): Platform {
        // The platform argument must be present, because a null or wrongly typed value fails this
        // cast.
        return dialog.arguments?.getSerializable("platform") as Platform
    }

    @Provides
    fun provideServerType(dialog: LeveragesDialog): ServerType {
        return dialog.arguments?.getSerializable("server_type") as ServerType
    }

    @ClassKey(LeveragesViewModel::class)
    @IntoMap
    @Provides
    fun provideLeveragesViewModel(model: LeveragesViewModel): ViewModel = model
}
