/*
 * Builds the graph for NewOrderFragment. It exposes the fragment's order form and the price-type
 * flow of its ViewModel to child fragments. It registers NewOrderViewModel in the class-keyed
 * ViewModel map and generates injectors for the parameters and short-instrument child fragments,
 * which can then resolve these bindings.
 */
package com.miralio.android.pa.di.module

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.instrument.context.PriceTypeContextFlow
import com.miralio.instrument.di.InstrumentShortFragmentModule
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactoryImpl
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.terminal.presentation.trade.order.NewOrderFragment
import com.miralio.terminal.presentation.trade.order.NewOrderViewModel
import com.miralio.terminal.presentation.trade.order.OrderEditForm
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [
    NewOrderFragmentModule.Injector::class
])
internal class NewOrderFragmentModule {

    /**
     * This is unscoped, so the property is read from the fragment on each injection, and it must
     * already be set by then.
     */
    @Provides
    @Named("parent")
    fun provideOrderEditForm(fragment: NewOrderFragment): OrderEditForm = fragment.orderEditForm

    @Provides
    fun providePriceTypeFlow(factory: ViewModelFactory, fragment: NewOrderFragment): PriceTypeContextFlow {
        // The viewModels delegate resolves from the fragment's own ViewModelStore, so this yields
        // the NewOrderViewModel instance stored there for that class. Callers therefore share its
        // flow, provided the fragment is attached.
        val viewModel: NewOrderViewModel by fragment.viewModels { factory }
        return viewModel.priceTypeFlow
    }

    /**
     * Every request for OrderEditParams? in this graph gets null.
     */
    @Provides
    fun provideInitValues(): OrderEditParams? = null

    @Module
    interface Injector {

        /**
         * The child component inherits this graph, so OrderParamsFragment can receive the "parent"
         * OrderEditForm and the price-type flow.
         */
        @ContributesAndroidInjector(modules = [
            OrderParamsFragmentModule::class
        ])
        fun orderParamsFragment(): OrderParamsFragment

        @Binds
        @IntoMap
        @ClassKey(NewOrderViewModel::class)
        fun viewModel(model: NewOrderViewModel): ViewModel

        @ContributesAndroidInjector(modules = [
            InstrumentShortFragmentModule::class
        ])
        fun bindInstrumentShortFragment(): InstrumentShortFragment

        @Binds
        fun bindInstrumentShortFragmentFactory(impl: InstrumentShortFragmentFactoryImpl): InstrumentShortFragmentFactory
    }
}
