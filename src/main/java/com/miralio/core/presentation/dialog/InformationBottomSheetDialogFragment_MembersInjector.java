/*
 * Fills the injectable fields of an InformationBottomSheetDialogFragment from two providers given
 * at construction. Each injectMembers call pulls one value from each provider. It passes the child
 * fragment injector to the base bottom-sheet fragment's injector helper, then writes the web view
 * navigator straight into the fragment's own field. The static create and injectWebViewNavigator
 * methods let other generated code repeat these steps without holding an instance.
 */
package com.miralio.core.presentation.dialog;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.webview.api.factories.WebViewNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InformationBottomSheetDialogFragment_MembersInjector implements MembersInjector<InformationBottomSheetDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public InformationBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  public static MembersInjector<InformationBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    return new InformationBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, webViewNavigatorProvider);
  }

  @Override
  public void injectMembers(InformationBottomSheetDialogFragment instance) {
    // The inherited field is filled first through the base class's injector, so superclass state
    // is set before this class's own field.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment.webViewNavigator")
  public static void injectWebViewNavigator(InformationBottomSheetDialogFragment instance,
      WebViewNavigator webViewNavigator) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.webViewNavigator = webViewNavigator;
  }
}
