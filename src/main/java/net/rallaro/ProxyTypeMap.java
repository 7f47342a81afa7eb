/*
 * Gives DIRECT the label 1 and HTTP the label 2; every other Proxy.Type, such as SOCKS, keeps 0.
 */
package net.rallaro;

import java.net.Proxy;

/** Switch lookup table from Proxy.Type ordinals to case labels. */
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        // Each NoSuchFieldError is swallowed so that class initialization succeeds even if a
        // constant is missing at runtime; that slot stays 0.
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
