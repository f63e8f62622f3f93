// Utility stand-in: a deferred value. I(handler) calls the handler with null or the error once it
// completes.
package j6;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public class e0_2<T> extends CompletableFuture<T> {
    public void I(Consumer<Throwable> handler) {
        whenComplete((value, error) -> handler.accept(error));
    }
}
