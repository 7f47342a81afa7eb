/*
 * Binder proxy for the telemetry service interface, passing the binder, descriptor string and int
 * straight to its base class.
 */
package app.bits;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.y_2;

public final class TelemetryStub extends y_2 {
    public TelemetryStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
