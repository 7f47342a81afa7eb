/*
 * Starts fingerprint authentication through the platform FingerprintManager for a caller.
 * authenticate takes a cancellation signal from the given holder, converts the compat crypto
 * wrapper into the platform form, and routes results to a FingerprintCallback built around the
 * caller's handler. Without a usable manager the call does nothing and no callback fires.
 */
package app.biometric2;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import app.util2.TaggedHandler;

import functions.NewAlertContext;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthenticator {
	public final Context context;

	public FingerprintAuthenticator(Context context) {
		this.context = context;
	}

	/**
	 * Returns null below API level M; at exactly M the service is returned without the feature
	 * check, and above M only when the device reports fingerprint hardware.
	 */
	public static FingerprintManager findFingerprintManager(Context context) {
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
			return context.getSystemService(FingerprintManager.class);
		}
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
			return context.getSystemService(FingerprintManager.class);
		}

		return null;
	}

	public final void authenticate(FingerprintManagerCompat.CryptoObject cryptoWrapper, NewAlertContext signalHolder, TaggedHandler callbackOwner) {
		CancellationSignal cancellationSignal = null;

		if (signalHolder != null) {
			// Locking the holder makes concurrent callers share one signal; a holder already
			// marked cancelled gets an already-cancelled signal, so authentication ends at once.
			synchronized (signalHolder) {
				if (signalHolder.cancellationSignal == null) {
					CancellationSignal signal = new CancellationSignal();
					signalHolder.cancellationSignal = signal;
					if (signalHolder.isCanceled) {
						signal.cancel();
					}
				}

				cancellationSignal = (CancellationSignal) signalHolder.cancellationSignal;
			}
		}

		FingerprintManager fingerprintManager = findFingerprintManager(context);
		if (fingerprintManager != null) {
			FingerprintManager.CryptoObject cryptoObject = null;
			if (cryptoWrapper != null) {
				Mac mac = cryptoWrapper.getMac();
				Signature sig = cryptoWrapper.getSignature();
				Cipher cipher = cryptoWrapper.getCipher();

				// Only one primitive is wrapped: cipher wins over signature, signature over mac,
				// and none of them leaves the crypto object null.
				if (cipher != null) {
					cryptoObject = new FingerprintManager.CryptoObject(cipher);
				}
				else if (sig != null) {
					cryptoObject = new FingerprintManager.CryptoObject(sig);
				}
				else if (mac != null) {
					cryptoObject = new FingerprintManager.CryptoObject(mac);
				}
			}

			fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintCallback(callbackOwner), null);
		}
	}
}
