/*
 * A BaseEvent subtype that adds no state or behaviour of its own.
 */
package app.media;

import java.util.Map;

import app.analytics10.BaseEvent;
import app.analytics10.Destination;
import app.analytics10.EventCategory;
import app.analytics10.EventLevel;

public final class MediaRequest extends BaseEvent {
    public MediaRequest(
            String eventName,
            EventCategory category,
            EventLevel level,
            String title,
            String message,
            String accountLabel,
            String accountId,
            String mediaUrl,
            Map properties,
            Destination destination,
            long timestamp,
            int checksumIndex
    ) {
        // All twelve values are forwarded in the order received, so callers must match BaseEvent's
        // parameter order exactly.
        super(eventName, category, level, title, message, accountLabel, accountId, mediaUrl,
                properties, destination, timestamp, checksumIndex);
    }
}
