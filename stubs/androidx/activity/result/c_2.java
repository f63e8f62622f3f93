// Ad SDK stand-in: the full-screen ad callback. g clicked, h dismissed, l failed to show,
// n impression, p shown.
package androidx.activity.result;

public abstract class c_2 {
    public void g() {
    }

    public void h() {
    }

    public void l() {
    }

    public void n() {
    }

    public void p() {
    }
}
