// Utility stand-in: the ad SDK's shared settings: the sizes a, c, e and the executor f, which runs
// callbacks on the main thread.
package s3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e30 {
    public static final d30 a = new d30();
    public static final d30 c = new d30();
    public static final d30 e = new d30();
    public static final Executor f = command -> new Handler(Looper.getMainLooper()).post(command);
}
