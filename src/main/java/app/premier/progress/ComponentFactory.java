/*
 * Provider that builds one of two progress repositories, selected by switching_field. Every get()
 * call creates a new instance and pulls fresh values from all three providers.
 */
package app.premier.progress;

import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi;
import api.ProgressStoreRepository;
import javax.inject.Provider;
import app.location.store.KeyValueStore;
import app.multi.MultiTypeHolder;
import app.wiring.ProviderFactory;

import provider.Provider2;

public final class ComponentFactory implements Provider2 {
    public final Provider retrofitProvider;
    public final int switching_field;
    public final ProviderFactory value;
    public final Provider valueProvider;

    public ComponentFactory(Provider supplier, ProviderFactory providerFactory, Provider supplier2, int i) {
        this.switching_field = i;
        this.retrofitProvider = supplier;
        this.value = providerFactory;
        this.valueProvider = supplier2;
    }

    @Override
    public final Object get() {
        // Case 0 builds PremierProgressRepository and any other value builds
        // ProgressStoreRepository. Both share the API and holder. The third provider is cast
        // differently in each case, to CallbackApi or to KeyValueStore, so it must supply the type
        // that matches the chosen case.
        switch (this.switching_field) {
            case 0:
                return new PremierProgressRepository((PremierProgressApi) this.retrofitProvider.get(), (MultiTypeHolder) this.value.get(), (CallbackApi) this.valueProvider.get());
            default:
                return new ProgressStoreRepository((PremierProgressApi) this.retrofitProvider.get(), (MultiTypeHolder) this.value.get(), (KeyValueStore) this.valueProvider.get());
        }
    }
}
