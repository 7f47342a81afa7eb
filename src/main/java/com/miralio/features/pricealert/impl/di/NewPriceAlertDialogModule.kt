/*
 * Wires the dependency graph for the dialog that creates a new price alert. It binds the dialog's
 * view model into the `ViewModel` map, and binds the text provider and the short-instrument
 * fragment factory. It also adds a child injector for the embedded `InstrumentShortFragment`. The
 * `PriceTypeContextFlow` it hands out is taken from the dialog's own view model, so the embedded
 * fragment and the dialog share one flow object.
 */
package com.miralio.features.pricealert.impl.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.NewPriceAlertViewModel
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers.NewPriceAlertTextProvider
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers.NewPriceAlertTextProviderImpl
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.instrument.context.PriceTypeContextFlow
import com.miralio.instrument.di.InstrumentShortFragmentModule
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactoryImpl
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [NewPriceAlertDialogModule.Injects::class])
internal class NewPriceAlertDialogModule {

    @Provides
    fun provideAttrs(dialog: NewPriceAlertDialog): NewPriceAlertDialog.Attrs = dialog.attrs

    /**
     * Returns the flow owned by the dialog's view model rather than a new one. It uses the same
     * `ViewModelFactory` as the dialog, so the instance comes from the dialog's `ViewModelStore`.
     */
    @Provides
    fun providePriceTypeContextFlow(factory: ViewModelFactory, fragment: NewPriceAlertDialog): PriceTypeContextFlow {
        // The `viewModels` delegate is lazy, and reading it on the next line creates or reuses the
        // view model. The fragment must be attached at that point, or the store lookup throws.
        val viewModel: NewPriceAlertViewModel by fragment.viewModels { factory }
        return viewModel.instrumentPriceTypeFlow
    }

    @Module
    interface Injects {

        @Binds
        @IntoMap
        @ClassKey(NewPriceAlertViewModel::class)
        fun viewModel(viewModel: NewPriceAlertViewModel): ViewModel

        /**
         * The child injector for `InstrumentShortFragment` can also resolve this module's
         * bindings, such as `PriceTypeContextFlow`.
         */
        @ContributesAndroidInjector(
            modules = [InstrumentShortFragmentModule::class],
        )
        fun bindInstrumentShortFragment(): InstrumentShortFragment

        @Binds
        fun bindInstrumentShortFragmentFactory(impl: InstrumentShortFragmentFactoryImpl): InstrumentShortFragmentFactory

        @Binds
        fun textProvider(impl: NewPriceAlertTextProviderImpl): NewPriceAlertTextProvider
    }
}
