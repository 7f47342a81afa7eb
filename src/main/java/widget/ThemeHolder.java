/*
 * Holds the colors value whose d() PainterDrawLambda reads, plus one shared saver built from a
 * save part and a restore part.
 */
package widget;

import app.dispatch5.g0_2;
import app.dispatch5.h0_2;

import app.di8.j4_2;

public final class ThemeHolder {
   public static final j4_2 saver;
   public final y.b_2 colors;

   static {
      h0_2 save = new h0_2(8);
      g0_2 restore = new g0_2(23);
      saver = new j4_2(save, restore);
   }

   public ThemeHolder(y.b_2 colors) {
      this.colors = colors;
   }
}
