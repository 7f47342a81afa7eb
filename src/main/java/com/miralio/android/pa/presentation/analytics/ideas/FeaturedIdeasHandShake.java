/*
 * Builds a link whose token is DESede-encrypted text carrying a GMT access time, a page name, a
 * user id and a language. The constructor turns the key string into a SecretKey and one reusable
 * Cipher. handshakeURL formats the time, builds a query-style string and passes it to encrypt,
 * which Base64- and URL-encodes the result before it is appended to baseUrl.
 */
package com.miralio.android.pa.presentation.analytics.ideas;

import android.util.Base64;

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
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
    public String baseUrl = "https://site.recognia.com/miralio/serve.shtml?tkn=";

    public KeySpec ks;
    public SecretKeyFactory skf;
    public Cipher cipher;
    public byte[] arrayBytes;
    public SecretKey key;
    public SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
    public String page = "featured_forex";

    public FeaturedIdeasHandShake(String securityKey) throws Exception {
        // DESedeKeySpec uses the first 24 bytes and throws InvalidKeyException when fewer are
        // given. A key shorter than 24 UTF-8 bytes therefore makes the constructor fail.
        arrayBytes = securityKey.getBytes("UTF8");
        ks = new DESedeKeySpec(arrayBytes);
        skf = SecretKeyFactory.getInstance(DESEDE_ENCRYPTION_SCHEME);
        cipher = Cipher.getInstance(DESEDE_ENCRYPTION_SCHEME);
        key = skf.generateSecret(ks);
    }

    // Encrypts with the shared key, then Base64- and URL-encodes; null on failure.
    public final String encrypt(String unencryptedString) {
        String encryptedString = null;
        try {
            // The cipher is re-initialised before every doFinal, so each call starts from a fresh
            // encrypt state.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainText = unencryptedString.getBytes("UTF8");
            byte[] encryptedText = cipher.doFinal(plainText);
            encryptedString = Base64.encodeToString(encryptedText, Base64.DEFAULT);
            // URL encoding turns the Base64 characters +, / and = and the line breaks
            // Base64.DEFAULT adds into percent escapes.
            encryptedString = URLEncoder.encode(encryptedString, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedString;
    }

    public String handshakeURL(String userId, String lang) {
        String hsUrl;
        Date currentDate = new Date();
        // The zone is set on the shared format every time, so the 14-digit year-to-second stamp
        // never depends on the device zone.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String accesstime = df.format(currentDate);
        // If encrypt returns null, StringBuilder appends the four letters null after baseUrl.
        hsUrl = new StringBuilder().append(baseUrl)
                .append(encrypt("aci=" + accesstime + "&page=" + page + "&usi=" + userId + "&lang=" + lang))
                .toString();
        return hsUrl;
    }

}
