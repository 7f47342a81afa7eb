/*
 * Value type for a min and max pair; equals compares with Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0.
 */
package order;

/**
 * Immutable pair of min/max bounds.
 */
public final class Bounds {
  public final double min;
  public final double max;

  public Bounds(double min, double max) {
      this.min = min;
      this.max = max;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Bounds)) return false;
      Bounds other = (Bounds) o;
      return Double.compare(min, other.min) == 0
              && Double.compare(max, other.max) == 0;
  }

  @Override
  public int hashCode() {
      // Folds each double's 64 bits into 32 by xoring the high and low halves, then combines them
      // as min times 31 plus max, which matches the bitwise equality used by equals.
      long minBits = Double.doubleToLongBits(min);
      long maxBits = Double.doubleToLongBits(max);
      return (int) (minBits ^ (minBits >>> 32)) * 31 + (int) (maxBits ^ (maxBits >>> 32));
  }

  @Override
  public String toString() {
      return "Bounds(min=" + min + ", max=" + max + ")";
  }
}
