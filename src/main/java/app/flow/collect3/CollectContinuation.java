package app.flow.collect3;

import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactoryImpl;
import app.di8.TerminalComponent;
import app.pricealert.model.PriceAlert;
import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PriceAlertItemsFactoryImpl injector;
    public Object pending;
    public int phase;
    public int position;
    public Collection collection;
    public Iterator iterator;
    public boolean flag;
    public PriceAlert priceAlert;
    public TerminalComponent component;
    public int size;
    public int index;

    public CollectContinuation(PriceAlertItemsFactoryImpl injector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.injector = injector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resumed result goes into pending before phase changes. The sign bit is set while the
        // lower bits stay intact, then create is re-entered with null, null, false and this
        // object.
        this.pending = result;
        this.phase |= Integer.MIN_VALUE;
        return injector.create(null, null, false, this);
    }
}
