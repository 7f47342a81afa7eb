/*
 * Receives platform fingerprint results and relays each one to the ArcRelativeSegment reached
 * through the owner handler's secondary holder. Errors and successes go straight to that segment;
 * failures and help messages go into live data on the AccountSender the segment holds by
 * reference, and are dropped once that sender is gone. Success converts the platform crypto
 * object, through the compat form, into a BiometricPrompt crypto object.
 */
package app.biometric2;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.MutableLiveData;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import app.di8.MultiTypeHolder;
import androidx.biometric.BiometricPrompt;
import app.util2.TaggedHandler;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import prompt.AccountSender;
import prompt.ArcRelativeSegment;
import prompt.BenefitStatus;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final TaggedHandler owner;

    public FingerprintCallback(TaggedHandler owner) {
        super();
        this.owner = owner;
    }

    /**
     * Error code and message are forwarded to the segment unchanged.
     */
    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        ((ArcRelativeSegment) ((MultiTypeHolder) owner.secondary).tertiary).onError(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        // A cleared reference silently drops the event, and failures are also dropped unless the
        // sender has reportFailures set.
        Reference weakReference = ((ArcRelativeSegment) ((MultiTypeHolder) owner.secondary).tertiary).reference;
        if (weakReference.get() == null) {
            return;
        }
        if (!((AccountSender) weakReference.get()).reportFailures) {
            return;
        }
        AccountSender sender = (AccountSender) weakReference.get();
        // The live data is created lazily on first use
        if (sender.failureEvent == null) {
            sender.failureEvent = new MutableLiveData<>();
        }
        AccountSender.updateValue(sender.failureEvent, Boolean.TRUE);
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        // Unlike failures, help messages need no opt-in flag; only a live sender is required.
        Reference weakReference = ((ArcRelativeSegment) ((MultiTypeHolder) owner.secondary).tertiary).reference;
        if (weakReference.get() == null) {
            return;
        }
        AccountSender sender = (AccountSender) weakReference.get();
        // Created on the first help message, the same way as the failure live data.
        if (sender.helpMessage == null) {
            sender.helpMessage = new MutableLiveData<>();
        }
        AccountSender.updateValue(sender.helpMessage, charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        FingerprintManagerCompat.CryptoObject multiRoleHandler;
        BiometricPrompt.CryptoObject configHolder = null;
        // Conversion keeps one primitive, preferring cipher, then signature, then mac; a result
        // with no crypto object, or with none of the three set, leaves configHolder null.
        FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                multiRoleHandler = new FingerprintManagerCompat.CryptoObject(cryptoObject.getCipher());
            }
            else {
                if (cryptoObject.getSignature() != null) {
                    multiRoleHandler = new FingerprintManagerCompat.CryptoObject(cryptoObject.getSignature());
                }
                else if (cryptoObject.getMac() != null) {
                    multiRoleHandler = new FingerprintManagerCompat.CryptoObject(cryptoObject.getMac());
                }
                else {
                    multiRoleHandler = null;
                }
            }
        }
        else {
            multiRoleHandler = null;
        }
        // The compat object is only an intermediate step; the same cipher, signature, mac order
        // picks what the BiometricPrompt object wraps.
        if (multiRoleHandler != null) {
            Cipher cipher = multiRoleHandler.getCipher();
            if (cipher != null) {
                configHolder = new BiometricPrompt.CryptoObject(cipher);
            }
            else {
                Signature signature = multiRoleHandler.getSignature();
                if (signature != null) {
                    configHolder = new BiometricPrompt.CryptoObject(signature);
                }
                else {
                    Mac mac = multiRoleHandler.getMac();
                    if (mac != null) {
                        configHolder = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        // A success without a crypto object still reaches onSuccess, with a null crypto object.
        BenefitStatus var2 = new BenefitStatus(configHolder, 2);
        ((ArcRelativeSegment) ((MultiTypeHolder) owner.secondary).tertiary).onSuccess(var2);
    }
}
