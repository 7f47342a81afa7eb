/*
 * Reads the leverages dialog's setup from its arguments bundle, namely server type, platform,
 * current leverage and the offered leverages, and hands them to LeveragesViewModel through the
 * view-model map.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.evririx.impl.presentation.old.LeveragesViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import java.util.ArrayList

@Module
class LeveragesDialogModule {

    /**
     * If the arguments or the key are missing, null reaches the non-null cast and the cast throws,
     * so injection fails. The same holds for platform.
     */
    @Provides
    fun provideServerType(dialog: LeveragesDialog): ServerType = dialog.arguments?.getSerializable("server_type") as ServerType

    @Provides
    fun providePlatform(dialog: LeveragesDialog): Platform = dialog.arguments?.getSerializable("platform") as Platform

    /**
     * The 2L default applies only when the arguments bundle itself is null. A bundle lacking
     * "leverage" gives Bundle.getLong's default of 0.
     */
    @Provides
    fun provideLeverage(dialog: LeveragesDialog): Long = dialog.arguments?.getLong("leverage") ?: 2L

    /**
     * Elements that are not Long are dropped and the rest are sorted high to low, e.g. [100, 500,
     * 1] becomes [500, 100, 1]. A missing value, or one that is not an ArrayList, gives an empty
     * list.
     */
    @Provides
    fun provideLeverages(dialog: LeveragesDialog): List<Long> {
        return (dialog.arguments?.getSerializable("leverages") as? ArrayList<*>)
                ?.mapNotNull { it as? Long }
                ?.sortedByDescending { it } ?: emptyList()
    }

    @Provides
    @IntoMap
    @ClassKey(LeveragesViewModel::class)
    fun provideLeveragesViewModel(model: LeveragesViewModel): ViewModel = model
}
