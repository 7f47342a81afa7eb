/*
 * Relays the callbacks of a platform Fragment to helpers kept in a MapBuilder, so helpers can
 * follow the host Activity's lifecycle. Each override first calls the superclass, then either
 * hands off to a dispatch method of the builder (create, save state, activity result) or records a
 * state number (2 start, 3 resume, 4 stop, 5 destroy) and visits every stored helper. Helpers are
 * found by the string key used in findHelper.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.tasks.MapBuilder;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements ShowAnimationEvent {
    /**
     * Static weak-keyed map, so an entry can be dropped by the garbage collector once its key is
     * no longer referenced elsewhere.
     */
    public static final WeakHashMap registry = new WeakHashMap();
    /**
     * Holds the helper map and the last state number written by the lifecycle callbacks below.
     */
    public final MapBuilder helper = new MapBuilder(1, (byte) 0);

    @Override // app.dispatch3.ShowAnimationEvent
    public final NewAlertContext findHelper() {
        // Returns null when no helper is stored under this key; a value of another type would make
        // Class.cast throw ClassCastException.
        return (NewAlertContext) NewAlertContext.class.cast(((Map) this.helper.map).get("ConnectionlessLifecycleHelper"));
    }

    @Override // app.dispatch3.ShowAnimationEvent
    public final void addHelper(NewAlertContext helper) {
        this.helper.addHelperInternal(helper);
    }

    @Override // app.dispatch3.ShowAnimationEvent
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.helper.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helper.dispatchCreate(bundle);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        MapBuilder mapBuilder = this.helper;
        mapBuilder.state = 5;
        for (NewAlertContext h : (Collection<NewAlertContext>) ((Map) mapBuilder.map).values()) {
            h.getClass();
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        MapBuilder mapBuilder = this.helper;
        mapBuilder.state = 3;
        for (NewAlertContext h : (Collection<NewAlertContext>) ((Map) mapBuilder.map).values()) {
            h.activate();
        }
    }

    @Override // android.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.helper.dispatchSaveInstanceState(outState);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        MapBuilder mapBuilder = this.helper;
        mapBuilder.state = 2;
        for (NewAlertContext h : (Collection<NewAlertContext>) ((Map) mapBuilder.map).values()) {
            // Each helper is marked active before activate is called, so activate sees the flag
            // set; onResume calls activate again without touching it.
            h.active = true;
            h.activate();
        }
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        MapBuilder mapBuilder = this.helper;
        mapBuilder.state = 4;
        for (NewAlertContext h : (Collection<NewAlertContext>) ((Map) mapBuilder.map).values()) {
            h.deactivate();
        }
    }

    @Override // android.app.Fragment
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Iterator it = ((Map) this.helper.map).values().iterator();
        while (it.hasNext()) {
            ((NewAlertContext) it.next()).getClass();
        }
    }
}
