/*
 * Drains queued sample times through a renderer and turns each decision into output events.
 * drainSamples peeks at the oldest presentation time and lets sizeHistory update lastSampleTime.
 * It then asks renderer.a what to do; on a render or a drop it removes the sample and notifies the
 * objects reachable through clock. Format changes found in formatHistory are published by
 * rebuilding clock.first and posting a DispatchRunnable on config.h.
 */
package app.player;

import app.core.f0_2;
import app.core.j0_2;
import app.core.s_2;

import android.os.SystemClock;

import app.auth3.TaggedHolder;

import app.dispatch11.DispatchRunnable;

import app.flow13.RetryWithBackoff;

import java.util.NoSuchElementException;

import app.player.c_2;
import app.player.g_2;
import app.player.v_2;

import x5.b1_2;
import x5.d0_2;
import x5.o_2;
import x5.p_2;

public final class PlaybackPositionTracker {
    public final TaggedHolder clock;
    public final f0_2 formatHistory;
    public final RetryWithBackoff sampleBuffer;
    public final s_2 sampleQueue;
    public final v_2 renderer;
    public final f0_2 sizeHistory;
    public long lastSampleTime;
    public long lastPresentationTime;
    public b1_2 currentFormat;
    public long lastDecodeTime;
    public long lastRenderTime;

    public PlaybackPositionTracker(TaggedHolder clock, v_2 renderer) {
        this.clock = clock;
        this.renderer = renderer;
        this.sampleBuffer = new RetryWithBackoff();
        this.formatHistory = new f0_2();
        this.sizeHistory = new f0_2();
        
        // Initialize sample queue with default capacity (16)
        s_2 queue = new s_2();
        int capacity = 16;
        // Rounds capacity up to a power of two; 16 already is one, while 10 would become
        // highestOneBit(9) << 1 = 16.
        if (Integer.bitCount(capacity) != 1) {
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }
        // drainSamples reads the head at index e and treats g == 0 as empty. h holds capacity - 1,
        // here 15, which has all low bits set only because capacity is a power of two.
        queue.e = 0;
        queue.f = -1;
        queue.g = 0;
        queue.i = new long[capacity];
        queue.h = capacity - 1;
        this.sampleQueue = queue;
        
        // Long.MIN_VALUE + 1 is the starting value of these times until a sample sets them.
        this.lastPresentationTime = -9223372036854775807L;
        this.currentFormat = b1_2.d;
        this.lastDecodeTime = -9223372036854775807L;
        this.lastRenderTime = -9223372036854775807L;
    }

    /**
     * Loops until the queue is empty or the renderer returns 4 or 5. Results 0 and 1 render the head
     * sample, 2 and 3 drop it, and 4 leaves it queued but records its time. Any other result
     * throws IllegalStateException.
     */
    public final void drainSamples(long l, long l2) {
        TaggedHolder holder = this.clock;
        c_2 config = (c_2) holder.second;
        while (true) {
            s_2 queue = this.sampleQueue;
            if (queue.g == 0) {
                return;
            }
            if (queue.g == 0) {
                throw new NoSuchElementException();
            }
            // Peeks without removing, so a result of 4 or 5 leaves the sample in place for the
            // next call.
            long presentationTime = ((long[]) queue.i)[queue.e];
            Long baseTimeMs = (Long) this.sizeHistory.V(presentationTime);
            // The comparison unboxes the Long, and renderer.f(2) runs only when the value found
            // actually differs from lastSampleTime.
            if (baseTimeMs != null && baseTimeMs != this.lastSampleTime) {
                this.lastSampleTime = baseTimeMs.longValue();
                this.renderer.f(2);
            }
            long lastSampleTime = this.lastSampleTime;
            v_2 renderer = this.renderer;
            RetryWithBackoff buffer = this.sampleBuffer;
            // sampleBuffer is passed in for the renderer to fill; its releaseTimeNs is read below
            // for result 1.
            int result = renderer.a(presentationTime, l, l2, lastSampleTime, false, false, buffer);
            if (result == 0 || result == 1) {
                this.lastDecodeTime = presentationTime;
                boolean isDropped = result == 0;
                // queue.e() advances the queue, and its long result is the frame time used for the
                // format lookup and the output calls.
                long frameTimeNs = queue.e();
                b1_2 newFormat = (b1_2) this.formatHistory.V(frameTimeNs);
                // b1_2.d is the initial currentFormat, so it is never published, and a repeat of
                // the current format is skipped.
                if (newFormat != null && !newFormat.equals(b1_2.d) && !newFormat.equals(this.currentFormat)) {
                    this.currentFormat = newFormat;
                    o_2 builder = new o_2();
                    builder.t = newFormat.a;
                    builder.u = newFormat.b;
                    builder.m = d0_2.m("video/raw");
                    holder.first = new p_2(builder);
                    config.h.execute(new DispatchRunnable(13, holder, newFormat));
                }
                // Result 0 stamps the frame with System.nanoTime(); result 1 uses the release time
                // the renderer wrote into sampleBuffer.
                long renderTimeNs = isDropped ? System.nanoTime() : buffer.releaseTimeNs;
                // CallbackTask type 0 is posted only on the first render after renderer.e was
                // something other than 3, and only when config.d is set.
                boolean needsStateChange = renderer.e != 3;
                renderer.e = 3;
                renderer.l.getClass();
                renderer.g = j0_2.P(SystemClock.elapsedRealtime());
                if (needsStateChange && config.d != null) {
                    config.h.execute(new CallbackTask(holder, 0));
                }
                // Falls back to an empty format when none has been published yet.
                p_2 format = (p_2) holder.first;
                if (format == null) {
                    format = new p_2(new o_2());
                }
                config.i.c(frameTimeNs, renderTimeNs, format, null);
                // Each rendered sample takes the next entry from config.c and reports this frame's
                // render time through it.
                g_2 emitter = (g_2) config.c.remove();
                emitter.c.H0(emitter.a, emitter.b, renderTimeNs);
            } else if (result == 2 || result == 3) {
                this.lastDecodeTime = presentationTime;
                // The dropped sample is removed without a format check; CallbackTask type 1 then
                // runs onRenderStart, and the next config.c entry is told of the drop.
                queue.e();
                config.h.execute(new CallbackTask(holder, 1));
                g_2 emitter = (g_2) config.c.remove();
                emitter.c.L0(emitter.a, emitter.b);
            } else if (result == 4) {
                // Records the time but keeps the sample queued and ends the loop.
                this.lastDecodeTime = presentationTime;
                return;
            } else if (result != 5) {
                throw new IllegalStateException(String.valueOf(result));
            } else {
                return;
            }
        }
    }
}
