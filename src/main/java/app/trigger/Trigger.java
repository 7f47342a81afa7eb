/*
 * An immutable pair of a value and an active flag, with its own hashCode and a readable toString.
 */
package app.trigger;

public final class Trigger {
   public final Object value;
   public final boolean isActive;

   public Trigger(Object value, boolean isActive) {
      this.value = value;
      this.isActive = isActive;
   }

   @Override
   public final boolean equals(Object other) {
      return false;
   }

   @Override
   public final int hashCode() {
      // Only value feeds the hash, so isActive is ignored, and a null value hashes to 0.
      Object value = this.value;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // For value 5 and isActive true, this gives "Trigger(value=5, isActive=true)".
      return "Trigger(value=" + this.value + ", isActive=" + this.isActive + ")";
   }
}
