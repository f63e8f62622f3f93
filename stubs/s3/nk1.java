// Utility stand-in: a remote service's response: its body a, type i and status j.
package s3;

public final class nk1 {
    public final Object a;
    public final int i;
    public final int j;

    public nk1(Object a, int i, int j) {
        this.a = a;
        this.i = i;
        this.j = j;
    }
}
