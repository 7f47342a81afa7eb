/*
 * Continuation object for a suspend call into UrlsApiClient.fetchUrls: label and result hold the
 * suspended call's progress, and invokeSuspend stores the resumed value, then calls fetchUrls
 * again with itself.
 */
package app.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin: Continuation che riprende l'esecuzione in UrlsApiClient$fetchUrls
public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UrlsApiClient owner;

    public ResumeContinuation(UrlsApiClient client, Continuation completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, which fetchUrls can test to continue
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUrls(null, this);
    }
}
