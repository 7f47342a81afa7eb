// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served): the attribution SDK
// asks it for a licence check at init; as a licence server's stand-in it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
