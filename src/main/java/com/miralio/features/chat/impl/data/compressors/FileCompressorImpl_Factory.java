/*
 * Supplies FileCompressorImpl objects, which need no dependencies, so the factory holds no state
 * and a single factory object serves every caller.
 */
package com.miralio.features.chat.impl.data.compressors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileCompressorImpl_Factory implements Factory<FileCompressorImpl> {
  @Override
  public FileCompressorImpl get() {
    return newInstance();
  }

  public static FileCompressorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static FileCompressorImpl newInstance() {
    return new FileCompressorImpl();
  }

  /**
   * Keeps the one factory in a static field, which is created when this holder is first used.
   * create therefore returns the same factory every time, while get still builds a new compressor
   * on each call.
   */
  public abstract static class InstanceHolder {
    public static final FileCompressorImpl_Factory INSTANCE = new FileCompressorImpl_Factory();

    public static FileCompressorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
