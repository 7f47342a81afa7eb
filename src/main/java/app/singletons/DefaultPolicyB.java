/*
 * Policy that declares no members, reached through the static INSTANCE.
 */
package app.singletons;

public final class DefaultPolicyB implements Policy {

    public static final DefaultPolicyB INSTANCE = new DefaultPolicyB();
}
