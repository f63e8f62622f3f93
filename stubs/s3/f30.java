// Utility stand-in: a future's callback that logs, under its name, how the future ended.
package s3;

import adsdk.AdLog;

public final class f30 {
    private final String name;

    public f30(String name) {
        this.name = name;
    }

    public void a(Object result) {
        AdLog.info(name + " done");
    }

    public void b(Throwable error) {
        AdLog.warn(name + " failed", error);
    }
}
