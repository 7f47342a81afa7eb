/*
 * Value object whose equality, hash and string form depend only on the stored weight adjustment,
 * so two instances with the same adjustment are interchangeable as map keys.
 */
package font;

/**
 * Holds the font weight adjustment applied when resolving fonts.
 */
public final class FontWeightInterceptor {
  public final int fontWeightAdjustment;

  public FontWeightInterceptor(int weight) {
      this.fontWeightAdjustment = weight;
  }

  @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FontWeightInterceptor)) return false;
      FontWeightInterceptor that = (FontWeightInterceptor) o;
      return fontWeightAdjustment == that.fontWeightAdjustment;
  }

  /**
   * Returns the adjustment itself, which stays consistent with equals, since equals compares only
   * that field.
   */
  @Override public int hashCode() { return fontWeightAdjustment; }

  @Override public String toString() {
      return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment + ')';
  }
}
