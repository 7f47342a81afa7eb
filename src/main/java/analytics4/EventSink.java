/*
 * Receives user properties, labels, names and events through four separate callbacks.
 */
package analytics4;



import analytics4.UserProperty;
import analytics4.Event;
public interface EventSink {
    void onEvent(UserProperty property);

    void onLabel(String str);

    void onName(String str);

    void onParams(Event analyticsEvent);
}
