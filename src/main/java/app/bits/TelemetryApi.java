/*
 * Declares the telemetry API key shared by client instances and passes every constructor argument
 * straight to ApiClient. The key is built once, when the class loads, from a fixed name, an
 * IndexMath and a PaddingInsetsListener.
 */
package app.bits;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.api.ApiClient;
import app.api.ApiSettings;
import app.api.ClientOptions;
import app.insets3.PaddingInsetsListener;
import app.auth3.TaggedHolder;

public final class TelemetryApi extends ApiClient {
    public static final TaggedHolder API;

    static {
        PaddingInsetsListener paddingInsetsListener = new PaddingInsetsListener();
        IndexMath indexMath = new IndexMath(0);
        // The string is the name this holder carries; it is built in the static block, so every
        // TelemetryApi shares one instance.
        API = new TaggedHolder("ClientTelemetry.API", indexMath, paddingInsetsListener);
    }

    public TelemetryApi(Context context, HiddenActivity hiddenActivity, TaggedHolder taggedHolder, ClientOptions clientOptions, ApiSettings apiSettings) {
        super(context, hiddenActivity, taggedHolder, clientOptions, apiSettings);
    }
}
