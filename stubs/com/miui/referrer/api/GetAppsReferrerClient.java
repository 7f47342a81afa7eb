// Stand-in for Xiaomi's GetApps install-referrer client (not served): no GetApps store service runs on this machine,
// so startConnection answers SERVICE_UNAVAILABLE (1) and the client never becomes ready.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {}

    public boolean isReady() { return false; }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public static final class Companion {
        public Builder newBuilder(Context context) { return new Builder(); }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() { return new GetAppsReferrerClient(); }
    }
}
