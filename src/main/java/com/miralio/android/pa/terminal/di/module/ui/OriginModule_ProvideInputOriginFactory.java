/*
 * Supplies a Named analytics Origin for input from the module's no-argument provideInputOrigin and
 * throws if the module returns null. Its empty scope metadata means every get calls the module
 * again.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OriginModule_ProvideInputOriginFactory implements Factory<Origin> {
	public final OriginModule module;

	public OriginModule_ProvideInputOriginFactory(OriginModule module) {
		this.module = module;
	}

	@Override
	public Origin get() {
		return provideInputOrigin(module);
	}

	public static OriginModule_ProvideInputOriginFactory create(OriginModule module) {
		return new OriginModule_ProvideInputOriginFactory(module);
	}

	public static Origin provideInputOrigin(OriginModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideInputOrigin());
	}
}
