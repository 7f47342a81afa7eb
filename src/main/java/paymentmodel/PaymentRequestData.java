/*
 * An event type that adds nothing of its own: the constructor passes all twelve values, from name
 * to sessionId, to BaseEvent in the same order.
 */
package paymentmodel;

import java.util.Map;

import app.analytics10.BaseEvent;
import app.analytics10.EventCategory;
import app.analytics10.EventExtras;
import app.analytics10.EventLevel;

public final class PaymentRequestData extends BaseEvent {
  public PaymentRequestData(
      String name,
      EventCategory category,
      EventLevel level,
      String eventGroup,
      String sessionName,
      String screenName,
      String label,
      String method,
      Map properties,
      EventExtras extras,
      long timestamp,
      int sessionId) {
    // Argument order must match BaseEvent's constructor exactly, since neighbouring String
    // parameters would still compile if swapped.
    super(
        name,
        category,
        level,
        eventGroup,
        sessionName,
        screenName,
        label,
        method,
        properties,
        extras,
        timestamp,
        sessionId);
  }
}
