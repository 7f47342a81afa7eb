/*
 * Builds one ContextsViewModel per hosting activity and hands out its context objects, so every
 * injection point resolved through this module within the same activity gets the same
 * InstrumentContext, OrderContext, volume, pending, stop-loss, take-profit and close-mode
 * instances. Each context provider asks provideViewModel for the view model, which looks it up in
 * the activity's ViewModelStore through ViewModelFactory. The ContextsViewModel entry added to the
 * class-keyed ViewModel map builds a fresh instance each time it is called, while the store
 * returns the existing one. Because the contexts live in a ViewModel, they survive configuration
 * changes until the activity finishes.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di

import android.app.Activity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.CloseModeContexts
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext
import com.miralio.instrument.context.InstrumentContext
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [OriginModule::class])
internal class EditOrderContextsModule {
    /**
     * Both close-mode contexts are read from the single CloseModeContexts holder of the shared
     * view model.
     */
    @Provides
    fun providePartialCloseModeContext(viewModel: ContextsViewModel): PartialCloseModeContext =
        viewModel.closeModeContexts.partialCloseModeContext

    @Provides
    fun provideOppositeOrderCloseModeContext(viewModel: ContextsViewModel): OppositeOrderCloseModeContext =
        viewModel.closeModeContexts.oppositeOrderCloseModeContext

    @Provides
    fun provideInstrumentContext(viewModel: ContextsViewModel): InstrumentContext =
        viewModel.instrumentContext

    @Provides
    fun provideOrderContext(viewModel: ContextsViewModel): OrderContext =
        viewModel.orderContext

    @Provides
    fun provideOrderTypeContext(viewModel: ContextsViewModel): OrderTypeContext =
        viewModel.orderTypeContext

    @Provides
    fun provideVolumeContext(viewModel: ContextsViewModel): VolumeContext =
        viewModel.volumeContext

    @Provides
    fun providePendingContext(viewModel: ContextsViewModel): PendingContext =
        viewModel.pendingContext

    @Provides
    fun provideStopLossContext(viewModel: ContextsViewModel): StopLossContext =
        viewModel.stopLossContext

    @Provides
    fun provideTakeProfitContext(viewModel: ContextsViewModel): TakeProfitContext =
        viewModel.takeProfitContext

    @Provides
    fun provideViewModel(activity: Activity, factory: ViewModelFactory): ContextsViewModel {
        // The cast throws ClassCastException if the injected Activity is not an AppCompatActivity.
        // The viewModels delegate is lazy, so the store lookup happens on the read in the next
        // line, and repeated provisions in one activity return the same instance.
        val viewModel: ContextsViewModel by (activity as AppCompatActivity).viewModels { factory }
        return viewModel
    }

    /**
     * Called whenever a new instance is needed, and each call returns a new object; sharing comes
     * only from the activity's ViewModelStore caching the first one.
     */
    @Provides
    @IntoMap
    @ClassKey(ContextsViewModel::class)
    fun provideContextsViewModel(): ViewModel =
        ContextsViewModel()

    /**
     * All fields are created once at construction and are never reassigned, so every provider
     * above sees the same context objects for the view model's lifetime.
     */
    class ContextsViewModel : ViewModel() {
        val instrumentContext = InstrumentContext()
        val orderContext = OrderContext()
        val orderTypeContext = OrderTypeContext()
        val volumeContext = VolumeContext()
        val pendingContext = PendingContext()
        val stopLossContext = StopLossContext()
        val takeProfitContext = TakeProfitContext()
        val closeModeContexts = CloseModeContexts()
    }
}
