/*
 * Origin subclass with one shared instance, MAIN, named "main" and created with a null map.
 */
package app.transport.channel;

import analytics4.Origin;

import java.util.Map;

public final class MainChannel extends Origin {
    public static final MainChannel MAIN = new MainChannel("main", null);

    public MainChannel(String str, Map map) {
        super(str, map);
    }
}
