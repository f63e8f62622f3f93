// Utility stand-in for a request to the ad SDK's remote service. No such service exists here, so
// the request is answered at once, through the queue d, with its own body and type. g is when it
// started; b(code, start, error) logs an event.
package s3;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class mj1 {
    public final BlockingQueue<nk1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();

    public mj1(Context context, int requestType, String requestId, String body, ij1 logs) {
        d.add(new nk1(body, requestType, 0));
    }

    public void b(int code, long start, Exception error) {
        Log.d("mj1", code + " after " + (System.currentTimeMillis() - start) + " ms", error);
    }
}
