/*
 * Creates PersistentPinsStore by gathering an Android Context, an AesCryptor and a CodeFactory
 * from three providers and passing them to QuaneTraModule.providePersistentPinsStore. No scope is
 * recorded, so each get() resolves all three dependencies anew and yields whatever the module
 * method returns for that call.
 */
package com.miralio.commons.network.impl.di;

import android.content.Context;

import com.miralio.commons.coder.CodeFactory;
import com.miralio.commons.cryptor.AesCryptor;
import com.miralio.commons.network.impl.quanetra.store.PersistentPinsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuaneTraModule_ProvidePersistentPinsStoreFactory implements Factory<PersistentPinsStore> {
  public final QuaneTraModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AesCryptor> cryptorProvider;

  // Like the other two providers, this one is only stored at construction and is not asked for a
  // value until get() runs.
  public final Provider<CodeFactory> codeFactoryProvider;

  public QuaneTraModule_ProvidePersistentPinsStoreFactory(QuaneTraModule module,
      Provider<Context> contextProvider, Provider<AesCryptor> cryptorProvider,
      Provider<CodeFactory> codeFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptorProvider = cryptorProvider;
    this.codeFactoryProvider = codeFactoryProvider;
  }

  @Override
  public PersistentPinsStore get() {
    // Dependencies are requested in the order context, cryptor, code factory; if one provider
    // throws, the later ones are not called and no store is built.
    return providePersistentPinsStore(module, contextProvider.get(), cryptorProvider.get(), codeFactoryProvider.get());
  }

  public static QuaneTraModule_ProvidePersistentPinsStoreFactory create(QuaneTraModule module,
      Provider<Context> contextProvider, Provider<AesCryptor> cryptorProvider,
      Provider<CodeFactory> codeFactoryProvider) {
    return new QuaneTraModule_ProvidePersistentPinsStoreFactory(module, contextProvider, cryptorProvider, codeFactoryProvider);
  }

  public static PersistentPinsStore providePersistentPinsStore(QuaneTraModule instance,
      Context context, AesCryptor cryptor, CodeFactory codeFactory) {
    // A null store from the module is rejected here with a NullPointerException, so callers of
    // get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentPinsStore(context, cryptor, codeFactory));
  }
}
