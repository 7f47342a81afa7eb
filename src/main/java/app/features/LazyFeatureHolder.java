/*
 * Holds a single features value that n_2.b builds from a ProviderSupplier at construction.
 */
package app.features;

import app.secrets.ProviderSupplier;
import app.lazy.n_2;
import app.lazy.x_2;

public final class LazyFeatureHolder {
    public final x_2 features = n_2.b(new ProviderSupplier(25));
}
