/*
 * Ties an interstitial ad to the call-request screen. Only dismissal schedules the call; a failed
 * show just clears the current ad and leaves the screen open. Showing the ad sets adShowing and
 * raises adShowCount, the counters MainFragment uses to alternate ads.
 */
package app.calling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdManager;
import state.AppState;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiCallRequestReceived;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiIncomingCall;

import java.util.Calendar;

/**
 * Scheduled-call setup that onAdDismissedFullScreenContent() runs: it resets the shared ad state,
 * then sets an alarm that opens the incoming-call screen after delaySeconds.
 */
public final class ScheduleIncomingCall extends adsdk.FullScreenContentCallback {
    public final MessiCallRequestReceived activity;

    public ScheduleIncomingCall(MessiCallRequestReceived screen) {
        this.activity = screen;
    }

    @Override

    public void onAdClicked() {
    }

    @Override

    public void onAdDismissedFullScreenContent() {
        AdManager.current = null;
        // Unlike the other callbacks here, this dismissal turns ads off in AppState;
        // ScheduleVideoCall is the one that sets adEnabled back to true.
        AppState.adEnabled = false;
        AppState.adShowing = false;
        this.activity.adManager.load();
        Calendar cal = Calendar.getInstance();
        // The delay comes from the screen's delaySeconds; for example, 10 puts the alarm ten
        // seconds after the current wall-clock time.
        cal.add(Calendar.SECOND, this.activity.delaySeconds);
        Intent intent1 = new Intent(this.activity, MessiIncomingCall.class);
        // A PendingIntent with the same request code and target matches any earlier one, so a new
        // schedule replaces a pending alarm rather than adding a second.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 12345, intent1, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; set() lets the system defer
        // delivery, so the call may arrive somewhat late.
        alarm.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
        // Finishing closes the scheduling screen once the alarm is set.
        activity.finish();
    }

    @Override

    public void onAdFailedToShowFullScreenContent() {
        AdManager.current = null;
    }

    @Override

    public void onAdImpression() {
    }

    @Override

    public void onAdShowedFullScreenContent() {
        AppState.adShowing = true;
        AppState.adShowCount++;
    }
}
