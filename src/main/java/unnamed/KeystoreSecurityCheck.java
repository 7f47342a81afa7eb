/*
 * Checks a keystore secret key. The key is valid when, after checkKeyInfo, its KeyInfo reports a
 * hardware or unknown-secure level, and it is active when checkKeyExists reports it present.
 */
package unnamed;

import android.security.keystore.KeyInfo;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public final class KeystoreSecurityCheck extends SecretKeyChecker {

    public KeystoreSecurityCheck(DeviceFingerprintProbe config, KeyStore ks) {
        super(config, ks);
    }

    @Override
    public boolean isValid() throws CodedException {
        final SecretKey k1 = getSecretKey();
        KeyInfo info = KeyStoreKeyManager.getKeyInfo(k1);
        checkKeyInfo(k1, info);

        // Android levels -1 (unknown secure), 1 (trusted environment) and 2 (StrongBox) pass; 0
        // (software) and -2 (unknown) fail.
        switch(info.getSecurityLevel()) {
            case -1:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isActive() throws CodedException {
        return checkKeyExists();
    }
}
