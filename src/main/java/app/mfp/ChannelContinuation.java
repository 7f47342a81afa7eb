/*
 * Resume point for DomainUrlSource.fetchDomain: invokeSuspend saves the delivered value, sets the
 * sign bit of state, and calls the static fetchDomain with the stored channel and this object.
 */
package app.mfp;

public final class ChannelContinuation extends suspension.Continuation {
    public Object result;
    public int state;
    public final DomainUrlSource channel;

    public ChannelContinuation(DomainUrlSource channel, suspension.Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return DomainUrlSource.fetchDomain(this.channel, this);
    }
}
