// Utility stand-in: the future a completer resolves; h holds its state.
package r;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class e_2<V> implements k5.a_2<V> {
    public final b_2<V> h = new b_2<>();

    public e_2(c_2<V> completer) {
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        h.a(listener, executor);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return h.get();
    }
}
