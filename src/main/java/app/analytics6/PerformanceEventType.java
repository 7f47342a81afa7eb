/*
 * Origin subtype with one shared instance, PERFORMANCE, named "performance" and given a null
 * parameter map.
 */
package app.analytics6;

import analytics4.Origin;

import java.util.Map;

public final class PerformanceEventType extends Origin {
   public static final PerformanceEventType PERFORMANCE = new PerformanceEventType("performance", null);

   public PerformanceEventType(String name, Map params) {
      super(name, params);
   }
}
