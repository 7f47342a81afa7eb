/*
 * Registers one ActivationNavigator, built from the shared AppServices, under the LIST_OF_ACCOUNTS
 * route of the given Router when invoked. The variant field decides which navigator mode is used.
 */
package app.accounts2;

import app.database.AppServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.miralio.navigation.api.Router;

public final class AccountsListFunction implements Function0 {
	// Selects which navigator variant gets registered.
	public final int variant;

	public final AppServices source;

	public final Router registry;

	public AccountsListFunction(Router registry, AppServices source, int variant) {
		super();
		this.variant = variant;
		this.source = source;
		this.registry = registry;
	}

	@Override
	public final Object invoke() {
		// Only variant 0 gives mode 0. Every other value, such as 2 or -1, falls to mode 1, and
		// both paths use the same route key.
		switch (this.variant) {
			case 0: {
				ActivationNavigator navigator = new ActivationNavigator(this.source, 0);
				this.registry.addRoute("LIST_OF_ACCOUNTS", navigator);
				return Unit.INSTANCE;
			}
			default: {
				ActivationNavigator navigator = new ActivationNavigator(this.source, 1);
				this.registry.addRoute("LIST_OF_ACCOUNTS", navigator);
				return Unit.INSTANCE;
			}
		}
	}
}
