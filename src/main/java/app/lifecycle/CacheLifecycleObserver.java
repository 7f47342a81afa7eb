/*
 * Ties a ConnectivityReceiver's registration to a lifecycle. On resume it logs the tracker's
 * count, flushes the tracker and registers the receiver; on pause it unregisters it. Other events
 * match no case and do nothing.
 */
package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.charset.StandardCharsets;

import unnamed.ConnectivityReceiver;
import unnamed.Tracker;

public final class CacheLifecycleObserver implements LifecycleEventObserver {
	public final ConnectivityReceiver manager;

	public CacheLifecycleObserver(ConnectivityReceiver manager) {
		this.manager = manager;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		ConnectivityReceiver manager = this.manager;
		// The same receiver context is passed to both register and unregister, so the pair acts on
		// one context.
		Context context = manager.context;
		switch (event) {
			case ON_RESUME -> {
				Tracker config = manager.config;
				byte[] byte1 = {};
				Tracker.decode(byte1, new byte[]{});
				// The formatted result is not kept; only the later log call is passed text.
				String.format(new String(byte1, StandardCharsets.UTF_8).intern(), Integer.valueOf(config.count));
				byte[] byte2 = {};
				Tracker.decode(byte2, new byte[]{});
				new String(byte2, StandardCharsets.UTF_8).intern();
				byte[] byte3 = {};
				Tracker.decode(byte3, new byte[]{});
				// The tracker's current count is appended to the text given to log.
				config.log(new String(byte3, StandardCharsets.UTF_8).intern() + config.count);
				// Flush runs before register, so what was just logged is handed off before the
				// receiver is registered.
				config.flush();
				manager.register(context);
			}
			case ON_PAUSE -> manager.unregister(context);
		}
	}
}
