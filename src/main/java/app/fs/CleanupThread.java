/*
 * Loops forever, taking entries from CreateNewAccountFactory.awaitNext while holding
 * BaseException's shared lock and calling onRemoved on each one after the lock is released. The
 * thread stops when the entry it takes is the current BaseException.head, which it clears first.
 * An InterruptedException during the wait is ignored and the loop starts again.
 */
package app.fs;

import app.injection.CreateNewAccountFactory;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    @Override
    public final void run() {
        for (; ; ) {
            try {
                for (; ; ) {
                    BaseException removed;
                    ReentrantLock lock = BaseException.lock;
                    lock.lock();
                    try {
                        removed = CreateNewAccountFactory.awaitNext();
                        if (removed == BaseException.head) {
                            BaseException.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }

                    // onRemoved runs after unlock, so its work never holds the lock; a null entry
                    // is skipped.
                    if (removed != null) {
                        removed.onRemoved();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public CleanupThread(String name) {
        super(name);
    }
}
