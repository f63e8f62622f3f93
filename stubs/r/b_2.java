// Utility stand-in: a resolvable future. l.b(f, expect, update) sets its result by compare-and-set,
// c(f) then wakes its waiters and runs its listeners; a c_2 result is a failure.
package r;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class b_2<V> implements k5.a_2<V> {
    static final Object NULL = new Object();
    public static final Cas l = new Cas();
    volatile Object value;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public static void c(b_2<?> future) {
        ArrayList<Runnable> ready;
        synchronized (future) {
            future.notifyAll();
            ready = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        ready.forEach(Runnable::run);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        if (value instanceof c_2) {
            throw new ExecutionException(((c_2) value).a);
        }
        return value == NULL ? null : (V) value;
    }

    public static final class Cas {
        @SuppressWarnings("rawtypes")
        private static final AtomicReferenceFieldUpdater<b_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(b_2.class, Object.class, "value");

        public boolean b(b_2<?> future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failure result. */
    public static final class c_2 {
        final Throwable a;

        public c_2(Throwable a) {
            this.a = a;
        }
    }
}
