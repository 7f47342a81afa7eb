package markets;

import analytics4.NamedAnalyticsEvent;

import java.util.Map;

public final class LogMarketsClickEvent extends NamedAnalyticsEvent {
    /**
     * Shared instance with no properties; null properties become an empty map.
     */
    public static final LogMarketsClickEvent INSTANCE = new LogMarketsClickEvent("log_markets_click", null, 6);

    public LogMarketsClickEvent(String eventName, Map<String, ? extends Object> properties, int flags) {
        super(eventName, properties != null ? properties : java.util.Collections.emptyMap());
    }
}
