/*
 * Single-method contract that turns a Date into its display string.
 */
package app.exd.program;

import java.util.Date;

public interface DateFormatter {
   String format(Date date);
}
