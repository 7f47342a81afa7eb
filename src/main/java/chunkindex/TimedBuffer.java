/*
 * BaseException subclass that also carries a mutable lastSampleTimeUs field.
 */
package chunkindex;

import worker.BaseException;

public class TimedBuffer extends BaseException {
    public long lastSampleTimeUs;

    public TimedBuffer(int i) {
        super(i);
    }
}
