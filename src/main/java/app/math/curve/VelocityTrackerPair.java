/*
 * Bundles two independent default velocity trackers (Lsq2, non-differential), one per axis, with a
 * lastTime timestamp.
 */
package app.math.curve;

public final class VelocityTrackerPair {
    public long lastTime;
    public final VelocityTracker2 xAxis;
    public final VelocityTracker2 yAxis;

    public VelocityTrackerPair() {
        Strategy strategy = Strategy.Lsq2;
        this.xAxis = new VelocityTracker2();
        this.yAxis = new VelocityTracker2();
    }
}
