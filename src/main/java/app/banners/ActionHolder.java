/*
 * Marker interface: a ClickAction subtype that adds no members.
 */
package app.banners;

import passcode2.ClickAction;

public interface ActionHolder extends ClickAction {}
