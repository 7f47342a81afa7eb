/*
 * Holds two floats whose meaning depends on the constructor used: kind 6 derives ratio from a
 * density, and kind 1 stores a pair of range bounds. toPoint turns a progress value into a p0_2 by
 * way of logOf.
 */
package app.chart.model;

import p3.c_2;
import x.b_2;
import x.p0_2;
import x.q0_2;

/**
 * Holder of two floats shared by several variants; {@code kind} tells
 * which variant an instance is.
 */
public final class ExpCurve {

    public final int kind;
    public float scale;
    public float ratio;

    public ExpCurve(float scale, float ratio, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.ratio = ratio;
    }

    /**
     * scale and ratio keep their 0.0f defaults until something assigns them.
     */
    public ExpCurve(int kind) {
        this.kind = kind;
    }

    public ExpCurve() {
        kind = 0;
        scale = 0.0f;
        ratio = 0.0f;
    }

    public ExpCurve(float scale, c_2 density) {
        this.kind = 6;
        this.scale = scale;

        float rate = q0_2.a;
        ratio = density.getDensity() * 386.0878f * 160 * .84f;
    }

    public ExpCurve(float minValue, float maxValue, float minRange, float maxRange) {
        this.kind = 1;
        this.scale = minRange;
        this.ratio = maxRange;
    }

    public p0_2 toPoint(float progress) {
        double size = logOf(progress);
        double rate = q0_2.a;
        double rateMinusOne = rate - 1.0;
        // Both computed outputs share size = logOf(progress) and the product scale * ratio. The
        // third value is exp(size / (rate - 1)) times 1000, truncated to long.
        double coefficient = scale * ratio;

        return new p0_2(
                progress,
                (float) (Math.exp(rate / rateMinusOne * size) * coefficient),
                (long) (Math.exp(size / rateMinusOne) * 1000.0)
        );
    }

    public double logOf(float progress) {
        float[] color = b_2.a;

        // With scale = ratio = 1 and progress = -10, abs gives 10, times 0.35 is 3.5, and log(3.5)
        // ≈ 1.253. A progress of 0 yields negative infinity.
        return Math.log((double) (Math.abs(progress) * 0.35f) / (scale * ratio));
    }

    @Override
    public String toString() {
        // Only kind 0 has its own text form; every other kind falls back to Object's.
        switch (kind) {
            case 0:
                return new StringBuilder("PortHeight{min=").append(scale)
                        .append(", max=").append(ratio).append('}').toString();
            default:
                return super.toString();
        }
    }
}
