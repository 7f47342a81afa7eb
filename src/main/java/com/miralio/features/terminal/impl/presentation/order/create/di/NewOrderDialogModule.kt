/*
 * Provides the Dagger bindings for the new-order dialog's graph. The dialog's edit form and
 * price-type flow are taken from the dialog instance itself. Its child fragments get their own
 * injectors, so they can use these bindings. No initial edit parameters are supplied, which marks
 * the form as creating a new order rather than editing one. The module also binds the view model
 * into the class-keyed map, which makes it reachable by class.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.NewOrderViewModel
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment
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
import javax.inject.Named

@Module(
    includes = [NewOrderDialogModule.Injector::class],
)
internal class NewOrderDialogModule {

    /**
     * The qualifier means only injection points that ask for the "parent" form receive the
     * dialog's form.
     */
    @Provides
    @Named("parent")
    fun provideOrderEditForm(fragment: NewOrderDialog): OrderEditForm {
        return fragment.orderEditForm
    }

    @Provides
    fun providePriceTypeFlow(viewModelFactory: ViewModelFactory, fragment: NewOrderDialog): PriceTypeContextFlow {
        // The lazy viewModels delegate reads the dialog's own ViewModelStore. It reuses the stored
        // instance or creates one with the injected factory. The dialog must therefore be attached
        // when this runs.
        val viewModel: NewOrderViewModel by fragment.viewModels { viewModelFactory }
        return viewModel.priceTypeFlow
    }

    /**
     * Binding a nullable type to null lets dependents inject it and treat the missing value as no
     * prefilled parameters.
     */
    @Provides
    fun provideInitValues(): OrderEditParams? {
        return null
    }

    @Module
    interface Injector {
        /**
         * Each contributed injector becomes a subcomponent of this graph. Its listed module adds
         * fragment-specific bindings on top of the dialog's bindings.
         */
        @ContributesAndroidInjector(modules = [OrderParamsFragmentModule::class])
        fun orderParamsFragment(): OrderParamsFragment

        @ContributesAndroidInjector(modules = [OrderInfoFragmentModule::class])
        fun orderInfoFragment(): OrderInfoFragment

        @ContributesAndroidInjector(modules = [InstrumentShortFragmentModule::class])
        fun bindInstrumentShortFragment(): InstrumentShortFragment

        /**
         * Any injection point requesting the factory interface receives the injected
         * implementation.
         */
        @Binds
        fun bindInstrumentShortFragmentFactory(
            factory: InstrumentShortFragmentFactoryImpl,
        ): InstrumentShortFragmentFactory

        /**
         * Adds the view model to the multibound map of ViewModels under its class key.
         */
        @Binds
        @IntoMap
        @ClassKey(NewOrderViewModel::class)
        fun viewModel(model: NewOrderViewModel): ViewModel
    }
}
