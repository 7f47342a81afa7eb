/*
 * Builds an encrypted handshake link. handshakeURL assembles a query string from a GMT timestamp,
 * a fixed page value, a user id and a language, passes it to encrypt, and appends the result to
 * serveUrl. The constructor turns the build-config key into a Triple DES SecretKey and Cipher
 * once. Every encrypt call re-initialises that shared cipher for encryption and returns
 * URL-encoded Base64 ciphertext.
 */
package com.miralio.features.ideas.impl.presentation.viewmodel;

import android.util.Base64;

import com.miralio.commons.config.buildconfig.BuildConfig;

import java.net.URLEncoder;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class FeaturedIdeasHandShake {
    public Cipher cipher;
    public SecretKey secretKey;
    public byte[] keyBytes;
    public KeySpec keySpec;
    public SecretKeyFactory keyFactory;
    public SimpleDateFormat dateFormat;
    public String serveUrl = "https://site.recognia.com/miralio/serve.shtml?tkn=";
    public String pageName = "featured_forex";
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

    public FeaturedIdeasHandShake(BuildConfig buildConfig) throws Exception {
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        this.keyBytes = buildConfig.getFeaturedIdeasKey().getBytes("UTF8");
        // DESedeKeySpec reads the first 24 bytes of the UTF-8 key and throws InvalidKeyException
        // if fewer are available, so construction fails on a shorter key.
        this.keySpec = new DESedeKeySpec(this.keyBytes);
        this.keyFactory = SecretKeyFactory.getInstance(DESEDE_ENCRYPTION_SCHEME);
        this.cipher = Cipher.getInstance(DESEDE_ENCRYPTION_SCHEME);
        this.secretKey = keyFactory.generateSecret(keySpec);
    }

    public final String encrypt(String urlToEncrypt) {
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE, and re-initialising on each call resets the shared
            // cipher before doFinal.
            this.cipher.init(1, this.secretKey);
            byte[] plainTextBytes = urlToEncrypt.getBytes("UTF8");
            // Base64 flag 0 (DEFAULT) output can contain '+', '/', '=' and line breaks, which
            // URLEncoder escapes so the token fits in a query parameter.
            return URLEncoder.encode(
                    Base64.encodeToString(this.cipher.doFinal(plainTextBytes), 0),
                    "UTF8");
        } catch (Exception e) {
            // Any failure is only logged, and the caller gets null instead of an exception.
            e.printStackTrace();
            return null;
        }
    }

    public String handshakeURL(String uid, String locale) {
        Date date = new Date();
        // The formatter is zoned to GMT before each use, so the 14-digit timestamp (year down to
        // second) does not depend on the device time zone.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // uid and locale go in unescaped, and only the encrypted form of the whole string reaches
        // the URL.
        String data = "aci=" + this.dateFormat.format(date)
                + "&page=" + this.pageName
                + "&usi=" + uid
                + "&lang=" + locale;

        return serveUrl + encrypt(data);
    }

}
