/*
 * A runnable demo that makes no assertions. It resolves the launcher class from the launch intent
 * at run time, so it follows whatever activity the manifest names. It then prints the application
 * class, whether app-open ads started, and a tree of the visible views.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, standing in for the phone, creates the Application that the manifest
 * names, then opens the launcher activity, runs the main looper until the go card shows and
 * prints what the screen shows. Surefire runs it only when named: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws ClassNotFoundException {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        View go = screen.findViewById(R.id.go);
        // Idles one second at a time for at most ten seconds and stops as soon as the go view is
        // visible; if it never shows, printing still goes ahead.
        for (int second = 0; second < 10 && go.getVisibility() != View.VISIBLE; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("Application " + application.getClass().getSimpleName()
                + ", app-open ads " + (application.appOpenManager != null ? "started" : "not started"));
        System.out.println("Screen " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree, so the
        // printout matches what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no name; getResourceEntryName gives only the bare entry name,
        // such as go.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
