/*
 * Switch lookup table indexed by deep-link status ordinal: NOT_FOUND maps to 1, ERROR to 2 and
 * FOUND to 3, and any other slot stays 0. Each entry is guarded, so a constant missing at run time
 * leaves its slot at 0.
 */
package app.deeplink2;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusMapper {
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        int[] mapping = new int[DeepLinkResult.Status.values().length];
        try {
            mapping[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkResult.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkResult.Status.FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = mapping;
    }
}
