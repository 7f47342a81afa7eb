/*
 * Collector serving two flows picked by selector: emit casts each value to that flow's type,
 * passes it to the owning news viewmodel, and returns Unit without suspending.
 */
package app.coroutines5;

import kotlin.coroutines.Continuation;

import app.error4.CalendarLoadState;

import news.filter.NewsFilter;

import kotlin.Unit;

public final class SwitchingEmitter implements j22.k_2 {
    public final int selector;
    public final NewsViewModel owner;

    public SwitchingEmitter(NewsViewModel newsviewmodel, int i) {
        this.selector = i;
        this.owner = newsviewmodel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (selector) {
            case 0:
                owner.newsContext.applyFilter((NewsFilter) obj);
                return Unit.INSTANCE;
            // Any selector other than 0 lands here, and the value is treated as a calendar load
            // state.
            default:
                owner.loadStateSink.accept((CalendarLoadState) obj);
                return Unit.INSTANCE;
        }
    }
}
