// Utility stand-in: the completion handler that resolves a completer with a deferred's value or error.
package d1;

import java.util.function.Consumer;

import j6.e0_2;

public final class b_2<T> implements Consumer<Throwable> {
    private final r.c_2<T> completer;
    private final e0_2<T> deferred;

    public b_2(r.c_2<T> completer, e0_2<T> deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public void accept(Throwable error) {
        if (error == null) {
            completer.set(deferred.getNow(null));
        } else {
            completer.setException(error);
        }
    }
}
