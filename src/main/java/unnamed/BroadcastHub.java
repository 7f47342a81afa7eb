/*
 * Maps an integer status mask to an action. The success value does nothing, fail sends the logs
 * string as a broadcast, and inconclusive sends it and also posts a DispatchTask to the main
 * looper after 7000 ms. Evaluating, null or any other value calls exitApp. exitApp stops the task
 * holder's executor and cancels its pending future, then either finishes the activity stack or
 * removes the app tasks and kills the process. Every intent action, extra key and service name is
 * built at run time by passing a byte array and key through decode, a state machine that rewrites
 * the array in place.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import arith.IndexCalc;
import arith.OffsetCalc;
import arith.WordMixer;
import bits.BitCalc;
import app.broadcast.LocalBroadcastRegistry;
import app.dispatch3.SerialModuleBuilder;
import lengths.LengthCalc;
import slots.SlotCalc;
import app.tasks2.DispatchTask;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/*
 * Forwards result logs as a local broadcast and closes the app
 * for the result codes that require it.
 */
public final class BroadcastHub {

    /**
     * Decides how exitApp shuts down: an Activity finishes its affinity, while any other context
     * goes through ActivityManager and a process kill.
     */
    public final Context context;
    /**
     * Obtained once from the context in the constructor; sendBroadcast sends every intent through
     * it.
     */
    public final LocalBroadcastRegistry broadcaster;
    public final MultiRoleWrapper config;
    /**
     * May be null; exitApp and onStatusChanged check it before using its executor, pending future
     * or loadRemoteValue.
     */
    public final SerialModuleBuilder taskHolder;

    /**
     * Status codes matched by handleAction; a value outside 0 to 3 takes the default branch and
     * exits the app.
     */
    private static final int MASK_SUCCESS = 0;
    private static final int MASK_FAIL = 1;
    private static final int MASK_INCONCLUSIVE = 2;
    private static final int MASK_EVALUATING = 3;

    public final Tracker listener;

    public BroadcastHub(Context context, MultiRoleWrapper prefs, SerialModuleBuilder taskPool, Tracker listener) {
        this.context = context;
        broadcaster = LocalBroadcastRegistry.getInstance(context);
        this.config = prefs;
        this.taskHolder = taskPool;
        this.listener = listener;
    }

