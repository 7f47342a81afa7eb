/*
 * Immutable value carrying a payload with a priority and optional product data, compared and
 * hashed field by field.
 */
package app.transport;

public final class EventEnvelope {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventEnvelope(Object payload, Priority priority, ProductData productData) {
        // Only payload is null-checked here, but equals and hashCode call methods on priority, so
        // priority must be non-null as well.
        if (payload == null) throw new NullPointerException("Null payload");
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof EventEnvelope)) return false;
        EventEnvelope other = (EventEnvelope) object;
        ProductData data = other.productData;
        // productData may be null, and two nulls compare equal.
        return payload.equals(other.payload) && priority.equals(other.priority) && (productData == null ? data == null : productData.equals(data));
    }

    public int hashCode() {
        // Each field's hash is XORed in and multiplied by 1000003; a null productData contributes
        // 0.
        int h = (1000003 * 1000003 ^ payload.hashCode()) * 1000003;
        int hc = (h ^ priority.hashCode()) * 1000003;
        int h2 = productData == null ? 0 : productData.hashCode();
        return hc ^ h2;
    }

    public String toString() {
        // The code field is always printed as null.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + "}";
    }
}
