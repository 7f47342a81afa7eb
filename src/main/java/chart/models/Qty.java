/*
 * Holds an immutable triple of doubles (min, max and step) with value equality. writeSelf hands
 * the values out as elements 0 to 2, and the seenFields constructor rebuilds them after checking
 * that all three arrived. SymbolInfoQtySerializer, reached through Companion, supplies the
 * descriptor used for the missing-field error.
 */
package chart.models;

import org.jetbrains.annotations.NotNull;

import w22.d1_2;

@s22.f_2
public final class Qty {
   @NotNull
   public static final QtyCompanion Companion = new QtyCompanion();
   private final double max;
   private final double min;
   private final double step;

   public Qty(double min, double max, double step) {
      super();
      this.min = min;
      this.max = max;
      this.step = step;
   }

   public static final void writeSelf(Qty qty, v22.b_2 output, u22.g_2 descriptor) {
      output.y(descriptor, 0, qty.min);
      output.y(descriptor, 1, qty.max);
      output.y(descriptor, 2, qty.step);
   }

   /**
    * Double.compare makes NaN equal NaN and separates 0.0 from -0.0, consistent with the bit
    * patterns hashed below.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Qty)) {
         return false;
      } else {
         Qty qty = (Qty)other;
         if (Double.compare(this.min, qty.min) != 0) {
            return false;
         } else if (Double.compare(this.max, qty.max) != 0) {
            return false;
         } else {
            return Double.compare(this.step, qty.step) == 0;
         }
      }
   }

   public int hashCode() {
      long minBits = Double.doubleToLongBits(this.min);
      long maxBits = Double.doubleToLongBits(this.max);
      long stepBits = Double.doubleToLongBits(this.step);
      // Combines min, max and step with multiplier 31 in the same order equals compares them.
      return (Long.valueOf(minBits).hashCode() * 31 + Long.valueOf(maxBits).hashCode()) * 31 + Long.valueOf(stepBits).hashCode();
   }

   public String toString() {
      return "Qty(min=" + this.min + ", max=" + this.max + ", step=" + this.step + ')';
   }

   /**
    * Bits 0, 1 and 2 stand for min, max and step. For example, 5 & 7 = 5 means max is missing, so
    * d1_2.j is called instead of assigning the fields.
    */
   public Qty(int seenFields, double min, double max, double step) {
      // All three fields must have been read.
      if (7 != (seenFields & 7)) {
         d1_2.j(seenFields, 7, SymbolInfoQtySerializer.INSTANCE.a());
         throw null;
      } else {
         this.min = min;
         this.max = max;
         this.step = step;
      }
   }
}
