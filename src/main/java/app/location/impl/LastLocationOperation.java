/*
 * Obtains a Location for a ResultSource, choosing between two service calls by the features the
 * connected client reports. accept receives the client and the ResultSource. If a
 * get_last_location_with_request feature of version 1 or above exists, it sends a ConfigSnapshot
 * and a LocationStatusCallbackStub. Otherwise it reads a Location directly from a reply parcel.
 */
package app.location.impl;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.y_2;

import app.dispatch3.ClientCall;
import app.request.ConfigSnapshot;
import app.tasks.ResultSource;
import dialog.RolloutVersion;

public final class LastLocationOperation implements ClientCall
{
    public static final LastLocationOperation INSTANCE;
    
    @Override
    public final void accept(final Object o, final Object o2) {
        final LocationServiceClient locationServiceClient = (LocationServiceClient)o;
        final ResultSource resultSource = (ResultSource)o2;
        final ConfigSnapshot configSnapshot = new ConfigSnapshot(Long.MAX_VALUE, 0, false, null, null);
        final RolloutVersion[] features = locationServiceClient.getAvailableFeatures();
        if (features != null) {
            RolloutVersion feature = null;
            // Only the first feature with that exact name is kept; a null feature array or a
            // missing name goes to the fallback below.
            for (final RolloutVersion candidate : features) {
                if ("get_last_location_with_request".equals(candidate.name)) {
                    feature = candidate;
                    break;
                }
            }
            // Use the request-based call when the service supports it.
            if (feature != null && feature.getVersion() >= 1L) {
                final y_2 proxy = (LocationManagerProxy)locationServiceClient.getService();
                // Type 1 makes the stub complete resultSource with the Status and Location it
                // later receives, so this branch returns without setting a result itself.
                final LocationStatusCallbackStub locationStatusCallbackStub = new LocationStatusCallbackStub(resultSource, 1);
                final Parcel data = proxy.H();
                ParcelHelper.writeParcelable(data, configSnapshot);
                ParcelHelper.writeStrongBinder(data, locationStatusCallbackStub);
                proxy.J(data, 82);
                return;
            }
        }
        // Otherwise fall back to the plain last-location call.
        final y_2 proxy = (LocationManagerProxy)locationServiceClient.getService();
        final Parcel reply = proxy.I(proxy.H(), 7);
        final Location location = (Location)ParcelHelper.readParcelable(reply, Location.CREATOR);
        // The reply is recycled only after the Location has been read from it.
        reply.recycle();
        resultSource.setResult(location);
    }
    
    static {
        INSTANCE = new LastLocationOperation();
    }
}
