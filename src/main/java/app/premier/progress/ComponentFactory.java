package app.premier.progress;

import app.coroutine.state.PremierProgressApi;
import api.ProgressStoreRepository;
import app.function.Supplier;
import app.location.store.KeyValueStore;
import app.multi.MultiTypeHolder;
import app.wiring.ProviderFactory;

import provider.Provider2;

public final class ComponentFactory implements Provider2 {
    public final Supplier retrofitProvider;
    public final int switching_field;
    public final ProviderFactory value;
    public final Supplier valueProvider;

    public ComponentFactory(Supplier supplier, ProviderFactory providerFactory, Supplier supplier2, int i) {
        this.switching_field = i;
        this.retrofitProvider = supplier;
        this.value = providerFactory;
        this.valueProvider = supplier2;
    }

    @Override
    public final Object get() {
        // Case 0 builds a PremierProgressRepository and any other value a ProgressStoreRepository,
        // new on every call. valueProvider must supply a CallbackApi for 0 and a KeyValueStore
        // otherwise, or the cast fails.
        switch (this.switching_field) {
            case 0:
                return new PremierProgressRepository((PremierProgressApi) this.retrofitProvider.get(), (MultiTypeHolder) this.value.get(), (CallbackApi) this.valueProvider.get());
            default:
                return new ProgressStoreRepository((PremierProgressApi) this.retrofitProvider.get(), (MultiTypeHolder) this.value.get(), (KeyValueStore) this.valueProvider.get());
        }
    }
}
