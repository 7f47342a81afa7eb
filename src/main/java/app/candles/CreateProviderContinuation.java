package app.candles;

import az1.c_2;

public final class CreateProviderContinuation extends c_2 {

    public boolean flagA;

    public SuffixedProvider page;

    public final HistoryProvider reader;

    public boolean flagB;

    public int label;

    public Object result;

    public CreateProviderContinuation(HistoryProvider reader, c_2 completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, then sets the sign bit of label, keeping its lower bits,
        // before re-entering createProvider.
        this.result = result;
        label |= 0x80000000;
        return reader.createProvider(this);
    }
}
