// Utility stand-in: the completion handler that resolves a completer with a deferred's value or
// error.
package futures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class DeferredCompletionHandler<T> implements Function1<Throwable, Unit> {
    private final Completer<T> completer;
    private final Deferred<T> deferred;

    public DeferredCompletionHandler(Completer<T> completer, Deferred<T> deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable error) {
        if (error == null) {
            completer.set(deferred.getCompleted());
        } else {
            completer.setException(error);
        }
        return Unit.INSTANCE;
    }
}
