/*
 * Estimates the velocity of one float signal from recent timestamped samples. addDataPoint writes
 * into a 20-slot ring buffer of reused DataPoint objects. calculateVelocity walks that buffer
 * backwards from the newest sample, copying values and negative ages into the positions and
 * offsets scratch arrays. It then applies either a least-squares fit (Lsq2) or an impulse
 * accumulation (Impulse), multiplies the rate by 1000 and clamps it to plus or minus the given
 * maximum. The buffer, index and scratch arrays are instance state reused on every call without
 * synchronization.
 */
package app.math.curve;

import p2.Preconditions;

import app.lazy.SafeException;

public final class VelocityTracker2 {
    public final boolean differentialAxes;
    public final float[] offsets;
    public final float[] positions;
    /**
     * Minimum number of in-window samples needed before any estimate is made: 3 for Lsq2, 2 for
     * Impulse.
     */
    public final int sampleCount;
    public final Strategy strategy;
    /**
     * Output array for CurveMath.solveLeastSquares; index 1 is read as the rate.
     */
    public final float[] coefficients = new float[3];
    public final DataPoint[] samples = new DataPoint[20];
    /**
     * Slot of the newest sample. The first addDataPoint advances it from 0 to 1, so slot 0 stays
     * empty until the buffer wraps, and the backward walk stops there.
     */
    public int index = 0;

    public VelocityTracker2() {
        this(false, Strategy.Lsq2);
    }

