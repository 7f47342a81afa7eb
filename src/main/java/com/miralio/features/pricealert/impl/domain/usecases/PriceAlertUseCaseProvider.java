/*
 * Hands out a new PriceAlertModeResolver on each get call. The session store and storage are
 * resolved from their providers at that moment, while the dispatcher provider is passed on
 * unresolved.
 */
package com.miralio.features.pricealert.impl.domain.usecases;

import app.di5.ServiceFactory;
import app.session2.SessionStore;
import storage.StorageHolder;

public final class PriceAlertUseCaseProvider implements qx1.d_2 {
    public final uy1.a_2 dispatcher;
    public final uy1.a_2 repository;
    public final ServiceFactory settings;

    /**
     * The arguments are not in field order: the first provider becomes repository and the third
     * becomes dispatcher.
     */
    public PriceAlertUseCaseProvider(uy1.a_2 supplier, ServiceFactory holder, uy1.a_2 supplier2) {
        this.repository = supplier;
        this.settings = holder;
        this.dispatcher = supplier2;
    }

    @Override
    public final Object get() {
        // The casts throw if the providers yield types other than SessionStore and StorageHolder.
        return new PriceAlertModeResolver((SessionStore) this.repository.get(), (StorageHolder) this.settings.get(), this.dispatcher);
    }
}
