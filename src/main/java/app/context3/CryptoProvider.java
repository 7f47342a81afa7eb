/*
 * Declares a cipher provider that can be set up with initialize, report whether it has a key or is
 * enabled, build or return a Cipher, and decrypt a string through a Kotlin Continuation.
 */
package app.context3;

import kotlin.coroutines.Continuation;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CryptoProvider {
    void initialize();

    Cipher createCipher() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException;

    boolean hasKey();

    Cipher getCipher();

    Object decrypt(String data, Cipher cipher, Continuation block) throws BadPaddingException, IllegalBlockSizeException;

    boolean isEnabled();
}
