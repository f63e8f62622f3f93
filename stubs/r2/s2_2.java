// Ad SDK stand-in: the setup callback handed to the remote manager.
package r2;

public final class s2_2 {
    public final t2_2 a;

    public s2_2(t2_2 manager) {
        this.a = manager;
    }
}
