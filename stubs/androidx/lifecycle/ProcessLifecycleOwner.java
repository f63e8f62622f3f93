// Framework shim: stands in for the lifecycle library's process owner, whose real one needs a
// start-up provider that Robolectric doesn't create and keeps one process state across tests.
// get().getLifecycle().addObserver(observer) adds an observer whose ON_START methods run each time
// the app comes to the foreground, that is when an activity starts while none other is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Registry getLifecycle() {
        return registry;
    }

    public static final class Registry {
        public void addObserver(LifecycleObserver observer) {
            Application application;
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                int started;

                @Override
                public void onActivityStarted(Activity activity) {
                    // Only ON_START is delivered, and only when this callback's started count
                    // leaves zero. The library's process owner also dispatches the other events,
                    // with ON_STOP after a short delay, and brings an observer added while the app
                    // is already started up to that state at once.
                    if (started++ == 0) {
                        for (Method method : observer.getClass().getMethods()) {
                            OnLifecycleEvent event = method.getAnnotation(OnLifecycleEvent.class);
                            if (event != null && event.value() == Lifecycle.Event.ON_START) {
                                try {
                                    method.invoke(observer);
                                } catch (ReflectiveOperationException e) {
                                    throw new IllegalStateException(e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }
}
