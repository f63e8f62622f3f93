// Utility stand-in: a remote interface; a_3.a0(binder) wraps a binder in it.
package q3;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    final class a_3 {
        public static a_2 a0(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
