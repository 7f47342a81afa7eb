// Stand-in for Xiaomi's GetApps install-referrer client (not served), which the attribution SDK links: no GetApps store
// service runs on this machine, so a connection always answers "service unavailable".
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
