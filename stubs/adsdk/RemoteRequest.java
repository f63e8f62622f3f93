// Utility stand-in for a request to the ad SDK's remote service. No such service exists here, so
// the request is answered at once, through the queue responses, with its own body and type.
// startTime is when it started; logEvent(code, start, error) logs an event.
package adsdk;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class RemoteRequest {
    public final BlockingQueue<RemoteResponse> responses = new LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();

    public RemoteRequest(Context context, int requestType, String requestId, String body, AdFlowLogs logs) {
        responses.add(new RemoteResponse(body, requestType, 0));
    }

    public void logEvent(int code, long start, Exception error) {
        Log.d("RemoteRequest", code + " after " + (System.currentTimeMillis() - start) + " ms", error);
    }
}
