// Utility stand-in: a remote interface; Stub.asInterface(binder) wraps a binder in it.
package adsdk;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteInterface extends IInterface {
    final class Stub {
        public static RemoteInterface asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
