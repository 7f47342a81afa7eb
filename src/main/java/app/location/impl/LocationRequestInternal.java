/*
 * Parcelable wrapper that normalizes a LocationRequest by applying optional overrides and then
 * rebuilding it. The constructor copies every field of the given request into a RequestBuilder,
 * replaces some fields from its other arguments, and builds a fresh LocationRequest. Equality,
 * hashing, text and parcel output all use only that rebuilt request.
 */
package app.location.impl;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import app.parcel.AbstractSafeParcelable;
import app.request.RequestBuilder;
import app.signin.ObjectUtils;
import app.signin.WorkSourceEntry;
import app.worksource.WorkSourceUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationRequestInternal extends AbstractSafeParcelable
{
    /**
     * Type 1 of LocationParcelableCreator reads field 1 back as a LocationRequest and leaves every
     * other argument at its default, so a parcel round trip reruns only the normalization, not the
     * overrides.
     */
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR;
    public final LocationRequest request;
    
    static {
        CREATOR = new LocationParcelableCreator(1);
    }
    
    public LocationRequestInternal(final LocationRequest locationRequest, final ArrayList list, final boolean forceGranularity, final boolean forceThrottle, final String attributionTag, final boolean bypass, final boolean waitForAccurateLocation, final String fallbackTag, final long maxUpdateAgeMillis) {
        super(0);
        final RequestBuilder builder = new RequestBuilder();
        builder.priority = locationRequest.d;
        builder.intervalMillis = locationRequest.e;
        builder.minUpdateIntervalMillis = locationRequest.f;
        builder.maxUpdateDelayMillis = locationRequest.g;
        builder.durationMillis = locationRequest.h;
        builder.maxUpdates = locationRequest.i;
        builder.minUpdateDistanceMeters = locationRequest.j;
        builder.waitForAccurateLocation = locationRequest.k;
        builder.maxUpdateAgeMillis = locationRequest.l;
        builder.granularity = locationRequest.m;
        builder.throttleBehavior = locationRequest.n;
        builder.moduleId = locationRequest.o;
        builder.bypass = locationRequest.p;
        builder.workSource = locationRequest.q;
        builder.impersonation = locationRequest.r;
        if (list != null) {
            WorkSource workSource;
            // A non-null empty list clears the work source to null, while a null list keeps the
            // one copied from the request.
            if (list.isEmpty()) {
                workSource = null;
            }
            else {
                workSource = new WorkSource();
                for (final WorkSourceEntry entry : (ArrayList<WorkSourceEntry>)list) {
                    WorkSourceUtils.add(workSource, entry.uid, entry.packageName);
                }
            }
            builder.workSource = workSource;
        }
        if (forceGranularity) {
            builder.granularity = 1;
        }
        if (forceThrottle) {
            builder.throttleBehavior = 2;
        }
        // Tags are only applied below API 30; a non-null attributionTag also blocks fallbackTag,
        // even on API 30 and above where neither is used.
        if (attributionTag != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                builder.moduleId = attributionTag;
            }
        }
        else if (fallbackTag != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            builder.moduleId = fallbackTag;
        }
        if (bypass) {
            builder.bypass = true;
        }
        if (waitForAccurateLocation) {
            builder.waitForAccurateLocation = true;
        }
        // Long.MAX_VALUE means no value was given; -1 and any value of 0 or more pass the check,
        // while for example -5 fails it.
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            boolean b5 = true;
            if (maxUpdateAgeMillis != -1L && maxUpdateAgeMillis < 0L) {
                b5 = false;
            }
            ObjectUtils.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", b5);
            builder.maxUpdateAgeMillis = maxUpdateAgeMillis;
        }
        // -1 means "use the interval"; the minimum update interval is capped by the interval except for priority 105.
        final long intervalMillis = builder.intervalMillis;
        final int priority = builder.priority;
        final long minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
        final long maxUpdateAge = builder.maxUpdateAgeMillis;
        // With interval 10000, a min interval of 15000 becomes 10000 at priority 100 but stays
        // 15000 at priority 105. A max delay of 0 becomes 10000, and a max update age of -1
        // becomes 10000. The fifth argument is always Long.MAX_VALUE.
        this.request = new LocationRequest(priority, intervalMillis, (minUpdateIntervalMillis == -1L) ? intervalMillis : ((priority != 105) ? Math.min(minUpdateIntervalMillis, intervalMillis) : minUpdateIntervalMillis), Math.max(builder.maxUpdateDelayMillis, intervalMillis), Long.MAX_VALUE, builder.durationMillis, builder.maxUpdates, builder.minUpdateDistanceMeters, builder.waitForAccurateLocation, (maxUpdateAge == -1L) ? intervalMillis : maxUpdateAge, builder.granularity, builder.throttleBehavior, builder.moduleId, builder.bypass, new WorkSource(builder.workSource), builder.impersonation);
    }
    
    /**
     * Two instances are equal when their rebuilt requests are equal, so different inputs that
     * normalize to the same request compare equal.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof LocationRequestInternal && ObjectUtils.equal(this.request, ((LocationRequestInternal)o).request);
    }
    
    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.request.toString();
    }
    
    /**
     * Only the rebuilt request is written, as field 1.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
