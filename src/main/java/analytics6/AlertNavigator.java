/*
 * Declares five methods: two take strings, two take analytics objects, and one returns an
 * AnalyticsDestination.
 */
package analytics6;

import analytics4.AnalyticsDestination;

import analytics4.Event;

import analytics4.UserProperty;

public interface AlertNavigator {
    void setListener(UserProperty analyticsUserProperty);

    void showTitle(String str);

    void showMessage(String str);

    void setStyle(Event analyticsEvent);

    AnalyticsDestination getConfig();
}
