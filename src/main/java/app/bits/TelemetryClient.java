/*
 * Describes a bound service connection to a remote telemetry service: its version, interface
 * descriptor, start action and feature list. asInterface turns the binder returned by the
 * connection into a TelemetryStub, and createArguments supplies an empty bundle for the request.
 * The base class receives the context, looper and callbacks at construction and drives these
 * overrides.
 */
package app.bits;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.dispatch3.HolderComponent;
import app.features.ServiceFeatures;
import app.hashing.HashCodes;
import dialog.RolloutVersion;

import app.signin.BoundServiceClient;
import app.signin.EmptyKey;

public final class TelemetryClient extends BoundServiceClient {
    public final EmptyKey options;

    public TelemetryClient(Context context, Looper looper, HashCodes hashCodes, EmptyKey emptyKey, HolderComponent holderComponent, HolderComponent holderComponent2) {
        // The 270 and the trailing 0 are passed unchanged to BoundServiceClient; the two
        // HolderComponent arguments are handed over in the order given.
        super(context, looper, 270, hashCodes, holderComponent, holderComponent2, 0);
        this.options = emptyKey;
    }

    @Override
    public final int getVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder, such as after a failed bind, yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface returns a non-null value only when the binder lives in the same
        // process; if that object is already a TelemetryStub it is reused, otherwise a new
        // TelemetryStub wraps the remote binder under the same descriptor.
        return iInterfaceQueryLocalInterface instanceof TelemetryStub ? (TelemetryStub) iInterfaceQueryLocalInterface : new TelemetryStub(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final RolloutVersion[] getFeatures() {
        return ServiceFeatures.features;
    }

    @Override
    public final Bundle createArguments() {
        // getClass throws NullPointerException when options is null, so a client built without
        // options fails here instead of sending arguments; no option values go into the bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        // Returning true means the base class treats this connection as needing an account.
        return true;
    }
}
