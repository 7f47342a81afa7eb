/*
 * Verifies that the app's signing certificates match a configured allow-list of Base64 digests.
 * Each check reads signatures from PackageManager, hashes them through toHashes and computeHash,
 * and compares the results with config4.allowedSignatures. Mismatches go to reportSignatures,
 * which reports the hashes and the parsed X.509 certificates. verifySignatures and the
 * multi-signer branch of verifySigningHistory require every signer to be allowed, while the
 * single-signer branch accepts one match anywhere in the history. start wraps this handler in a
 * SecurityCheckTask timed by CheckRunner and passes the outcome to the exiter and the result
 * store.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import app.auth3.TaggedHolder;
import app.bridge3.SecurityCheckTask;
import app.features.fragments.ReflectiveFactory;
import app.packageinfo.RandomHolder;
import config.CheckConfig;
import request.Request;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

public final class SignatureVerifier extends BaseHandler {

    /**
     * allowedSignatures is read as a String[] of Base64 digests. A hash counts as allowed only on
     * an exact, case-sensitive equals.
     */
    public final CheckConfig config4;
    public final SessionMarker reporter;

    public SignatureVerifier(Request req, TaggedHolder holder, AppExiter exiter, CheckConfig config, SessionMarker r) {
        super(req, holder, exiter);
        this.config4 = config;
        this.reporter = r;
    }

    @Override
    public boolean isDeferred() { return true; }

    @Override
    public boolean isRequired() {
        // Required only when CheckRunner.isKnownState accepts the config's option H value, read
        // through the exiter.
        return CheckRunner.isKnownState(appExiter.config.getIntOptionH());
    }

    public boolean verifySignatures(Context context) throws PackageManager.NameNotFoundException {
        String pn = context.getPackageName();
        // GET_SIGNATURES gives the current signer list. A null or empty array is reported and
        // fails the check before any hashing.
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(pn, PackageManager.GET_SIGNATURES);
        Signature[] signatures = pInfo.signatures;
        if (signatures == null || signatures.length == 0) {
            byte[] label = {};
            xorBytes(label, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // Report labels are built the same way throughout: XOR a byte array with a key, decode
            // it as UTF-8, and intern the result.
            String tag = new String(label, charset).intern();
            byte[] detail = {};
            xorBytes(detail, new byte[]{});
            report(tag, new String(detail, charset).intern());
            return false;
        }
        try {
            // Every signature must hash to an allowed value. A FatalError from hashing is reported
            // with its message and also fails the check.
            ArrayList hashes = toHashes(signatures);
            if (!matchesAllowed(hashes)) {
                // An empty suffix is used here, while verifySigningHistory passes one-byte
                // suffixes in its label.
                reportSignatures("", signatures, hashes);
                return false;
            } else {
                return true;
            }
        } catch (FatalError e) {
            byte[] label = {};
            xorBytes(label, new byte[]{});
            report(new String(label, StandardCharsets.UTF_8).intern(), e.getMessage());
            return false;
        }
    }

    public boolean verifySigningHistory(Context context) throws PackageManager.NameNotFoundException {
        String pn = context.getPackageName();
        PackageInfo pInfo = context.getPackageManager()
                .getPackageInfo(pn, PackageManager.GET_SIGNING_CERTIFICATES);
        // SigningInfo is obtained through ReflectiveFactory instead of a direct field read.
        SigningInfo signingInfo = ReflectiveFactory.getSigningInfo(pInfo);
        // With several signers, the current content signers are checked, and all of them must
        // match.
        if (signingInfo.hasMultipleSigners()) {
            Signature[] signers = signingInfo.getApkContentsSigners();
            if (signers == null || signers.length == 0) {
                byte[] label = {};
                xorBytes(label, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String tag = new String(label, charset).intern();
                byte[] detail = {};
                xorBytes(detail, new byte[]{});
                report(tag, new String(detail, charset).intern());
                return false;
            } else {
                try {
                    ArrayList hashes = toHashes(signers);
                    if (!matchesAllowed(hashes)) {
                        byte[] suffix = {13};
                        xorBytes(suffix, new byte[]{});
                        reportSignatures(new String(suffix, StandardCharsets.UTF_8).intern(), signers, hashes);
                        return false;
                    } else {
                        return true;
                    }
                } catch (FatalError ex) {
                    byte[] label = {};
                    xorBytes(label, new byte[]{});
                    report(new String(label, StandardCharsets.UTF_8).intern(), ex.getMessage());
                    return false;
                }
            }
        } else {
            // With a single signer, the certificate history is checked instead. A null or empty
            // history is reported and fails.
            Signature[] history = signingInfo.getSigningCertificateHistory();
            if (history == null || history.length == 0) {
                byte[] label = {};
                xorBytes(label, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String tag = new String(label, charset).intern();
                byte[] detail = {};
                xorBytes(detail, new byte[]{});
                report(tag, new String(detail, charset).intern());
                return false;
            }
            try {
                ArrayList hashes = toHashes(history);
                // One match between any history hash and any allowed digest passes. For example,
                // hashes [X, Y] with allowed [Y] return true on the second hash.
                for (String h : (ArrayList<String>) hashes) {
                    for (String a : (String[]) config4.allowedSignatures) {
                        if (h.equals(a)) {
                            return true;
                        }
                    }
                }

                // No history entry matched, so all of them are reported under this branch's
                // suffix.
                byte[] suffix = {-125};
                xorBytes(suffix, new byte[]{});
                reportSignatures(new String(suffix, StandardCharsets.UTF_8).intern(), history, hashes);
                return false;
            } catch (FatalError e) {
                byte[] label = {};
                xorBytes(label, new byte[]{});
                report(new String(label, StandardCharsets.UTF_8).intern(), e.getMessage());
                return false;
            }
        }
    }

    @Override
    public void start(Context ctx) {
        // Check id 22 runs through CheckRunner.timeRun, which returns the ConfigFlags outcome used
        // by the steps below.
        ConfigFlags result = CheckRunner.timeRun(new SecurityCheckTask(22, this, ctx));
        AppExiter exiter = appExiter;
        Tracker tracker = exiter.listener;
        MultiRoleWrapper cfg = exiter.config;

        // The listener may be null, so progress 0x10 is sent only when a tracker is set.
        if (tracker != null) {
            tracker.notifyProgress(0x10);
        }
        exiter.onStatusChanged(cfg.getIntOptionH());

        byte[] label = {};
        BaseHandler.decodeBytes(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Records the outcome under a decoded label before the status and action steps look at the
        // same result.
        recordResult(new String(label, charset).intern(), result);
        // An incomplete result also stores a decoded status text under option H.
        if (result.isIncomplete()) {
            byte[] status = {};
            BaseHandler.decodeBytes(status, new byte[]{});
            String text = new String(status, charset).intern();
            storeStatus(cfg.getIntOptionH(), text);
        }

        // A matching result makes the exiter handle a decoded action for option H.
        if (result.matchesDecoded()) {
            Integer option = cfg.getIntOptionH();
            byte[] action = {};
            BaseHandler.decodeBytes(action, new byte[]{});
            exiter.handleAction(option, new String(action, charset).intern());
        }

    }

    /**
     * Returns true only if every hash is in the allow-list, and an empty list returns true. For
     * example, hashes [A, B] with allowed [A] fail on B.
     */
    public boolean matchesAllowed(ArrayList hashes) {
        Iterator iter = hashes.iterator();

        outer:
        while(true) {
            if (!iter.hasNext()) {
                return true;
            }

            String h = (String)iter.next();
            String[] allowed = (String[]) config4.allowedSignatures;
            int n = allowed.length;

            for(int ix = 0; ix < n; ++ix) {
                if (h.equals(allowed[ix])) {
                    // A match moves straight to the next hash, skipping the false return.
                    continue outer;
                }
            }

            return false;
        }
    }

    /**
     * Reports the hashes under the allowed label and the certificates under the denied label, each
     * followed by message. Any exception, such as a signature that cannot be parsed, stops the
     * rest and is reported with its message instead of being thrown.
     */
    public void reportSignatures(String message, Signature[] signatures, ArrayList hashes) {
        try {
            byte[] allowedLabel = {};
            xorBytes(allowedLabel, new byte[]{});
            reportAllowed(new String(allowedLabel, StandardCharsets.UTF_8).intern() + message, hashes);
            ArrayList certificates = new ArrayList();

            for (Signature s : signatures) {
                certificates.add(toCertificate(s));
            }

            byte[] deniedLabel = {};
            xorBytes(deniedLabel, new byte[]{});
            reportDenied(new String(deniedLabel, StandardCharsets.UTF_8).intern() + message, certificates);
        } catch (Exception e) {
            byte[] errorLabel = {};
            xorBytes(errorLabel, new byte[]{});
            report(new String(errorLabel, StandardCharsets.UTF_8).intern(), e.getMessage());
        }
    }

    /**
     * Parses a signature's encoded bytes with a CertificateFactory whose type name is decoded at
     * run time. The cast throws ClassCastException if the factory returns a certificate that is
     * not X.509.
     */
    public static X509Certificate toCertificate(Signature s) throws CertificateException {
        byte[] typeBytes = {};
        xorBytes(typeBytes, new byte[]{});
        final String mCertFactoryType = new String(typeBytes, StandardCharsets.UTF_8);
        CertificateFactory factory = CertificateFactory.getInstance(mCertFactoryType.intern());
        byte[] signature = s.toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(signature);

        Certificate cert = factory.generateCertificate(stream);
        return (X509Certificate) cert;
    }

    /**
     * Produces one Base64 digest per signature, in input order. The first FatalError aborts the
     * whole list.
     */
    public static ArrayList toHashes(Signature[] signatures) throws FatalError {
        ArrayList hashes = new ArrayList();

        for(Signature signature : signatures) {
            hashes.add(computeHash(signature));
        }

        return hashes;
    }

    public static String computeHash(Signature signature) throws FatalError {
        byte[] sigBytes = signature.toByteArray();
        byte[] algBytes = {};
        xorBytes(algBytes, new byte[]{});
        final String algName = new String(algBytes, StandardCharsets.UTF_8);

        byte[] hash = null;
        try {
            // The digest algorithm name is decoded at run time. If no provider offers it, the
            // NoSuchAlgorithmException is wrapped in FatalError -8884.
            MessageDigest digest = MessageDigest.getInstance(algName.intern());
            hash = digest.digest(sigBytes);
        } catch (NoSuchAlgorithmException e) {
            byte[] errorBytes = {};
            xorBytes(errorBytes, new byte[]{});
            throw new FatalError(-8884, e, new String(errorBytes, StandardCharsets.UTF_8).intern());
        }

        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks and can be compared exactly
        // with the allow-list.
        String s = Base64.encodeToString(hash, 2);
        if (hash != null) {
            // overwrite the raw digest with random bytes once it has been encoded
            RandomHolder.RANDOM.nextBytes(hash);
        }

        return s;
    }

    // XORs every byte of data in place with the key byte at the same position
    public static void xorBytes(byte[] data, byte[] key) {
        // key must be at least as long as data, or the loop throws ArrayIndexOutOfBoundsException.
        // An empty data array is left unchanged.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i]);
        }
    }
}
