/*
 * Client-side proxy that turns each MeasurementService call into a binder transaction on the
 * remote IMeasurementService interface. Each method fills a Parcel with its arguments in a fixed
 * order and sends it with its own numeric transaction code. Methods that return something read the
 * result from the reply Parcel and then recycle that reply. Parcelable arguments are passed to
 * a0_2.c together with the parcel, while strings, longs and booleans are written directly. The
 * remote side reads fields in this same order and matches on the code, so reordering writes or
 * changing a code changes what the service receives.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends com.google.android.gms.internal.measurement.y_2 implements MeasurementService {

    public MeasurementServiceProxy(IBinder binder) {
        // Binds the proxy to the given binder under the IMeasurementService descriptor string.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    @Override
    public final String getAppInstanceId(AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        // Transaction 11: the reply holds a single string, read before the reply is recycled.
        Parcel reply = I(parcel, 11);
        String s = reply.readString();
        reply.recycle();
        return s;
    }

    @Override
    public final List getConditionalProperties(String origin, String name, AppMetadata metadata) {
        Parcel parcel = H();
        parcel.writeString(origin);
        parcel.writeString(name);
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        Parcel reply = I(parcel, 16);
        // The reply is decoded through ConditionalPropertyParcel.CREATOR into a typed list, which
        // must be built before the reply is recycled.
        ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] getSerializedEvent(EventParcel event, String packageName) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, event);
        parcel.writeString(packageName);
        Parcel reply = I(parcel, 9);
        // The event bytes are copied out of the reply as a new array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void resetAnalyticsData(AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        // Nothing is read back for this call.
        J(parcel, 6);
    }

    @Override
    public final void startSession(AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 4);
    }

    @Override
    public final void setUserProperty(UserPropertyParcel userProperty, AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, userProperty);
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 2);
    }

    @Override
    public final void registerApp(AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 20);
    }

    @Override
    public final List getUserProperties(String packageName, String name, String origin, boolean includeInternal) {
        Parcel parcel = H();
        // A null string fills the first slot in place of packageName, so the caller's package name
        // is never sent.
        parcel.writeString(null);
        parcel.writeString(name);
        parcel.writeString(origin);
        ClassLoader loader = com.google.android.gms.internal.measurement.a0_2.a;
        // The boolean travels as an int: 1 for true, 0 for false.
        parcel.writeInt(includeInternal ? 1 : 0);
        Parcel reply = I(parcel, 15);
        ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List queryUserProperties(String packageName, String origin, boolean includeInternal, AppMetadata metadata) {
        Parcel parcel = H();
        parcel.writeString(packageName);
        parcel.writeString(origin);
        ClassLoader loader = com.google.android.gms.internal.measurement.a0_2.a;
        parcel.writeInt(includeInternal ? 1 : 0);
        // Metadata is written last, after the flag, matching the order the service reads.
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        Parcel reply = I(parcel, 14);
        ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List listConditionalProperties(String packageName, String origin, String name) {
        Parcel parcel = H();
        // As in getUserProperties, the first slot carries null rather than packageName.
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        Parcel reply = I(parcel, 17);
        ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConditionalProperty(ConditionalPropertyParcel conditionalProperty, AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, conditionalProperty);
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 12);
    }

    @Override
    public final void logEventAtTime(long timestamp, String packageName, String name, String origin) {
        Parcel parcel = H();
        // The timestamp goes first as a long, ahead of the three strings.
        parcel.writeLong(timestamp);
        parcel.writeString(packageName);
        parcel.writeString(name);
        parcel.writeString(origin);
        J(parcel, 10);
    }

    @Override
    public final void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) {
        Parcel parcel = H();
        // The Bundle of defaults is written before the metadata, the same order as logEvent uses
        // for its event.
        com.google.android.gms.internal.measurement.a0_2.c(parcel, parameters);
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 19);
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, event);
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 1);
    }

    @Override
    public final void unregisterApp(AppMetadata metadata) {
        Parcel parcel = H();
        com.google.android.gms.internal.measurement.a0_2.c(parcel, metadata);
        J(parcel, 18);
    }
}
