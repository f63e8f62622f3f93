// Utility stand-in: A(future, callback, executor) runs the callback on the executor once the future
// completes: a(result) on success, b(error) on failure.
package s3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ms1 {
    public static <V> void A(k5.a_2<V> future, f30 callback, Executor executor) {
        future.a(() -> {
            try {
                callback.a(future.get());
            } catch (ExecutionException e) {
                callback.b(e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                callback.b(e);
            }
        }, executor);
    }
}
