/*
 * Immutable value object that wraps one double score, with value equality, matching hashing and a
 * readable toString.
 */
package app.errors2;

public final class ConfidenceScore {
    public final double score;

    public ConfidenceScore(double d) {
        this.score = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfidenceScore)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, the same way the
        // bit-based hash does.
        return Double.compare(this.score, ((ConfidenceScore) obj).score) == 0;
    }

    public final int hashCode() {
        // XOR of the upper and lower 32-bit halves of the double's bits.
        long doubleToLongBits = Double.doubleToLongBits(this.score);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return "ConfidenceScore(score=" + this.score + ")";
    }
}
