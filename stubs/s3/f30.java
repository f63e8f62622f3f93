// Utility stand-in: a future's callback that logs, under its name, how the future ended.
package s3;

public final class f30 {
    private final String name;

    public f30(String name) {
        this.name = name;
    }

    public void a(Object result) {
        t20.b(name + " done");
    }

    public void b(Throwable error) {
        t20.h(name + " failed", error);
    }
}