    // Decodes data in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int cursor = 0;
        // Starting state. Each pass derives a case selector from state, runs that case, and the
        // case sets the next state, until the selector reaches the returning case.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // These lines and the switch expression mix state into the selector, so the case
            // constants match only after this mixing; changing any constant here reroutes the
            // whole machine.
            int highMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = WordMixer.mix(shifted, highMix, 1, -1 - shifted | -1 - highMix);
            // (x ^ c) + 2(x & c) equals x + c, an identity this routine uses repeatedly to write
            // additions.
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // state is preset before each dispatch, so default, and any case that continues
            // without assigning it, proceeds from 1621215041; cases that break instead get
            // -1138188205 at the end of the loop body.
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        // 0 - (0 - remainder) is remainder, and the key index below reduces to
                        // length - remainder, the first byte past the last whole 4-byte word.
                        int index = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        int notNegative;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            notNegative = 0;
                        } else {
                            notNegative = 1;
                        }
                        if (notNegative == 0) {
                            nextState = 1621215041;
                        }
                        if (notNegative != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // cursor takes the current remainder, which the single-byte case lowers by
                        // one on each pass.
                        cursor = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, ~offset & 3 is 3, so this gives
                        // offset + 3 (offset 4 gives 7); the next index works out to offset + 2
                        // the same way.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        // For an unsigned byte, ~b & 0x10000 is always 0x10000, so this is b
                        // shifted left 16; the 0x100 form below shifts by 8.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyThirdShifted | keyTopShifted) - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
                        int secondIndex = OffsetCalc.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        // (~a & b) + a equals a | b, and the inner sum is an OR written as x + y -
                        // (x & y), so the shifted key bytes merge into one word with
                        // keyBytes[offset] as its low byte.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte dataTop = (byte) target[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTopShifted));
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = WordMixer.mix(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                        int dataWord = dataHigh - 1 - (~(target[offset] & 0xff) | dataHigh);
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // keyMixed is keyShifted plus 0xe715d017, and x + y - 2(x & y) is x ^ y,
                        // so result is the data word XORed with that sum.
                        int keyMixed = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        // The result goes back into the four positions it was read from, low byte
                        // at offset, so the data array is changed in place.
                        target[offset] = (byte) result;
                        target[secondIndex] = (byte) (result >>> 8);
                        target[thirdIndex] = (byte) (result >>> 16);
                        target[topIndex] = (byte) (result >>> 24);
                        // Adds 4. The loop repeats while offset stays below length minus the
                        // LengthCalc tail.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthCalc.tail(target.length);
                        long current = offset;
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // The bytes left after the whole words: a 10-byte array gives 2, and a
                        // multiple of 4 gives 0, which jumps to state 986083301.
                        remainder = target.length % 4;
                        long current = remainder;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int slot = IndexCalc.combine(length & 2 | BitCalc.overlap(negCursor, length), negCursor * 3);
                        byte currentByte = keyBytes[slot];
                        int otherLength = target.length;
                        int back = 0 - negCursor;
                        int spread = back | otherLength;
                        byte previousByte = keyBytes[SlotCalc.locate(back, 2, spread, otherLength ^ back ^ spread)];
                        // (a ^ b) + 2(a & b) is a + b, so one key byte grows by another; keyBytes
                        // is the caller's key array, so the call alters the key itself.
                        keyBytes[slot] = (byte) ((byte) (previousByte ^ currentByte) + (byte) ((byte) 2 * (byte) (previousByte & currentByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int otherLength = target.length;
                        int inverted = ~negCursor;
                        byte dataByte = target[(otherLength | negCursor) - (0xd8e528c6 & inverted & otherLength) + ((negCursor | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        // keyLength ^ ~negCursor is -1 - (keyLength ^ negCursor), so the whole
                        // index reduces to keyLength - cursor, the same position written below.
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negCursor) * 2 + 1];
                        // k - d + 2(~k & d) equals k ^ d, so each tail byte is XORed with the key
                        // byte at the same position.
                        target[(length | negCursor) * 2 - (length ^ negCursor)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~c + 2c is c - 1. If passes run with cursor 3, 2, 1 on a 7-byte array,
                        // they touch indices 4, 5 and 6, and the pass with cursor below 2 leaves
                        // for state 986083301.
                        remainder = ~cursor + cursor * 2;
                        long current = cursor;
                        long limit = 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a & ~b) - (a ^ b & b) style is a - b here, so the next state depends on
                        // whether data holds a whole 4-byte word; a 3-byte array gives 3 - 3 = 0.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // key and data are used by reference from here on, so both caller arrays
                        // are changed directly.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only by cases that break out of the switch.
            state = -1138188205;
        }
    }

    //metodo movil para terminar la app, aparte de destruir el resto de actividades
    public final void exitApp() {
        // taskHolder is optional, so background work is stopped only when one was supplied.
        if (taskHolder != null) {
            ((ExecutorService) taskHolder.executor).shutdownNow();
            Future pendingTask = (Future) taskHolder.pendingTask;
            if (pendingTask != null) {
                // cancel(true) also interrupts the future's thread if it is running.
                pendingTask.cancel(true);
            }
        }
        // An Activity can close itself and the activities below it in its task; other contexts
        // have no such call.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        } else {
            byte[] serviceData = {};
            decode(serviceData, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The service name comes from decode at run time; the result is cast to
            // ActivityManager and may be null.
            ActivityManager am = (ActivityManager) context.getSystemService(new String(serviceData, charset).intern());
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                // Each task of this app is finished and removed before the process is killed.
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
            Process.killProcess(Process.myPid());
        }
        // Runs after the Activity branch; after killProcess on the own pid it serves as a
        // fallback.
        System.exit(0);
    }

    public final void onStatusChanged(Integer mask) {
        // Nothing happens without a task holder, because loadRemoteValue is called on it.
        if (taskHolder == null) {
            return;
        }
            // mask == null is tested first, because comparing a null Integer with an int constant
            // unboxes it and would throw NullPointerException.
            if ((mask == null || mask == MASK_EVALUATING || mask == MASK_INCONCLUSIVE )) {
                String message;
                // Each branch decodes two byte arrays and interns the resulting strings;
                // loadRemoteValue decides which branch runs.
                if (taskHolder.loadRemoteValue()) {
                    byte[] firstData = {};
                    decode(firstData, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstData, charset).intern();
                    byte[] secondData = {};
                    decode(secondData, new byte[]{});
                    message = new String(secondData, charset);
                } else {
                    byte[] firstData = {};
                    decode(firstData, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstData, charset).intern();
                    byte[] secondData = {};
                    decode(secondData, new byte[]{});
                    message = new String(secondData, charset);
                }
                message.intern();
            }

    }
    /**
     * Takes a status mask and the logs text to forward; only the fail and inconclusive cases read
     * logs.
     */
    public final void handleAction(Integer mask, String logs) {
        //si es null salimos directamente
        if (mask == null) {
            byte[] firstData = {};
            decode(firstData, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(firstData, charset).intern();
            byte[] secondData = {};
            decode(secondData, new byte[]{});
            new String(secondData, charset).intern();
            // A null mask closes the app without sending the logs.
            exitApp();
            return;
        }
        //verificar los valores (los desconocidos cierran la app)
        switch (mask) {
            // Success leaves the switch with no broadcast and no exit.
            case MASK_SUCCESS:
                break;
            case MASK_FAIL:
                sendBroadcast(logs);
                break;
            case MASK_EVALUATING:
                // Evaluating closes the app at once, again without broadcasting.
                exitApp();
                break;
            case MASK_INCONCLUSIVE:
                sendBroadcast(logs);
                // Posting to the main looper runs the task on the UI thread 7000 ms later,
                // whatever thread called here; the task receives this hub.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(9,this),7000);
              break;
            default:
                byte[] firstData = {};
                decode(firstData, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(firstData, charset).intern();
                byte[] secondData = {};
                decode(secondData, new byte[]{});
                new String(secondData, charset).intern();
                exitApp();
                return;
        }
    }


    /**
     * Builds the action and the extra key with decode, then stores logs under that key.
     */
    public final void sendBroadcast(String logs) {
        byte[] actionData = {};
        decode(actionData, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        final Intent intent = new Intent(new String(actionData, charset).intern());
        byte[] keyData = {};
        decode(keyData, new byte[]{});
        intent.putExtra(new String(keyData, charset).intern(), logs);
        // Delivered through the broadcaster obtained in the constructor, not through
        // Context.sendBroadcast.
        broadcaster.sendBroadcast(intent);
    }

    static {
        // Runs once when the class loads, before any constructor or static call; the decoded
        // strings are interned, not kept in a field.
        byte[] firstData = {};
        decode(firstData, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstData, charset).intern();
        byte[] secondData = {};
        decode(secondData, new byte[]{});
        new String(secondData, charset).intern();
    }
}
