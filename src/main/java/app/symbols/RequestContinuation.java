/*
 * Resume point for SymbolLoader.loadSymbol: invokeSuspend saves the delivered value, sets the sign
 * bit of state, and calls loadSymbol on the stored client with null and itself.
 */
package app.symbols;

public final class RequestContinuation extends suspension.Continuation {
    public final SymbolLoader client;
    public Object result;
    public int state;
    public String url;

    public RequestContinuation(SymbolLoader client, suspension.Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.loadSymbol(null, this);
    }
}
