/*
 * Holds the state of a suspended ImageFetcher.execute call. This class writes only result and
 * flags. The slots state, channel, runtime, value, emitter, flowState and index are left for
 * execute to fill. On resume it records the result, sets the sign bit in flags and reenters
 * owner.execute, passing null for every argument except itself.
 */
package app.flow.resume3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import image.ImageOptions;
import image.ImageRequest;

import app.push.cache.EmptyCallback;
import app.push.cache.ProcessState;

public final class ResumeWithCollector extends ContinuationImpl {
    public ImageFetcher state;
    public ImageRequest channel;
    public ProcessState runtime;
    public Object value;
    public EmptyCallback emitter;
    public ImageOptions flowState;
    public int index;
    public Object result;
    public int flags;
    public final ImageFetcher owner;

    public ResumeWithCollector(final ImageFetcher owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
