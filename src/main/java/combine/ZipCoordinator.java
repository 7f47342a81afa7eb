/*
 * Coordinates n ZipInner observers that feed one downstream. The AtomicInteger value starts at n
 * and has two jobs: each value from an inner counts it down, and any terminal event or dispose
 * swaps it to 0, so only the first of those acts.
 */
package combine;

import app.details.DetailsHelpers;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts down the sources that have not emitted yet; once all have, their values are combined
 * and passed downstream.
 */
public final class ZipCoordinator extends AtomicInteger implements xx1.c_2 {
    public final DetailsHelpers combiner;
    /**
     * One slot per source, written by the inner with the same index and passed whole to the
     * combiner.
     */
    public final Object[] values;
    public final vx1.h_2 downstream;
    public final ZipInner[] inners;

    public ZipCoordinator(vx1.h_2 actual, int n, DetailsHelpers combiner) {
        super(n);
        this.downstream = actual;
        this.combiner = combiner;
        ZipInner[] zipInnerArr = new ZipInner[n];
        for (int i = 0; i < n; i++) {
            zipInnerArr[i] = new ZipInner(this, i);
        }
        this.inners = zipInnerArr;
        this.values = new Object[n];
    }

    /**
     * Passes every inner except the one at index except to ay1.c_2.a, skipping the inner that
     * signalled.
     */
    public final void disposeExcept(int except) {
        ZipInner[] zipInnerArr = this.inners;
        int length = zipInnerArr.length;
        for (int i = 0; i < except; i++) {
            ay1.c_2.a(zipInnerArr[i]);
        }
        for (except++; except < length; except++) {
            ay1.c_2.a(zipInnerArr[except]);
        }
    }

    @Override
    public final void dispose() {
        int i = getAndSet(0);
        // Only a call that finds a positive count passes the inners on, so a repeated dispose or
        // one after termination has no effect.
        if (i > 0) {
            ZipInner[] zipInnerArr = this.inners;
            for (int i2 = 0; i2 < zipInnerArr.length; i2++) {
                ZipInner zipInner = zipInnerArr[i2];
                ay1.c_2.a(zipInner);
            }
        }
    }
}
