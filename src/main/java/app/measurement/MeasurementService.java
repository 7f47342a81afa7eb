/*
 * Declares the operations that a client can call on the remote measurement service. Most calls
 * carry an AppMetadata for the calling app, together with an event, a user property, a conditional
 * property or default parameters. Query methods return untyped Lists. MeasurementServiceProxy
 * implements each method as one binder transaction.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    public String getAppInstanceId(AppMetadata metadata);

    public List getConditionalProperties(String origin, String name, AppMetadata metadata);

    /**
     * Returns the event as a byte array taken from the service's reply.
     */
    public byte[] getSerializedEvent(EventParcel event, String packageName);

    public void resetAnalyticsData(AppMetadata metadata);

    public void startSession(AppMetadata metadata);

    public void setUserProperty(UserPropertyParcel userProperty, AppMetadata metadata);

    public void registerApp(AppMetadata metadata);

    /**
     * The proxy writes null in place of packageName, so only name, origin and the flag reach the
     * service.
     */
    public List getUserProperties(String packageName, String name, String origin, boolean includeInternal);

    public List queryUserProperties(String packageName, String origin, boolean includeInternal, AppMetadata metadata);

    public List listConditionalProperties(String packageName, String origin, String name);

    public void setConditionalProperty(ConditionalPropertyParcel conditionalProperty, AppMetadata metadata);

    public void logEventAtTime(long timestamp, String packageName, String name, String origin);

    public void setDefaultEventParameters(Bundle parameters, AppMetadata metadata);

    public void logEvent(EventParcel event, AppMetadata metadata);

    public void unregisterApp(AppMetadata metadata);
}
