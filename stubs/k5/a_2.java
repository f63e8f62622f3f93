// Utility stand-in: a listenable future. a(listener, executor) runs the listener once it completes.
package k5;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface a_2<V> {
    void a(Runnable listener, Executor executor);

    V get() throws InterruptedException, ExecutionException;
}
