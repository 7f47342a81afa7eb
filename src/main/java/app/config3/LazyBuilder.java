/*
 * Deferred factory that builds a flow from captured dependencies only when invoked. invoke casts
 * the state holder's third slot to a variant repository, derives a flow model from the stored one
 * through two successive copies, then asks that repository to create the flow from the stored
 * key-value store and the derived model.
 */
package app.config3;

import app.declarations.CalendarViewModel;
import app.declarations.KeyValueStore;
import app.descriptors.BenefitStatus;
import app.di8.StateHolder;
import app.variants.ClientVariantRepository;
import types.Navigable;

import kotlin.jvm.functions.Function0;

public final class LazyBuilder implements Function0 {
    public final StateHolder stateHolder;
    public final KeyValueStore keyValueStore;
    public final FlowRenderer flowRenderer;
    public final Navigable navigable;
    public final BenefitStatus benefitStatus;

    public LazyBuilder(StateHolder stateHolder, KeyValueStore context, FlowRenderer flowModel, Navigable navigable, BenefitStatus viewModelFactory) {
        this.stateHolder = stateHolder;
        this.keyValueStore = context;
        this.flowRenderer = flowModel;
        this.navigable = navigable;
        this.benefitStatus = viewModelFactory;
    }

    @Override
    public final Object invoke() {
        ClientVariantRepository clientVariantRepository = (ClientVariantRepository) this.stateHolder.third;
        KeyValueStore keyValueStore = this.keyValueStore;
        CalendarViewModel calendarViewModel = this.navigable.getCalendarViewModel();
        // The inner copy sets the calendar view model's type, or null when the navigable has no
        // calendar view model. The outer copy applies the benefit status value on top of that
        // result.
        FlowRenderer flowModel = FlowRenderer.copy(FlowRenderer.copy(this.flowRenderer, null, false, null, calendarViewModel != null ? calendarViewModel.getType() : null, 31), null, this.benefitStatus.getValue(), null, null, 59);
        return clientVariantRepository.createFlow(keyValueStore, flowModel);
    }
}
