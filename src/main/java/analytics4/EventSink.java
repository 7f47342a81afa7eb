package analytics4;

/**
 * Receives analytics user properties, labels, names and event parameters as separate calls.
 */
public interface EventSink {
    void onEvent(AnalyticsUserProperty property);

    void onLabel(String str);

    void onName(String str);

    void onParams(AnalyticsEvent analyticsEvent);
}
