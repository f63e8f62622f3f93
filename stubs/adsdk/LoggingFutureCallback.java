// Utility stand-in: a future's callback that logs, under its name, how the future ended.
package adsdk;

import com.google.common.util.concurrent.FutureCallback;

public final class LoggingFutureCallback implements FutureCallback<Object> {
    private final String name;

    public LoggingFutureCallback(String name) {
        this.name = name;
    }

    @Override
    public void onSuccess(Object result) {
        AdLog.info(name + " done");
    }

    @Override
    public void onFailure(Throwable error) {
        AdLog.warn(name + " failed", error);
    }
}
