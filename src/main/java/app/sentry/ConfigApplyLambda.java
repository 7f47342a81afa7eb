/*
 * Compose restart callback that repeats a composable call with the values captured at
 * construction. invoke takes the Composer and an Integer and sets bit 0 in the stored flags. It
 * passes the result through updateChangedFlags, then forwards it with every captured value and the
 * Composer to a_2.b.
 */
package app.sentry;

import app.alerts.AlertStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ConfigApplyLambda implements Function2{ 
	public final String key;
	public final AlertStyle config;
	public final Modifier context;
	public final String dsn;
	public final Function3 callback;
	public final int flags;
	public final int levels;
	public final boolean debug;

	public ConfigApplyLambda(String key, AlertStyle config, Modifier context, String dsn, Function3 callback, boolean debug, int flags, int levels){
		this.key = key;
		this.config = config;
		this.context = context;
		this.dsn = dsn;
		this.callback = callback;
		this.debug = debug;
		this.flags = flags;
		this.levels = levels;
		}

	@Override
	public Object invoke(Object p0, Object p1){
		Composer composer = (Composer)p0;
		((Integer)p1).getClass();
		int flags = this.flags;
		int res = flags | 1;
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(res);
		io.sentry.config.a_2.b(this.key, this.config, this.context, this.dsn, this.callback, this.debug, composer, updatedFlags, this.levels);
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
