/*
 * Handles an interstitial ad for the video call screen. When the ad is dismissed, it resets the ad
 * state, re-enables ads, stores option on the screen and schedules the video call screen through
 * an alarm. option picks the delay: 1 is 5 seconds, 2 is 20, 3 is 60 and 4 is 120, and any other
 * value schedules nothing and leaves the screen open. A failed show only clears the current ad,
 * while showing the ad sets adShowing and raises adShowCount.
 */
package app.calling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdManager;
import state.AppState;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiScreenVideoCall;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiVideoCall;

import java.util.Calendar;

public final class ScheduleVideoCall extends adsdk.FullScreenContentCallback {
    public final MessiVideoCall videoCall;
    public final int option;

    public ScheduleVideoCall(MessiVideoCall screen, int opt) {
        this.videoCall = screen;
        this.option = opt;
    }

    @Override
    public void onAdClicked() {
    }

    @Override

    public void onAdDismissedFullScreenContent() {
        AdManager.current = null;
        AppState.adShowing = false;
        this.videoCall.adManager.load();
        // Turns ads back on, undoing the adEnabled = false that ScheduleIncomingCall sets.
        AppState.adEnabled = true;
        // The option is copied onto the screen before branching, so selectedOption holds the last
        // dismissed choice even when no branch matches.
        this.videoCall.selectedOption = option;
        // The branches differ only in the delay added to the current time; option 1 puts the alarm
        // 5 seconds ahead.
        if (this.videoCall.selectedOption == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, 5);
            Intent intent = new Intent(this.videoCall, MessiScreenVideoCall.class);
            // Reusing request code 12345 with this target replaces any pending video call alarm.
            // ScheduleIncomingCall uses the same code, but its intent targets a different screen,
            // so the two PendingIntents stay distinct.
            PendingIntent pendingIntent = PendingIntent.getActivity(videoCall, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) videoCall.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            String message = "Your fake Video call time have been saved";
            Toast.makeText(videoCall, message, Toast.LENGTH_SHORT).show();
            this.videoCall.finish();
        }

        if (this.videoCall.selectedOption == 2) {
            Calendar calendar = Calendar.getInstance();
            // Option 2 schedules the call 20 seconds ahead.
            calendar.add(Calendar.SECOND, 20);
            Intent intent = new Intent(this.videoCall, MessiScreenVideoCall.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(videoCall, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) videoCall.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            String message = "Your fake Video call time have been saved";
            Toast.makeText(videoCall, message, Toast.LENGTH_SHORT).show();
            this.videoCall.finish();
        }

        if (this.videoCall.selectedOption == 3) {
            Calendar calendar = Calendar.getInstance();
            // Option 3 schedules the call 60 seconds ahead, one minute.
            calendar.add(Calendar.SECOND, 60);
            Intent intent = new Intent(this.videoCall, MessiScreenVideoCall.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(videoCall, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) videoCall.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            String message = "Your fake Video call time have been saved";
            Toast.makeText(videoCall, message, Toast.LENGTH_SHORT).show();
            this.videoCall.finish();
        }

        if (this.videoCall.selectedOption == 4) {
            Calendar calendar = Calendar.getInstance();
            // Option 4 schedules the call 120 seconds ahead, two minutes.
            calendar.add(Calendar.SECOND, 120);
            Intent intent = new Intent(this.videoCall, MessiScreenVideoCall.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(videoCall, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) videoCall.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            String message = "Your fake Video call time have been saved";
            Toast.makeText(videoCall, message, Toast.LENGTH_SHORT).show();
            videoCall.finish();
        }

    }

    @Override

    public void onAdFailedToShowFullScreenContent() {
        // Only the current ad is cleared; no alarm is set and the screen stays open, so the chosen
        // option is not acted on.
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
