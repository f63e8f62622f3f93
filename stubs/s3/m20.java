// Ad SDK stand-in: the executors that setup may finish on.
package s3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class m20 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
