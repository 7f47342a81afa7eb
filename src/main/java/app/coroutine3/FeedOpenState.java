package app.coroutine3;

public final class FeedOpenState extends az1.c_2 {

    public final CachedSymbolProvider owner;
    public Object result;
    public int label;

    public FeedOpenState(CachedSymbolProvider owner, az1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The static entry takes only the owner and this frame; no other arguments are
        // re-supplied.
        return CachedSymbolProvider.createSymbolProvider(owner, this);
    }
}
