/*
 * Holds four shared ServiceProvider instances, each created once when the class loads, from the
 * constructor values 14 to 17.
 */
package app.push3;

import providers.ServiceProvider;

public abstract class IntentFlowHolder {

    public static final ServiceProvider throwUnknownChoice = new ServiceProvider(14);

    public static final ServiceProvider loadMlMarket = new ServiceProvider(15);

    public static final ServiceProvider trackActivity = new ServiceProvider(16);

    public static final ServiceProvider getOrder = new ServiceProvider(17);
}
