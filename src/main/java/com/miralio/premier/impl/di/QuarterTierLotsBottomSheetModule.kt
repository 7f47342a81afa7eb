/*
 * Supplies the lots bottom sheet's graph: the lots passed in its arguments and a LotsViewModel
 * entry in the ViewModel map, both only inside that sheet's subcomponent.
 */
package com.miralio.premier.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import com.miralio.premier.impl.presentation.lots.viewmodel.LotsViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(
    includes = [QuarterTierLotsBottomSheetModule.Binder::class],
)
internal class QuarterTierLotsBottomSheetModule {

    @Provides
    @Named("Lost_List_Key")
    fun provideLots(bottomSheet: QuarterTierLotsBottomSheet): List<Lot> {
        // requireArguments throws if the sheet has no arguments, a missing key yields null and
        // fails the cast, and the unchecked cast does not verify element types.
        @Suppress("UNCHECKED_CAST")
        return bottomSheet.requireArguments().getSerializable("LOTS_KEY") as List<Lot>
    }

    @Module
    internal interface Binder {
        @Binds
        @IntoMap
        @ClassKey(LotsViewModel::class)
        fun provideLotsViewModel(viewModel: LotsViewModel): ViewModel
    }
}
