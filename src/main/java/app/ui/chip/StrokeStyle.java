/*
 * Value type for three stroke ints. Its equals, hashCode and toString all use thickness, color and
 * activeColor, so equal triples behave as one map key.
 */
package app.ui.chip;

public final class StrokeStyle {
  public final int thickness;

  public final int color;

  public final int activeColor;

  public StrokeStyle(int thickness, int color, int activeColor) {
    this.thickness = thickness;
    this.color = color;
    this.activeColor = activeColor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StrokeStyle)) return false;
    StrokeStyle that = (StrokeStyle) other;
    if (this.thickness != that.thickness) return false;
    if (this.color != that.color) return false;
    return this.activeColor == that.activeColor;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31, wrapping on overflow; for (1, 2, 3) it yields
    // (1*31+2)*31+3 = 1026.
    int result = thickness;
    result = 31 * result + color;
    result = 31 * result + activeColor;
    return result;
  }

  @Override
  public String toString() {
    return "Stroke(thickness=" + thickness + ", color=" + color + ", activeColor=" + activeColor + ")";
  }
}
