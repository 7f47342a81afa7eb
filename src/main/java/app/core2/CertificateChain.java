/*
 * Wraps a Certificate array, keeping the array reference it is given.
 */
package app.core2;

import java.security.cert.Certificate;

public final class CertificateChain {
    public final Certificate[] certificates;

    public CertificateChain(Certificate[] certificates) {
        this.certificates = certificates;
    }
}
