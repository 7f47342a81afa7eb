/*
 * At class load, fills an int table sized to the PositionColumn constants with index 1 set to 1
 * and the rest left 0.
 */
package app.switchmap2;

import app.positions.PositionColumn;

// Lookup table used by switch statements over PositionColumn.
public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$app$positions$PositionColumn;

   static {
      int[] map = new int[PositionColumn.values().length];
      // NoSuchFieldError is caught so a missing PositionId constant leaves the table zeroed
      // instead of failing class load.
      try {
         PositionColumn column = PositionColumn.PositionId;
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$positions$PositionColumn = map;
   }
}
