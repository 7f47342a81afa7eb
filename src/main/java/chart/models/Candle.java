/*
 * Holds one immutable candle of time, low, high, open, close and volume, with value equality and a
 * field-by-field text form. The six-argument constructor builds it directly, and the constructor
 * taking seenFields first checks that all six elements were seen. writeSelf hands the fields out
 * as element indices 0 to 5. Those indices, the bits in seenFields and the descriptor from
 * CandleSerializer must keep the same order.
 */
package chart.models;

import org.jetbrains.annotations.NotNull;

import w22.d1_2;

@s22.f_2
public final class Candle {
   @NotNull
   public static final CandleCompanion Companion = new CandleCompanion();
   private final double close;
   private final long time;
   private final double high;
   private final double low;
   private final double open;
   private final int volume;

   /**
    * Arguments come in low, high, open, close, volume, time order, although time is element 0 when
    * written. Mixing up the four double prices still compiles.
    */
   public Candle(double low, double high, double open, double close, int volume, long time) {
      super();
      this.time = time;
      this.low = low;
      this.high = high;
      this.open = open;
      this.close = close;
      this.volume = volume;
   }

   /**
    * Bit i of seenFields stands for element i as writeSelf numbers it, so 63 needs bits 0 to 5
    * set. For example, 31 & 63 = 31 leaves bit 5 (volume) unset, so d1_2.j is called and no field
    * is assigned.
    */
   public Candle(int seenFields, long time, double low, double high, double open, double close, int volume) {
      // All six fields must have been read.
      if (63 != (seenFields & 63)) {
         d1_2.j(seenFields, 63, CandleSerializer.INSTANCE.a());
         throw null;
      } else {
         this.time = time;
         this.low = low;
         this.high = high;
         this.open = open;
         this.close = close;
         this.volume = volume;
      }
   }

   /**
    * Writes time as element 0 and then low, high, open, close and volume as 1 to 5, all against
    * one descriptor. Volume goes through v with the index before the value, unlike the other
    * calls.
    */
   public static final void writeSelf(Candle candle, v22.b_2 output, u22.g_2 descriptor) {
      output.i(descriptor, 0, candle.time);
      output.y(descriptor, 1, candle.low);
      output.y(descriptor, 2, candle.high);
      output.y(descriptor, 3, candle.open);
      output.y(descriptor, 4, candle.close);
      output.v(5, candle.volume, descriptor);
   }

   /**
    * Compares time and volume exactly and the four prices with Double.compare, so NaN equals NaN
    * but 0.0 and -0.0 differ, which matches the bit patterns hashCode uses.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof Candle)) {
         return false;
      } else {
         Candle candle = (Candle)other;
         if (this.time != candle.time) {
            return false;
         } else if (Double.compare(this.low, candle.low) != 0) {
            return false;
         } else if (Double.compare(this.high, candle.high) != 0) {
            return false;
         } else if (Double.compare(this.open, candle.open) != 0) {
            return false;
         } else if (Double.compare(this.close, candle.close) != 0) {
            return false;
         } else {
            if (this.volume != candle.volume) {
               result = false;
            }

            return result;
         }
      }
   }

   /**
    * Folds the six fields with multiplier 31 in the same order equals checks them. The prices
    * enter as their doubleToLongBits patterns, so candles that are equal also hash alike.
    */
   public int hashCode() {
      long time = this.time;
      long lowBits = Double.doubleToLongBits(this.low);
      long highBits = Double.doubleToLongBits(this.high);
      long openBits = Double.doubleToLongBits(this.open);
      long closeBits = Double.doubleToLongBits(this.close);
      return ((((Long.valueOf(time).hashCode() * 31 + Long.valueOf(lowBits).hashCode()) * 31 + Long.valueOf(highBits).hashCode()) * 31 + Long.valueOf(openBits).hashCode()) * 31 + Long.valueOf(closeBits).hashCode()) * 31 + Integer.valueOf(this.volume).hashCode();
   }

   public String toString() {
      return "Candle(time=" + this.time + ", low=" + this.low + ", high=" + this.high + ", open=" + this.open + ", close=" + this.close + ", volume=" + this.volume + ')';
   }
}
