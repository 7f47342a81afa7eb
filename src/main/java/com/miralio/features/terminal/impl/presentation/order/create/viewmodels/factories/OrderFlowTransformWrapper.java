/*
 * A Flow that collects its source into an OrderInfoCollector wrapping the downstream collector.
 * Each class id builds that collector differently. Id 0 passes the injector and calculation model.
 * Id 1 treats context as an Instrument and builds mode 2. Any other id treats context as a
 * MultiFactoryInjector, builds mode 1 and requires the source to be a k22.m_2. The id and context
 * must be paired correctly, or collect throws ClassCastException.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import com.miralio.features.terminal.impl.domain.models.CalculationModel;
import com.miralio.terminal.connection.model.Instrument;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through an OrderInfoCollector built for the selected class id.
public final class OrderFlowTransformWrapper implements Flow {
    public final int $r8$classId;
    /**
     * Typed as Object because it holds an injector or an Instrument, depending on the class id.
     */
    public final Object context;
    public final Flow service;
    public final CalculationModel viewModel;

    /**
     * This constructor always sets class id 0, so context is the injector.
     */
    public OrderFlowTransformWrapper(Flow fv2, MultiFactoryInjector orderFactory, CalculationModel orderSettings) {
        this.$r8$classId = 0;
        this.service = fv2;
        this.context = orderFactory;
        this.viewModel = orderSettings;
    }

    /**
     * Accepts any id. The caller must pass an Instrument for id 1 and a MultiFactoryInjector for
     * every other non-zero id.
     */
    public OrderFlowTransformWrapper(Flow flow2, CalculationModel orderSettings, Object obj, int i) {
        this.$r8$classId = i;
        this.service = flow2;
        this.viewModel = orderSettings;
        this.context = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                MultiFactoryInjector injector = (MultiFactoryInjector) this.context;
                CalculationModel args = this.viewModel;
                OrderInfoCollector infoCollector = new OrderInfoCollector(collector, injector, args);
                Object collected = this.service.collect(infoCollector, continuation);
                // A suspended source collection returns COROUTINE_SUSPENDED so the caller suspends
                // too; otherwise Unit signals completion.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 1: {
                Instrument instrument = (Instrument) this.context;
                CalculationModel args = this.viewModel;
                // The argument order differs from the default branch, and mode 2 is chosen for id
                // 1.
                OrderInfoCollector infoCollector = new OrderInfoCollector(collector, args, instrument, 2);
                Object collected = this.service.collect(infoCollector, continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            default: {
                // The source must be a k22.m_2 for this cast, for example when id is 2.
                k22.h_2 sourceFlow = (k22.m_2) this.service;
                MultiFactoryInjector injector = (MultiFactoryInjector) this.context;
                CalculationModel args = this.viewModel;
                Object collected = sourceFlow.collect(new OrderInfoCollector(collector, args, injector, 1), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
        }
    }
}
