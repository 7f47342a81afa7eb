/*
 * A Flow that, on collection, wraps the downstream collector in a FeesPipValueCollector bound to
 * the view model, then collects the source flow into it. Class id 0 builds the collector in mode
 * 0; any other id builds it in mode 1. Each collect call creates its own wrapper, so nothing is
 * shared between collections.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through a FeesPipValueCollector; the class id selects the collector's mode.
public final class OrderFlowCollectorWrapper implements Flow {
    public final int $r8$classId;
    public final Flow service;
    public final MultiFactoryInjector viewModel;

    public OrderFlowCollectorWrapper(Flow rxFlow, MultiFactoryInjector orderFactory, int i) {
        this.$r8$classId = i;
        this.service = rxFlow;
        this.viewModel = orderFactory;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                FeesPipValueCollector feesCollector = new FeesPipValueCollector(collector, this.viewModel, 0);
                Object collected = this.service.collect(feesCollector, continuation);
                // If the source collection suspended, COROUTINE_SUSPENDED is passed up so the
                // caller suspends too. Otherwise collection has finished and Unit is returned.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // Every id other than 0, for example 1 or 7, lands here and uses mode 1.
            default: {
                FeesPipValueCollector feesCollector = new FeesPipValueCollector(collector, this.viewModel, 1);
                Object collected = this.service.collect(feesCollector, continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
        }
    }
}