    public VelocityTracker2(boolean differentialAxes, Strategy strategy) {
        int minimumSamples;
        this.differentialAxes = differentialAxes;
        this.positions = new float[20];
        this.offsets = new float[20];
        // Differential axes work only with Impulse, and this check runs before the strategy
        // switch.
        if (differentialAxes && strategy.equals(Strategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        // Any strategy other than the two handled values throws.
        switch (strategy) {
            case Lsq2:
                minimumSamples = 3;
                break;
            case Impulse:
                minimumSamples = 2;
                break;
            default:
                throw new SafeException(0);
        }
        this.sampleCount = minimumSamples;
        this.strategy = strategy;
    }

    public final void addDataPoint(float value, long time) {
        // Advances first and then writes, so index always names the newest sample; for example,
        // index 19 wraps to 0.
        int slot = (this.index + 1) % 20;
        this.index = slot;
        DataPoint[] samples = this.samples;
        DataPoint existing = samples[slot];
        // A DataPoint is allocated only on the first pass through a slot; later passes overwrite
        // that object in place.
        if (existing == null) {
            DataPoint created = new DataPoint();
            created.time = time;
            created.dataPoint = value;
            samples[slot] = created;
            return;
        }
        existing.time = time;
        existing.dataPoint = value;
    }

    public final float calculateVelocity(float maximumVelocity) {
        float positionDelta;
        // The negated test also catches NaN, because NaN > 0 is false.
        if (!(maximumVelocity > 0.0f)) {
            Preconditions.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int newestIndex = this.index;
        DataPoint newestSample = this.samples[newestIndex];
        // With no samples yet, the estimate is zero.
        if (newestSample == null) {
            return 0.0f;
        }
        float velocity = 0.0f;
        int count = 0;
        DataPoint previousSample = newestSample;
        // Walk the ring buffer backwards, starting at the newest sample
        for (int cursor = newestIndex; this.samples[cursor] != null; cursor = cursor == 0 ? 19 : cursor - 1) {
            DataPoint sample = this.samples[cursor];
            // Age is measured from the newest sample, and gap from the sample visited just before
            // this one. The walk therefore stops at a sample older than 100 time units or more
            // than 40 away from its neighbour.
            float age = newestSample.time - sample.time;
            float gap = Math.abs(sample.time - previousSample.time);
            // For Impulse on non-differential axes the reference stays pinned to the newest
            // sample, so the next gap equals the absolute age and the 40 limit also caps age.
            previousSample = this.strategy != Strategy.Lsq2 && !this.differentialAxes ? newestSample : sample;
            if (age > 100.0f || gap > 40.0f) {
                break;
            }
            float[] positionValues = this.positions;
            positionValues[count] = sample.dataPoint;
            float[] offsetValues = this.offsets;
            // Offsets are negative ages, so index 0 is the newest sample at 0; for example, times
            // 1000, 990 and 975 give offsets 0, -10 and -25.
            offsetValues[count] = -age;
            count++;
            // Keeps count within the 20-slot scratch arrays.
            if (count >= 20) {
                break;
            }
        }
        float accumulator = 0.0f;
        // With too few samples, velocity stays 0 and 0 is returned.
        if (count >= this.sampleCount) {
            switch (this.strategy) {
                case Lsq2:
                    try {
                        float[] coefficients = this.coefficients;
                        // An IllegalArgumentException from the fit is swallowed and leaves the
                        // rate at 0.
                        CurveMath.solveLeastSquares(this.offsets, this.positions, count, coefficients);
                        accumulator = coefficients[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                    velocity = accumulator * 1000;
                    break;
                case Impulse:
                    // Starts at the oldest kept sample and steps toward the newest; here "earlier"
                    // indexes the newer sample of each pair.
                    int lastIndex = count - 1;
                    float laterOffset = this.offsets[lastIndex];
                    int cursorIndex = lastIndex;
                    for (int pointIndex = cursorIndex; cursorIndex > 0; pointIndex = cursorIndex) {
                        int earlierIndex = cursorIndex - 1;
                        float earlierOffset = this.offsets[earlierIndex];
                        // Pairs with equal offsets would divide by zero, so they are skipped, but
                        // the cursor still moves on.
                        if (laterOffset != earlierOffset) {
                            if (this.differentialAxes) {
                                positionDelta = -this.positions[earlierIndex];
                            } else {
                                positionDelta = this.positions[pointIndex] - this.positions[earlierIndex];
                            }
                            // Both the offset difference and the position delta run older minus
                            // newer, so their ratio is the forward rate. For example, value 3 at
                            // -10 and value 5 at 0 give (3-5)/(-10-0) = 0.2.
                            float currentVelocity = positionDelta / (laterOffset - earlierOffset);
                            // The accumulator's sign times sqrt(2*|acc|) is the running estimate,
                            // and each segment rate v moves the accumulator by |v| times (v minus
                            // that estimate).
                            float velocityChange = currentVelocity - (Math.signum(accumulator) * ((float) Math.sqrt(Math.abs(accumulator) * 2)));
                            accumulator += Math.abs(currentVelocity) * velocityChange;
                            if (pointIndex == lastIndex) {
                                // Only the first pair is halved. For example, a first rate of 4
                                // gives 4*4 = 16, halved to 8, and sqrt(2*8) is again 4.
                                accumulator *= 0.5f;
                            }
                        }
                        cursorIndex--;
                        laterOffset = earlierOffset;
                    }
                    // Turns the accumulator back into a rate with the same signed root, then
                    // multiplies it by 1000.
                    velocity = Math.signum(accumulator) * ((float) Math.sqrt(Math.abs(accumulator) * 2)) * 1000;
                    break;
                default:
                    throw new SafeException(0);
            }
        }
        // Exact zero and NaN, such as from 0/0, both return 0.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        // Clamps to [-max, max]. For example, with max 800, the value 950 returns 800, -950
        // returns -800 and 500 passes through.
        if (velocity > 0.0f) {
            if (!(velocity > maximumVelocity)) {
                return velocity;
            }
        } else {
            maximumVelocity = -maximumVelocity;
            if (!(velocity < maximumVelocity)) {
                return velocity;
            }
        }
        return maximumVelocity;
    }

    /**
     * The int argument is ignored; this builds a differential-axes Impulse tracker.
     */
    public VelocityTracker2(int ignored) {
        this(true, Strategy.Impulse);
    }
}
