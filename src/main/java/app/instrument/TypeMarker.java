/*
 * UiSupport subclass with two distinct shared instances, FIRST and SECOND.
 */
package app.instrument;

import app.config5.UiSupport;

public final class TypeMarker extends UiSupport {
    public static final TypeMarker FIRST = new TypeMarker();
    public static final TypeMarker SECOND = new TypeMarker();
}
