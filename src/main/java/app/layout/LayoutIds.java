/*
 * Exposes a one-element int array as a public static constant shared across the app.
 */
package app.layout;

public abstract class LayoutIds {

    public static final int[] LAYOUT_IDS = new int[]{2130969270};
}
