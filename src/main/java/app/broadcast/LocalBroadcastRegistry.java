/*
 * Queues intents for in-process receivers. sendBroadcast finds the entries listed under the
 * intent's action in filtersByAction and tests each filter against the intent's action, type,
 * scheme, data and categories. It bundles the matching entries with the intent into
 * pendingBroadcasts. Message 1 on the handler built over the main looper stands for all queued
 * work, so delivery happens later and not inside sendBroadcast. getInstance keeps one shared
 * instance per process.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.di8.InAppMessagingAdapter;

import app.handler.MessageHandler;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class LocalBroadcastRegistry {
    /**
     * Guards creation of the shared instance, so concurrent first calls build only one.
     */
    public static final Object instanceLock = new Object();
    public static LocalBroadcastRegistry instance;
    public final Context context;
    public final MessageHandler handler;
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final HashMap receiversByAction = new HashMap();
    public final HashMap filtersByAction = new HashMap();

    public LocalBroadcastRegistry(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper(), 3);
    }

    public static LocalBroadcastRegistry getInstance(Context context) {
        LocalBroadcastRegistry localBroadcastRegistry;
        synchronized (instanceLock) {
            if (instance == null) {
                // The application context is stored, so the shared instance does not hold on to a
                // short-lived context such as an activity.
                instance = new LocalBroadcastRegistry(context.getApplicationContext());
            }
            localBroadcastRegistry = instance;
        }
        return localBroadcastRegistry;
    }

    public final void sendBroadcast(Intent intent) {
        // Lookup, flag changes and queue additions all happen under this one lock, so two
        // concurrent sendBroadcast calls cannot interleave their flag updates or queue additions.
        synchronized (this.receiversByAction) {
            String action = intent.getAction();
            // The MIME type is resolved through the content resolver, because IntentFilter.match
            // needs it when a filter declares data types.
            String type = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                intent.toString();
            }
            // The action alone is the key; an action with no entries sends nothing and schedules
            // nothing.
            ArrayList entries = (ArrayList) this.filtersByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    entries.toString();
                }
                ArrayList matches = null;
                for (int i = 0; i < entries.size(); i++) {
                    BroadcastReceiverEntry broadcastReceiverEntry = (BroadcastReceiverEntry) entries.get(i);
                    if (debug) {
                        Objects.toString(broadcastReceiverEntry.filter);
                    }
                    if (!broadcastReceiverEntry.registered) {
                        // IntentFilter.match returns a negative code on a mismatch and a
                        // non-negative code on a match; the last argument is only a log tag.
                        int match = broadcastReceiverEntry.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match);
                            }
                            if (matches == null) {
                                matches = new ArrayList();
                            }
                            matches.add(broadcastReceiverEntry);
                            broadcastReceiverEntry.registered = true;
                        }
                    }
                }
                if (matches != null) {
                    // Flags are cleared only after the whole pass, so an entry listed twice under
                    // one action still appears in matches once.
                    for (int i = 0; i < matches.size(); i++) {
                        ((BroadcastReceiverEntry) matches.get(i)).registered = false;
                    }
                    this.pendingBroadcasts.add(new InAppMessagingAdapter(intent, matches));
                    // The send is skipped when message 1 is already waiting, so several broadcasts
                    // sent before the handler runs share one handler pass.
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
