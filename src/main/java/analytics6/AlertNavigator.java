package analytics6;

import analytics.AnalyticsConfig;

import analytics4.AnalyticsEvent;

import analytics4.AnalyticsUserProperty;

/**
 * Callbacks a view implements to show an alert's title, message and style, and to return its
 * analytics config.
 */
public interface AlertNavigator {
    void setListener(AnalyticsUserProperty analyticsUserProperty);

    void showTitle(String str);

    void showMessage(String str);

    void setStyle(AnalyticsEvent analyticsEvent);

    AnalyticsConfig getConfig();
}
