/*
 * Continuation for ProfileFeatureResolver.filterUpcomingTransactions. Its fields keep the loop
 * state (collection, iterator, index, counter, current item and a temporary) so the loop can pick
 * up where it stopped after a suspension.
 */
package coroutines;

import java.util.Collection;
import java.util.Iterator;

import continuation.Continuation;
import model.ExdSummary;
import app.profile.visibility.ProfileFeatureResolver;

public final class CollectionContinuation extends Continuation {
    public Collection collection;
    public int index;
    public int counter;
    public Iterator iterator;
    public int label;
    public Object result;

    public final ProfileFeatureResolver resolver;

    public ExdSummary item;
    public Object tmp;

    public CollectionContinuation(ProfileFeatureResolver profileFeatureResolver, Continuation continuation) {
        super(continuation);
        this.resolver = profileFeatureResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit while keeping the lower bits tells the resolver it is being
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null because the saved state in this continuation takes
        // its place.
        return this.resolver.filterUpcomingTransactions(null, this);
    }
}
