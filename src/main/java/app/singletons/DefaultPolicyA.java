/*
 * Policy with no members of its own, shared through the static INSTANCE.
 */
package app.singletons;

public final class DefaultPolicyA implements Policy {

    public static final DefaultPolicyA INSTANCE = new DefaultPolicyA();
}
