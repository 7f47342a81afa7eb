/*
 * Shares one set of order-editing state objects across everything injected for an activity, by
 * keeping them inside a ViewModel held in that activity's ViewModelStore. provideViewModel fetches
 * the ContextsViewModel through the shared ViewModelFactory, and the factory can build it because
 * provideContextsViewModel puts it into the ViewModel map under its class key. Each context
 * provider then returns a field of that one ViewModel, so all injection sites in the activity read
 * and write the same instances, and those instances last as long as the ViewModel does.
 * OriginModule is pulled in to supply analytics origins alongside these contexts.
 */
package com.miralio.android.pa.terminal.di.module.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.terminal.presentation.context.OrderTypeContext
import com.miralio.terminal.presentation.context.PendingContext
import com.miralio.terminal.presentation.context.StopLossContext
import com.miralio.terminal.presentation.context.TakeProfitContext
import com.miralio.terminal.presentation.context.VolumeContext
import com.miralio.terminal.presentation.trade.order.close.CloseModeContexts
import com.miralio.terminal.presentation.trade.order.close.OppositeOrderCloseModeContext
import com.miralio.terminal.presentation.trade.order.close.PartialCloseModeContext
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        OriginModule::class
    ]
)
internal class EditOrderContextsModule {

    @Provides
    fun provideViewModel(
        activity: Activity,
        factory: ViewModelFactory
    ): ContextsViewModel {
        // Smart-casts the activity so the ViewModelStore and creation extras are reachable; any
        // Activity that is not an AppCompatActivity throws ClassCastException here.
        activity as AppCompatActivity
        // Reading value asks the store for a ContextsViewModel and calls the factory only if none
        // is stored yet, so repeated unscoped calls within one store get back the same instance.
        return ViewModelLazy(
            viewModelClass = ContextsViewModel::class,
            storeProducer = { activity.viewModelStore },
            factoryProducer = { factory },
            extrasProducer = { activity.defaultViewModelCreationExtras }
        ).value
    }

    @Provides
    @IntoMap
    @ClassKey(ContextsViewModel::class)
    fun provideContextsViewModel(): ViewModel {
        // Builds a fresh ViewModel on every call, so the sharing comes from the store lookup in
        // provideViewModel, not from this method.
        return ContextsViewModel()
    }

    /**
     * These providers are unscoped but still hand out a single instance per ViewModel, because
     * each one returns a field rather than constructing a new object.
     */
    @Provides
    fun providePendingContext(viewModel: ContextsViewModel): PendingContext {
        return viewModel.pendingContext
    }

    @Provides
    fun provideVolumeContext(viewModel: ContextsViewModel): VolumeContext {
        return viewModel.volumeContext
    }

    @Provides
    fun provideStopLossContext(viewModel: ContextsViewModel): StopLossContext {
        return viewModel.stopLossContext
    }

    @Provides
    fun provideTakeProfitContext(viewModel: ContextsViewModel): TakeProfitContext {
        return viewModel.takeProfitContext
    }

    @Provides
    fun provideOrderContext(viewModel: ContextsViewModel): OrderContext {
        return viewModel.orderContext
    }

    @Provides
    fun provideOrderTypeContext(viewModel: ContextsViewModel): OrderTypeContext {
        return viewModel.orderTypeContext
    }

    @Provides
    fun provideInstrumentContext(viewModel: ContextsViewModel): InstrumentContext {
        return viewModel.instrumentContext
    }

    @Provides
    fun provideOppositeOrderCloseModeContext(viewModel: ContextsViewModel): OppositeOrderCloseModeContext {
        return viewModel.closeModeContexts.oppositeOrderCloseModeContext
    }

    @Provides
    fun providePartialCloseModeContext(viewModel: ContextsViewModel): PartialCloseModeContext {
        return viewModel.closeModeContexts.partialCloseModeContext
    }

    /**
     * Holds one instance of each context, created once when the ViewModel is constructed.
     */
    class ContextsViewModel : ViewModel() {
        val instrumentContext = InstrumentContext()
        val orderContext = OrderContext()
        val orderTypeContext = OrderTypeContext()
        val volumeContext = VolumeContext()
        val pendingContext = PendingContext()
        val stopLossContext = StopLossContext()
        val takeProfitContext = TakeProfitContext()
        /**
         * The two close-mode contexts are reached through this grouping object rather than being
         * direct fields.
         */
        val closeModeContexts = CloseModeContexts()
    }
}
