/*
 * Reads a bracketed tag from an order's comment and builds a RangeLabel from its numbers. Comments
 * without a matching tag give null.
 */
package app.chart2;

import java.util.List;

import com.miralio.terminal.connection.model.Order;
import app.label.RangeLabel;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RangeLabelParser implements ChartMarker {
   public static final Regex SO_PATTERN;

   static {
      // Every number must contain a decimal point and may be negative, so a tag written as [so
      // 5%/1.0/2.0] does not match.
      SO_PATTERN = new Regex("\\[so -?[0-9]+\\.[0-9]+%/-?[0-9]+\\.[0-9]+/-?[0-9]+\\.[0-9]+]");
   }

   // Reads the "[so a%/b/c]" tag from the order comment; a zero first value becomes null
   public final RangeLabel parseRangeLabel(Order order) {
      String comment = order.getComment();
      if (!SO_PATTERN.d(comment)) {
         return null;
      } else {
         String value = kotlin.text.a0_2.y(1, kotlin.text.a0_2.x(4, comment));
         // The split on the slash separates the percentage part from the two plain numbers that
         // follow it.
         List parts = StringsKt.W(value, new String[]{"/"}, 0, 6);
         String rel = kotlin.text.a0_2.y(1, (String) parts.get(0));
         Double absolute = Double.parseDouble(rel);

         // The second part becomes the first RangeLabel value, and the third part is not read. The
         // percentage becomes the second value, or null when it parses to zero; -0.0 counts as
         // zero too, since it equals 0.0.
         return new RangeLabel(Double.parseDouble((String) parts.get(1)), absolute.doubleValue() == 0.0 ? null : absolute);
      }
   }
}
