package markets;

import analytics4.NamedAnalyticsEvent;

import java.util.Map;

public final class LogMarketsClickEvent extends NamedAnalyticsEvent {
    /**
     * Shared instance with no properties. The value 6 is passed to NamedAnalyticsEvent unchanged.
     */
    public static final LogMarketsClickEvent INSTANCE = new LogMarketsClickEvent("log_markets_click", null, 6);

    public LogMarketsClickEvent(String eventName, Map<String, ? extends Object> properties, int flags) {
        super(eventName, properties, flags);
    }
}
