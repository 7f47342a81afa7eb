/*
 * Fills the three injectable fields of a ResetPasswordDialog: its AppConfig, WebViewThemeSwitcher
 * and BuildConfig. injectMembers takes one value from each provider and writes it through the
 * matching static setter. Other injectors can also use those setters to set a single field. The
 * setters assign fields directly, so the dialog's fields cannot be private. They hold values only
 * after injectMembers has run.
 */
package com.miralio.features.auth.signin.impl.presentation.email.views;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
                                  "unchecked",
                                  "rawtypes"
                          })
public final class ResetPasswordDialog_MembersInjector implements MembersInjector<ResetPasswordDialog> {
    // Provides the value stored in the dialog's config field.
    public final Provider<AppConfig> appConfigProvider;

    public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

    public final Provider<BuildConfig> buildConfigProvider;

    public ResetPasswordDialog_MembersInjector(Provider<AppConfig> appConfigProvider,
                                               Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
                                               Provider<BuildConfig> buildConfigProvider) {
        this.appConfigProvider = appConfigProvider;
        this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public void injectMembers(ResetPasswordDialog instance) {
        // Fields are set in this order: config, theme switcher, then build config. Each provider
        // is queried once per call, so an unscoped binding gives every injected dialog its own
        // value.
        injectConfig(instance, appConfigProvider.get());
        injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
        injectBuildConfig(instance, buildConfigProvider.get());
    }

    // Returns the injector as a MembersInjector. The providers are stored here and not called yet.
    public static MembersInjector<ResetPasswordDialog> create(
            Provider<AppConfig> appConfigProvider,
            Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
            Provider<BuildConfig> buildConfigProvider) {
        return new ResetPasswordDialog_MembersInjector(appConfigProvider, webViewThemeSwitcherProvider, buildConfigProvider);
    }

    // The annotation names the field this setter writes. There is no null check, so a null
    // AppConfig is stored as it is.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog.config")
    public static void injectConfig(ResetPasswordDialog instance, AppConfig config) {
        instance.config = config;
    }

    // A plain field write, like the other setters.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog.webViewThemeSwitcher")
    public static void injectWebViewThemeSwitcher(ResetPasswordDialog instance,
                                                  WebViewThemeSwitcher webViewThemeSwitcher) {
        instance.webViewThemeSwitcher = webViewThemeSwitcher;
    }

    // Calling this setter again overwrites the field, so it can replace a BuildConfig after
    // injection.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog.buildConfig")
    public static void injectBuildConfig(ResetPasswordDialog instance, BuildConfig buildConfig) {
        instance.buildConfig = buildConfig;
    }
}
