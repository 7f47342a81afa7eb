/*
 * Produces a Bundle of saved state for one of three sources, picked by an integer kind. Kinds 0
 * and 1 hand off to static save helpers. Any other kind asks a SaveableRegistry for its map of
 * keys to value lists and copies each entry into the bundle.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.internal.SavedStateHandleImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.savedstate.SaveableRegistry;
import savedstate.StateProvider;

public final class StateSaver implements StateProvider
{
    public final int kind;
    public final Object source;

    public StateSaver(int kind_arg, Object source_arg)
    {
        kind = kind_arg;
        source = source_arg;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
        case 0: {
            return BenefitStatus.toBundle((p0_2) source);
        }
        case 1: {
            return SavedStateHandleImpl.a((SavedStateHandleImpl) source);
        }
        default: {
            final Map map = ((SaveableRegistry) source).performSave();
            final Bundle bundle = new Bundle();
            for (final Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                final String key = (String) next.getKey();
                final List values = (List) next.getValue();
                final ArrayList parcelableArrayList;
                // putParcelableArrayList needs an ArrayList, so an existing ArrayList is passed
                // through unchanged and any other List is copied; for example, an immutable
                // two-element list becomes a new two-element ArrayList under the same key.
                if (values instanceof ArrayList) {
                    parcelableArrayList = (ArrayList) values;
                }
                else {
                    parcelableArrayList = new ArrayList((Collection) values);
                }
                bundle.putParcelableArrayList(key, parcelableArrayList);
            }
            return bundle;
        }
        }
    }
}
