/*
 * Carries fetchAndCacheSplits across suspensions. The saved locals are a List, two Collections, an
 * Iterator, a Date, a String and two ints, and they are restored when invokeSuspend re-enters the
 * method.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SplitPlatformRepository.fetchAndCacheSplits.
public final class SplitRepositoryContinuationD extends ContinuationImpl {
    public List L$0;
    public Collection L$1;
    /**
     * The saved Iterator lets an iteration paused mid-way carry on from the same position on
     * resumption.
     */
    public Iterator L$2;
    public Date L$3;
    public String L$4;
    public Collection L$5;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final SplitPlatformRepository this$0;

    public SplitRepositoryContinuationD(SplitPlatformRepository splitPlatformRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = splitPlatformRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered method that this is a resumption and not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndCacheSplits(this);
    }
}
