// Ad SDK stand-in: the one mobile-ads setup manager. a and e are its locks, b the listeners waiting
// for setup, c set while setup runs, d once it is done, f the (here local) remote manager.
package r2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import s3.tt;

public final class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();
    public final Object a = new Object();
    public final ArrayList<Listener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Remote f;

    public static t2_2 c() {
        return INSTANCE;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Remote();
        }
    }

    public String b() {
        return d ? "initialized" : "not initialized";
    }

    /** Finishes setup and reports its status to every waiting listener. */
    public void e(Context context) {
        ArrayList<Listener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (Listener listener : waiting) {
            listener.a(b());
        }
    }

    /** Told once setup is done. */
    public interface Listener {
        void a(String status);
    }

    /** The remote manager; with no ad service here it takes the setup callback and registry as given. */
    public static final class Remote {
        public void W0(s2_2 callback) throws RemoteException {
        }

        public void B1(tt registry) throws RemoteException {
        }
    }
}
