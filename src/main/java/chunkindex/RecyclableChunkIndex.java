/*
 * Wraps another ChunkIndex, shifts its timeline by offsetUs, and returns itself to a pool when
 * recycled. Lookups by time subtract the offset before asking the delegate, and times coming back
 * have it added. Because reset clears the delegate, the delegate must be set again before the next
 * lookup.
 */
package chunkindex;

import allocation.ChunkAllocator;

import app.dispatch13.DispatchAdapter;

import queue.ChunkQueue;

import worker.FlowEmitter;

import java.util.List;

public final class RecyclableChunkIndex extends FlowEmitter implements ChunkIndex {
    public ChunkIndex delegate;
    public long offsetUs;
    public final int variant;
    public Object source;

    @Override // chunkindex.ChunkIndex
    public final int indexOfTime(long timeUs) {
        ChunkIndex chunkIndex = this.delegate;
        long j = this.offsetUs;
        // getClass() works as a null check: a cleared or unset delegate throws
        // NullPointerException here.
        chunkIndex.getClass();
        // With offsetUs 2,000,000, a query for 5,000,000 asks the delegate about 3,000,000.
        return chunkIndex.indexOfTime(timeUs - j);
    }

    @Override // chunkindex.ChunkIndex
    public final long timeUsOf(int i) {
        ChunkIndex chunkIndex = this.delegate;
        long j = this.offsetUs;
        chunkIndex.getClass();
        // Reverse shift: a delegate time of 1,000,000 with offsetUs 2,000,000 comes back as
        // 3,000,000.
        return chunkIndex.timeUsOf(i) + j;
    }

    @Override // chunkindex.ChunkIndex
    public final List cuesAt(long timeUs) {
        ChunkIndex chunkIndex = this.delegate;
        long j = this.offsetUs;
        chunkIndex.getClass();
        return chunkIndex.cuesAt(timeUs - j);
    }

    @Override // chunkindex.ChunkIndex
    public final int count() {
        ChunkIndex chunkIndex = this.delegate;
        chunkIndex.getClass();
        return chunkIndex.count();
    }

    public RecyclableChunkIndex() {
        // Leaves source null; before recycle it must hold a DispatchAdapter whose target is a
        // ChunkQueue.
        this.variant = 1;
    }

    public RecyclableChunkIndex(ChunkAllocator chunkAllocator) {
        this.variant = 0;
        this.source = chunkAllocator;
    }

    @Override // worker.FlowEmitter
    public final void reset() {
        this.emitted = 0;
        this.lastEmitUs = 0L;
        this.done = false;
        // offsetUs is not cleared, so the next user must set it together with the delegate.
        this.delegate = null;
    }

    @Override // worker.FlowEmitter
    public final void recycle() {
        int i = this.variant;
        // Variant 1 resets itself and adds itself to the queue's items list; variant 0 hands
        // itself to ChunkAllocator.release instead.
        if (i != 0) {
            ChunkQueue chunkQueue = (ChunkQueue) ((DispatchAdapter) this.source).target;
            chunkQueue.getClass();
            reset();
            chunkQueue.items.add(this);
            return;
        }
        ((ChunkAllocator) this.source).release(this);
    }
}
