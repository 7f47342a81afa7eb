/*
 * Passes mode to the f6.f_2 constructor and adds a mutable timestamp field.
 */
package stats;

public final class CountingBuffer extends f6.f_2 {
   public long timestamp;

   public CountingBuffer(int mode) {
      super(mode);
   }
}
