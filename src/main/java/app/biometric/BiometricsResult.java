/*
 * Immutable value recording whether a biometric check was confirmed; equality, hash code and text
 * form all derive from that single flag, so two results with the same flag are interchangeable.
 */
package app.biometric;

public final class BiometricsResult implements BiometricsEvent {
    public final boolean confirmed;

    public BiometricsResult(boolean confirm) {
        this.confirmed = confirm;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BiometricsResult here)) {
            return false;
        }
        return this.confirmed == here.confirmed;
    }

    @Override
    public int hashCode() {
        // The constants 1231 and 1237 match Boolean.hashCode, keeping the hash consistent with
        // equals.
        return this.confirmed ? 1231 : 1237;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BiometricsResult(confirm=");
        builder.append(this.confirmed);
        builder.append(')');
        return builder.toString();
    }
}
