/*
 * Binds the web view implementations to their public interfaces and has Dagger Android generate an
 * injector for the web view activity. This lets callers depend only on the interfaces.
 */
package com.miralio.webview.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.webview.api.factories.WebViewIntentFactory
import com.miralio.webview.api.factories.WebViewNavigator
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.webview.impl.presentation.factories.WebViewIntentFactoryImpl
import com.miralio.webview.impl.presentation.factories.WebViewNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module
interface WebViewActivityModule {

    @Binds
    fun bindWebViewNavigator(impl: WebViewNavigatorImpl): WebViewNavigator

    @Binds
    fun bindWebViewIntentFactory(factory: WebViewIntentFactoryImpl): WebViewIntentFactory

    /**
     * The generated subcomponent installs no extra modules, so the activity gets only what the
     * enclosing component provides.
     */
    @ContributesAndroidInjector
    fun bindWebViewActivity(): WebViewActivity
}
