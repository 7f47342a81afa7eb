/*
 * Value wrapper for an optional product id: null is allowed and two null ids are equal. The hash
 * is the id's hash, or 0 for null, XORed with 1000003, so equal ids hash equally.
 */
package app.transport;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof ProductData)) return false;
        Integer other = ((ProductData)object).productId;
        return (productId == null) ? (other == null) : productId.equals(other);
    }

    public int hashCode() {
        int h = 1000003;
        return (productId == null ? 0 : productId.hashCode()) ^ h;
    }

    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
