/*
 * Service client for the location manager binder service, connecting through the START action;
 * requiresGooglePlayServices returns true. It turns the connected binder into a
 * LocationManagerProxy and reports LocationFeatures.ALL as its required features. It also holds
 * three listener collections, for pending intents, location listeners and geofences, which
 * clearListeners empties.
 */
package app.location.impl;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.collection.g1_2;

import com.google.android.gms.common.internal.ClientSettings;
import app.dispatch3.ConnectionCallback;
import app.request.LocationFeatures;
import app.signin.ServiceClient;
import dialog.RolloutVersion;

public final class LocationServiceClient extends ServiceClient
{
    public final g1_2 pendingIntentListeners;
    public final g1_2 locationListeners;
    public final g1_2 geofenceListeners;
    
    public LocationServiceClient(final Context context, final Looper looper, final ClientSettings fragmentMembersInjector, final ConnectionCallback connectionCallback, final ConnectionCallback failedCallback) {
        super(context, looper, 23, fragmentMembersInjector, connectionCallback, failedCallback, 0);
        this.pendingIntentListeners = new g1_2(0);
        this.locationListeners = new g1_2(0);
        this.geofenceListeners = new g1_2(0);
    }
    
    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields null. A local interface that is already a LocationManagerProxy is
        // reused; any other binder is wrapped in a new proxy with the same descriptor and 5.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof LocationManagerProxy) {
            return (LocationManagerProxy)queryLocalInterface;
        }
        return new LocationManagerProxy(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 5);
    }
    
    @Override
    public final RolloutVersion[] getRequiredFeatures() {
        return LocationFeatures.ALL;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
    
    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
    
    @Override
    public final void clearListeners() {
        System.currentTimeMillis();
        // Each collection is cleared while holding its own monitor, so code adding to one must
        // synchronize on that same collection object to stay consistent with this.
        for (final g1_2 listeners : new g1_2[] { this.pendingIntentListeners, this.locationListeners, this.geofenceListeners }) {
            synchronized (listeners) {
                listeners.clear();
            }
        }
    }
}
