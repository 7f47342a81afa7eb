/*
 * Wraps one ThemeHolder; drawIndicator rebuilds its remembered state and semantics when this
 * holder changes.
 */
package widget;

public final class StateHolder {
   public final ThemeHolder state;

   public StateHolder(ThemeHolder state) {
      this.state = state;
   }
}
