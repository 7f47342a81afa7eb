/*
 * Named certificate entry: accept writes the text from describeCertificate for the certificate to
 * the given Writer, paired with name.
 */
package unnamed;

import java.security.cert.X509Certificate;
import output.Writer;

public final class CertificateEntry extends CertificateDescriber {

    public final X509Certificate certificate;
    public final String name;

    public CertificateEntry(String name, X509Certificate cert) {
        this.name = name;
        certificate = cert;
    }

    @Override
    public final void accept(Writer writer) {
        // A null certificate makes accept write nothing.
        if (certificate != null) {
            String desc = describeCertificate(certificate);
            writer.write(desc, name);
        }
    }
}
