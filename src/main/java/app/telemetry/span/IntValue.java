/*
 * Integer value for span data, handed out boxed through getValue.
 */
package app.telemetry.span;

public final class IntValue implements SpanValue {
    public final int rawValue;

    public IntValue(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override // app.telemetry.span.SpanValue
    public Object getValue() {
        return Integer.valueOf(this.rawValue);
    }

    public int hashCode() {
        return Integer.hashCode(this.rawValue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two IntValues are equal exactly when their rawValue matches, consistent with hashCode,
        // which uses Integer.hashCode of the same field.
        return (obj instanceof IntValue) && this.rawValue == ((IntValue) obj).rawValue;
    }

    public String toString() {
        return "IntValue(rawValue=" + this.rawValue + ")";
    }
}
