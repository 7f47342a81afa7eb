/*
 * Fills the eight injectable fields of CaseManagementWebFragment. injectMembers first sets the
 * child-fragment injector through the DaggerViewBindingFragment injector, then the router, the
 * analytics and redirect consumers, the start page, the web view inflater, the theme switcher and
 * the file chooser callback factory. Each value is fetched from its provider at injection time and
 * written straight into a field, so those fields must stay visible to this package. No qualifier
 * is recorded, so every dependency comes from an unqualified binding.
 */
package com.miralio.features.casemanagement.impl.presentation.views;

import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer;
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory;
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.casemanagement.impl.presentation.model.StartPage;
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter;
import com.miralio.features.casemanagement.impl.presentation.views.mfp.RedirectEventConsumer;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class CaseManagementWebFragment_MembersInjector implements MembersInjector<CaseManagementWebFragment> {
  // Supplies the DispatchingAndroidInjector that the fragment's base class keeps for injecting
  // child fragments.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the CaseManagementRouter written to the fragment's router field.
  public final Provider<CaseManagementRouter> routerProvider;

  // Supplies the AnalyticsEventConsumer stored on the fragment; this class only passes it along.
  public final Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider;

  // Supplies the feature's RedirectEventConsumer, taken from the mfp views package of this
  // feature.
  public final Provider<RedirectEventConsumer> redirectEventConsumerProvider;

  // Supplies the StartPage; in this graph the only StartPage provision is FlowFragmentModule's,
  // which derives it from the flow fragment.
  public final Provider<StartPage> startPageProvider;

  // Supplies the MfpWebViewInflater assigned to the fragment.
  public final Provider<MfpWebViewInflater> mfpWebViewInflaterProvider;

  // Supplies the WebViewThemeSwitcher from the theme switcher feature API.
  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  // Supplies the FileChooserCallbackFactory assigned to the fragment.
  public final Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider;

  // Parameter order must match create() and the component's call site, because all eight arguments
  // are positional and several share the Provider type.
  public CaseManagementWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CaseManagementRouter> routerProvider,
      Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider,
      Provider<RedirectEventConsumer> redirectEventConsumerProvider,
      Provider<StartPage> startPageProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.analyticsEventConsumerProvider = analyticsEventConsumerProvider;
    this.redirectEventConsumerProvider = redirectEventConsumerProvider;
    this.startPageProvider = startPageProvider;
    this.mfpWebViewInflaterProvider = mfpWebViewInflaterProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.fileChooserCallbackFactoryProvider = fileChooserCallbackFactoryProvider;
  }

  // Static entry point the component uses; it only wraps the eight providers, and nothing is
  // resolved until injectMembers runs.
  public static MembersInjector<CaseManagementWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CaseManagementRouter> routerProvider,
      Provider<AnalyticsEventConsumer> analyticsEventConsumerProvider,
      Provider<RedirectEventConsumer> redirectEventConsumerProvider,
      Provider<StartPage> startPageProvider,
      Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<FileChooserCallbackFactory> fileChooserCallbackFactoryProvider) {
    return new CaseManagementWebFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, analyticsEventConsumerProvider, redirectEventConsumerProvider, startPageProvider, mfpWebViewInflaterProvider, webViewThemeSwitcherProvider, fileChooserCallbackFactoryProvider);
  }

  @Override
  public void injectMembers(CaseManagementWebFragment instance) {
    // Base-class injection runs first, so the child-fragment injector is in place before any of
    // this class's own fields are set.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() below may build a new object or return a scoped one, depending on the binding; an
    // exception in any of them leaves the later fields unset.
    injectRouter(instance, routerProvider.get());
    injectAnalyticsEventConsumer(instance, analyticsEventConsumerProvider.get());
    injectRedirectEventConsumer(instance, redirectEventConsumerProvider.get());
    // The start page is read at injection time, so it reflects the flow fragment as it is when
    // this web fragment is injected.
    injectStartPage(instance, startPageProvider.get());
    injectMfpWebViewInflater(instance, mfpWebViewInflaterProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    // The file chooser factory is assigned last; nothing here depends on the order of these
    // assignments beyond the base-class step.
    injectFileChooserCallbackFactory(instance, fileChooserCallbackFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.router")
  public static void injectRouter(CaseManagementWebFragment instance, CaseManagementRouter router) {
    // Direct assignment with no null check; running injection again replaces the earlier router.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.analyticsEventConsumer")
  public static void injectAnalyticsEventConsumer(CaseManagementWebFragment instance,
      AnalyticsEventConsumer analyticsEventConsumer) {
    instance.analyticsEventConsumer = analyticsEventConsumer;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.redirectEventConsumer")
  public static void injectRedirectEventConsumer(CaseManagementWebFragment instance,
      RedirectEventConsumer redirectEventConsumer) {
    instance.redirectEventConsumer = redirectEventConsumer;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.startPage")
  public static void injectStartPage(CaseManagementWebFragment instance, StartPage startPage) {
    // The StartPage is stored by reference and never copied, so the fragment sees the same object
    // the provider returned.
    instance.startPage = startPage;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.mfpWebViewInflater")
  public static void injectMfpWebViewInflater(CaseManagementWebFragment instance,
      MfpWebViewInflater mfpWebViewInflater) {
    instance.mfpWebViewInflater = mfpWebViewInflater;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(CaseManagementWebFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment.fileChooserCallbackFactory")
  public static void injectFileChooserCallbackFactory(CaseManagementWebFragment instance,
      FileChooserCallbackFactory fileChooserCallbackFactory) {
    // Like the other static injectors, this can be called on its own to set a single field, for
    // example from a test.
    instance.fileChooserCallbackFactory = fileChooserCallbackFactory;
  }
}
