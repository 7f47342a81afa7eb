/*
 * Builds CryptoWalletPreviewRouterImpl objects for Dagger from three inputs: a PreviewFragment, a
 * KYCStateMachine and a PaymentNavigator. The constructor and create() only store the three
 * providers. get() asks each for its value and passes them to newInstance, which calls the
 * router's constructor. Nothing is cached, so each get() returns a new router.
 */
package com.miralio.android.pa.di.feature.cryptowallet;

import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoWalletPreviewRouterImpl_Factory implements Factory<CryptoWalletPreviewRouterImpl> {
  // Supplies the fragment the router is tied to; whether the same fragment comes back each time
  // depends on the provider.
  public final Provider<PreviewFragment> previewFragmentProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public CryptoWalletPreviewRouterImpl_Factory(Provider<PreviewFragment> previewFragmentProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.previewFragmentProvider = previewFragmentProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public CryptoWalletPreviewRouterImpl get() {
    // Java evaluates the arguments left to right, so the fragment is requested first and the
    // payment navigator last; if one provider throws, the later ones are not asked.
    return newInstance(previewFragmentProvider.get(), kycStateMachineProvider.get(), paymentNavigatorProvider.get());
  }

  public static CryptoWalletPreviewRouterImpl_Factory create(
      Provider<PreviewFragment> previewFragmentProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new CryptoWalletPreviewRouterImpl_Factory(previewFragmentProvider, kycStateMachineProvider, paymentNavigatorProvider);
  }

  public static CryptoWalletPreviewRouterImpl newInstance(PreviewFragment previewFragment,
      KYCStateMachine kycStateMachine, PaymentNavigator paymentNavigator) {
    return new CryptoWalletPreviewRouterImpl(previewFragment, kycStateMachine, paymentNavigator);
  }
}
