/*
 * ApiClient subclass that adds no behavior and forwards its context, activity, holder, options and
 * settings unchanged. The shared API holder is built once, at class load, under the name
 * LocationServices.API with a fresh ClientKey.
 */
package app.location.impl;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.api.ApiClient;
import app.api.ApiOptions;
import app.api.ApiSettings;
import app.auth3.TaggedHolder;
import app.insets3.PaddingInsetsListener;
import app.keys.ClientKey;

public final class LocationApiClient extends ApiClient
{
    public static final TaggedHolder API;
    
    static
    {
        final ClientKey clientKey = new ClientKey();
        API = new TaggedHolder("LocationServices.API", new PaddingInsetsListener(8), clientKey);
    }
    
    public LocationApiClient(final Context context, final HiddenActivity hiddenActivity, final TaggedHolder taggedHolder, final ApiOptions options, final ApiSettings settings) {
        super(context, hiddenActivity, taggedHolder, options, settings);
    }
}
