// Utility stand-in: a future's completer: tag names it, future is the future it resolves.
package futures;

public final class Completer<T> {
    public Object tag;
    public SafeFuture<T> future;

    public void set(T value) {
        resolve(value == null ? ResolvableFuture.NULL : value);
    }

    public void setException(Throwable error) {
        resolve(new ResolvableFuture.Failure(error));
    }

    private void resolve(Object result) {
        if (ResolvableFuture.ATOMIC_HELPER.casValue(future.delegate, null, result)) {
            ResolvableFuture.complete(future.delegate);
        }
    }
}
