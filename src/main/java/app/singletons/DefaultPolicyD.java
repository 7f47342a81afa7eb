/*
 * Policy that declares no members, shared via the static INSTANCE field.
 */
package app.singletons;

public final class DefaultPolicyD implements Policy {

    public static final DefaultPolicyD INSTANCE = new DefaultPolicyD();
}
