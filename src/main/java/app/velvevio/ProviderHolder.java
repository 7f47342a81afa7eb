/*
 * Holds one shared SwitchProvider of kind 0, which SwitchProvider uses to get GetCandleStartTime
 * instances.
 */
package app.velvevio;

public abstract class ProviderHolder {
   public static final SwitchProvider holder = new SwitchProvider(0);
}
