// Utility stand-in: a future's completer: a its tag, b the future it resolves.
package r;

public final class c_2<T> {
    public Object a;
    public e_2<T> b;

    public void set(T value) {
        resolve(value == null ? b_2.NULL : value);
    }

    public void setException(Throwable error) {
        resolve(new b_2.c_2(error));
    }

    private void resolve(Object result) {
        if (b_2.l.b(b.h, null, result)) {
            b_2.c(b.h);
        }
    }
}
