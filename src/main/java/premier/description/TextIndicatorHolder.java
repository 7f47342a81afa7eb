/*
 * Fieldless class exposing only a shared INSTANCE, with no behaviour.
 */
package premier.description;

public final class TextIndicatorHolder {

    public static final TextIndicatorHolder INSTANCE = new TextIndicatorHolder();
}
