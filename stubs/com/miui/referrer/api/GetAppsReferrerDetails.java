// Stand-in for Xiaomi's GetApps install-referrer details (not served): the referrer a store would report; none here.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getReferrerClickTimestampSeconds() { return 0L; }

    public long getReferrerClickTimestampServerSeconds() { return 0L; }

    public long getInstallBeginTimestampSeconds() { return 0L; }

    public long getInstallBeginTimestampServerSeconds() { return 0L; }
}
