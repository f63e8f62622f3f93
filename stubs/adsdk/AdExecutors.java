// Ad SDK stand-in: the executors that setup may finish on.
package adsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SERIAL = Executors.newSingleThreadExecutor();
}
