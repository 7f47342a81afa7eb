/*
 * Factory that creates one of three named FileStorage files for the Application from
 * applicationProvider, with providerId choosing the file. Each get builds a new FileStorage;
 * storageModule is used only for a null check.
 */
package di.providers;

import android.app.Application;

import app.bridge.FileStorage;
import javax.inject.Provider;
import app.storage.AccountCardFragmentFactory;
import di.core.Factory;

public final class CacheStoreProvider implements Factory {
    public final int providerId;
    public final AccountCardFragmentFactory storageModule;
    public final Provider applicationProvider;

    public CacheStoreProvider(AccountCardFragmentFactory accountCardFragmentFactory, Provider lazyValue, int i) {
        this.providerId = i;
        this.storageModule = accountCardFragmentFactory;
        this.applicationProvider = lazyValue;
    }

    @Override
    public Object get() {
        // providerId 0 gives the eligible campaigns cache file, 1 gives the impressions store
        // file, and any other value, e.g. 2 or -1, gives the rate limit store file.
        switch (this.providerId) {
            case 0: {
                final Application application = (Application)this.applicationProvider.get();
                // getClass() throws NullPointerException when storageModule is null, so a missing
                // module fails before the FileStorage is built; the same check runs in every
                // branch.
                this.storageModule.getClass();
                return new FileStorage(application, "fiam_eligible_campaigns_cache_file");
            }
            case 1: {
                final Application fiamApplication = (Application)this.applicationProvider.get();
                this.storageModule.getClass();
                return new FileStorage(fiamApplication, "fiam_impressions_store_file");
            }
            default: {
                final Application application = (Application)this.applicationProvider.get();
                this.storageModule.getClass();
                return new FileStorage(application, "rate_limit_store_file");
            }
        }
    }
}
