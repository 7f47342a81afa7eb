/*
 * Provider that builds a fresh app.storage.KeyValueStore on every get from the source's location
 * KeyValueStore, passing 2 for kind 0 and 3 for any other kind.
 */
package provider2;

import app.di.DependencyProvider;
import javax.inject.Provider;
import app.location.store.KeyValueStore;

public final class ProviderFactory implements Provider {
	
	public final int kind;
	public final DependencyProvider source;
  
	public ProviderFactory(DependencyProvider source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch(kind) {
		case 0:
      // The cast throws if the source yields another type.
      KeyValueStore sourceComponent = (KeyValueStore) source.get();
			return new app.storage.KeyValueStore(sourceComponent, 2);
		default:
			sourceComponent = (KeyValueStore) source.get();
			return new app.storage.KeyValueStore(sourceComponent, 3);
		}
	}
}
