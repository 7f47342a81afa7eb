/*
 * Callback that receives a string result. When that string reads as true, it creates a provider
 * entry tagged with a new PaymentContainerTag through the fragment's component, then opens and
 * closes it.
 */
package app.payment3;

import android.webkit.ValueCallback;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;

import ui.payment.PaymentContainerTag;
import pricealert.factory.ProviderHolder;

import java.util.List;

public final class PaymentResultCallback implements ValueCallback {
    public final PaymentFragment fragment;

    public PaymentResultCallback(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // parseBoolean accepts only "true" in any letter case. Null or any other text gives false,
        // and nothing happens.
        if (Boolean.parseBoolean((String) obj)) {
            List list = PaymentFragment.items;
            ((ProviderHolder) this.fragment.getComponent().action.account).provider.create(new PaymentContainerTag()).open().close();
        }
    }
}
