/*
 * Defines one static composition local, created once at class load, whose default value comes from
 * an AldaRioProvider built with 21.
 */
package app.factory5;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import aldario.AldaRioProvider;

public abstract class StoreHolder {

    public static final StaticProvidableCompositionLocal sharedStore;

    static {
        AldaRioProvider provider = new AldaRioProvider(21);
        sharedStore = new StaticProvidableCompositionLocal(provider);
    }
}
