/*
 * Resumption frame for LayerInitializer.initializeLayers. On resume it records the value, marks
 * the state and calls that method again with null and itself. The key, iterator and index fields
 * are slots the owner can fill across suspension.
 */
package app.chart2;

import java.util.Iterator;

public final class ResumeIterator extends az1.c_2 {
    public String key;
    public Iterator iterator;
    public int index;
    public int state;

    public Object result;
    public final LayerInitializer owner;
    public ResumeIterator(LayerInitializer bridge, az1.c_2 continuation) {
        super(continuation);
        this.owner = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.initializeLayers(null, this);
    }
}
