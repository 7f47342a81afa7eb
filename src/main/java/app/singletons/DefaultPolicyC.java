/*
 * Policy with no members of its own, exposed as the static INSTANCE.
 */
package app.singletons;

public final class DefaultPolicyC implements Policy {

    public static final DefaultPolicyC INSTANCE = new DefaultPolicyC();
}
