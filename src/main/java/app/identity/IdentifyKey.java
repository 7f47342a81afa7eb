/*
 * A FlowRenderer whose getKey always returns the constant string "$identify".
 */
package app.identity;

public final class IdentifyKey extends FlowRenderer {
    @Override
    public final String getKey() {
        return "$identify";
    }
}
