/*
 * Holds an immutable start and end pair of longs with value equality, written and read through
 * kotlinx.serialization as elements 0 and 1. RangeSerializer, reached through Companion, supplies
 * the descriptor for both directions.
 */
package chart.models;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class Range2 {
   @NotNull
   public static final RangeCompanion Companion = new RangeCompanion();
   private final long end;
   private final long start;

   /**
    * Bit 0 of seenFields is start and bit 1 is end. For example, seenFields 1 gives 1 & 3 = 1, so
    * end is missing and throwMissingFieldException reports it against RangeSerializer's
    * descriptor.
    */
   public Range2(int seenFields, long start, long end) {
      // Both fields must have been read.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, RangeSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.start = start;
         this.end = end;
      }
   }

   public static final void writeSelf(Range2 range, CompositeEncoder output, SerialDescriptor descriptor) {
      output.encodeLongElement(descriptor, 0, range.start);
      output.encodeLongElement(descriptor, 1, range.end);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Range2)) {
         return false;
      } else {
         Range2 range = (Range2)other;
         if (this.start != range.start) {
            return false;
         } else {
            return this.end == range.end;
         }
      }
   }

   public int hashCode() {
      // Long.hashCode folds each value's two halves, so start 1 and end 2 give 1 * 31 + 2 = 33.
      return Long.valueOf(this.start).hashCode() * 31 + Long.valueOf(this.end).hashCode();
   }

   public String toString() {
      // The label reads Range( rather than the class name Range2.
      return "Range(start=" + this.start + ", end=" + this.end + ')';
   }

   public Range2(long start, long end) {
      super();
      this.start = start;
      this.end = end;
   }
}
