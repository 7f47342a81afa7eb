/*
 * Registers a dagger.android subcomponent for injecting WebViewActivity. It lists no modules of
 * its own, so its bindings come from the parent component.
 */
package com.miralio.webview.impl.di;

import com.miralio.webview.impl.presentation.activities.WebViewActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
        WebViewActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.class
)
public abstract class WebViewActivityModule_BindWebViewActivity {
    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {

        }
    }
}
