/*
 * A single shared Origin with the id "banners" and no extras. If an instance is serialized,
 * readResolve maps the deserialized copy back to BANNERS.
 */
package app.banners3;

import analytics4.Origin;

import java.util.Map;

public final class BannersCategory extends Origin {
    public static final BannersCategory BANNERS = new BannersCategory("banners", null);

    public BannersCategory(String id, Map extras) {
        super(id, extras);
    }

    /**
     * Java serialization calls this after reading an object and substitutes the returned instance.
     */
    private final Object readResolve() {
        return BANNERS;
    }
}
