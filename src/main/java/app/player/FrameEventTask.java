/*
 * Runnable that reports one kind of playback event, chosen by taskType, to the collector found at
 * owner.c.d.v. Each constructor overload fixes taskType from its parameter shape. run passes the
 * collector a value from M(), or for types 3 and 4 from J on collector.g.i, together with an int
 * code and a fresh event object.
 */
package app.player;

import app.core.j0_2;

import signup.flow.EventAction;

// The event arguments are not kept; only the kind of event is recorded.
public final class FrameEventTask implements Runnable {
    public final int taskType;
    public final i6.j owner;

    /**
     * The (int, long) overload always gives type 3.
     */
    public FrameEventTask(i6.j owner, int value, long time) {
        this.taskType = 3;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each case walks the owner chain only when the task runs, so the collector used is
        // whatever owner.c.d.v holds at that moment, not at construction.
        int taskNum = this.taskType;
        i6.j eventOwner = this.owner;
        switch (taskNum) {
            case 0: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.M(), 1016, new EventAction(21));
                return;
            }
            case 1: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.M(), 1030, new EventAction(3));
                return;
            }
            case 2: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.M(), 1019, new EventAction(9));
                return;
            }
            case 3: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.J((q6.b0_2) collector.g.i), 1018, new h6.c_2(1));
                return;
            }
            case 4: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.J((q6.b0_2) collector.g.i), 1021, new h6.c_2(2));
                return;
            }
            case 5: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.M(), 1015, new h6.c_2(11));
                return;
            }
            // Covers type 6 and any typeId outside 0 to 5 passed through the Object overload.
            default: {
                g6.b0_2 listener = eventOwner.c;
                String value = j0_2.a;
                h6.e_2 collector = listener.d.v;
                collector.N(collector.M(), 1017, new h6.c_2(6));
                return;
            }
        }
    }

    /**
     * The (long, int) overload gives type 4; only the argument order tells it apart from the (int,
     * long) form.
     */
    public FrameEventTask(i6.j owner, long time, int value) {
        this.taskType = 4;
        this.owner = owner;
    }

    /**
     * The only overload whose type comes from the caller, and the only way to get types 1, 2 and
     * 5.
     */
    public FrameEventTask(i6.j owner, Object payload, int typeId) {
        this.taskType = typeId;
        this.owner = owner;
    }

    /**
     * The (String, long, long) overload gives type 0.
     */
    public FrameEventTask(i6.j owner, String text, long time, long duration) {
        this.taskType = 0;
        this.owner = owner;
    }

    /**
     * The format-and-info overload gives type 6, which run handles in its default branch.
     */
    public FrameEventTask(i6.j owner, x5.p_2 format, g6.g_2 info) {
        this.taskType = 6;
        this.owner = owner;
    }
}
