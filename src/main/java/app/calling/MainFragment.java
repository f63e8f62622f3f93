/*
 * Builds the home screen of the drawer activity. It inflates the layout and gives the activity a
 * fresh AdManager. On Android 6.0 and later it checks and requests the runtime permissions it
 * needs. It then posts a banner loader into the ad container and wires four buttons: three open
 * the audio call, chat and video call screens, either at once or after an interstitial whose
 * SelectScreenAction callback opens the same screen using codes 10, 1 and 2, and the fourth shares
 * a recommendation text through the system chooser.
 */
package app.calling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdBannerLoader;
import app.ads.AdManager;
import app.notify.NotificationSupport;
import state.AppState;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiCallingScreen;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiChatActivity;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiDrawer;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiVideoCall;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.R;

import java.util.ArrayList;
import java.util.Iterator;

public class MainFragment extends Fragment {
    public FrameLayout adContainer;
    public TextView loadText;
    public PermissionManager permissionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.messi_fragment_main, container, false);
        this.adContainer = view.findViewById(R.id.adView);
        this.loadText = view.findViewById(R.id.load_tv);
        // The cast assumes the host is MessiDrawer; any other host throws ClassCastException. Each
        // view creation replaces the activity's AdManager with a new one.
        MessiDrawer activity = (MessiDrawer) this.getActivity();
        activity.adManager = new AdManager(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentActivity context = this.getActivity();
            PermissionManager manager;
            // Creates the process-wide PermissionManager lazily under the class lock, so
            // concurrent callers share one instance; later calls reuse it.
            synchronized (PermissionManager.class) {
                if (PermissionManager.instance == null) {
                    PermissionManager.instance = new PermissionManager(context);
                }
                manager = PermissionManager.instance;
            }
            this.permissionManager = manager;

            // The required list is rebuilt on every view creation, replacing whatever the shared
            // instance held before.
            ArrayList<String> permissions = new ArrayList<>();
            manager.requiredPermissions = permissions;
            // Below Android 13 the list holds INTERNET, both external storage permissions and
            // CAMERA; from Android 13 on it holds only CAMERA.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.INTERNET");
                manager.requiredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                manager.requiredPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                // This reads back the same list object from the manager, so CAMERA lands in
                // manager.requiredPermissions.
                permissions = manager.requiredPermissions;
                permissions.add("android.permission.CAMERA");
            } else {
                permissions.add("android.permission.CAMERA");
            }

            boolean allGranted = true;
            Iterator<String> grantIterator = manager.requiredPermissions.iterator();
            while (grantIterator.hasNext()) {
                // Any result other than PERMISSION_GRANTED means at least one permission still has
                // to be requested.
                if (ContextCompat.checkSelfPermission(manager.activity, grantIterator.next()) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            // The manager is pointed at the current activity before collecting and requesting, so
            // the dialog and the request attach to the live screen.
            if (!allGranted) {
                this.permissionManager.activity = this.getActivity();
                manager = this.permissionManager;

                // A second pass is needed because the first loop stops at the first ungranted
                // permission; this one collects every ungranted permission, in list order.
                ArrayList<String> missing = new ArrayList<>();
                for (String p : manager.requiredPermissions) {
                    if (ContextCompat.checkSelfPermission(manager.activity, p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                    }
                }

                manager.missingPermissions = missing;
                boolean shouldRationale = false;
                Iterator<String> rit = missing.iterator();

                while (rit.hasNext()) {
                    Activity permissionActivity = manager.activity;
                    String missingPermission = rit.next();
                    boolean showRationale;
                    // The rationale check is skipped for POST_NOTIFICATIONS while notifications
                    // are off, and before Android 6.0. The list built above never holds
                    // POST_NOTIFICATIONS and this block runs only on 6.0 or later, so every
                    // missing permission here is asked about.
                    if (!NotificationSupport.areNotificationsEnabled()
                            && TextUtils.equals("android.permission.POST_NOTIFICATIONS", missingPermission)
                            || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        showRationale = false;
                    } else {
                        showRationale = permissionActivity.shouldShowRequestPermissionRationale(missingPermission);
                    }
                    // A single permission that needs a rationale shows the dialog for the whole
                    // set. For example, CAMERA denied once before gives true and shows the dialog,
                    // while a first launch gives false for all and requests directly.
                    if (showRationale) {
                        shouldRationale = true;
                    }
                }

                // Pressing OK requests every missing permission through
                // PermissionDialogClickListener; cancel runs MessiCallCancelClicked instead.
                if (shouldRationale) {
                    String message = manager.activity.getResources().getString(R.string.permission_message);
                    PermissionDialogClickListener dialogPermissionListener = new PermissionDialogClickListener(manager);
                    AlertDialog alertDialog = (new AlertDialog.Builder(manager.activity)).setMessage(message).setPositiveButton(R.string.ok, dialogPermissionListener).setNegativeButton(R.string.cancel, new MessiCallCancelClicked()).create();
                    alertDialog.show();
                } else {
                    manager.requestMissingPermissions();
                }
            }
        }

        MessiDrawer activity2 = (MessiDrawer) this.getActivity();
        // The loader is posted so it runs on the UI thread once the view is attached, using the ad
        // manager set above.
        this.adContainer.post(new AdBannerLoader(activity2.adManager, this.adContainer, this.loadText));
        view.findViewById(R.id.MessiAudioCall).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MessiDrawer activity4 = (MessiDrawer) requireActivity();
                        // The ad is shown only when one is ready, adShowCount is even and ads are
                        // enabled. onAdShowedFullScreenContent() raises adShowCount, so after one ad
                        // adShowCount = 1. The next click skips the ad and resets adShowCount to 0,
                        // and the click after that can show an ad again.
                        if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
                            // Code 10 tells SelectScreenAction to open the calling screen once the
                            // ad is dismissed, so navigation waits for the dismissal instead of
                            // happening here.
                            AdManager.current.setCallback(new SelectScreenAction(activity4, 10));
                            AdManager.current.show(activity4);
                        } else {
                            // Without an ad the screen opens at once and the counter resets to 0,
                            // so the next click can show an ad again.
                            AppState.adShowCount = 0;
                            activity4.startActivity(new Intent(activity4, MessiCallingScreen.class));
                        }
                    }
                });

        view.findViewById(R.id.MessiChat).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MessiDrawer activity5 = (MessiDrawer) requireActivity();
                        // This button uses the same gate as the audio button; code 1 makes the
                        // callback open the chat screen.
                        if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
                            AdManager.current.setCallback(new SelectScreenAction(activity5, 1));
                            AdManager.current.show(activity5);
                        } else {
                            AppState.adShowCount = 0;
                            activity5.startActivity(new Intent(activity5, MessiChatActivity.class));
                        }
                    }
                });
        view.findViewById(R.id.MessiVideoCall).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MessiDrawer activity5 = (MessiDrawer) requireActivity();

                        // This button uses the same gate again; code 2 makes the callback open the
                        // video call screen.
                        if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
                            AdManager.current.setCallback(new SelectScreenAction(activity5, 2));
                            AdManager.current.show(activity5);
                        } else {
                            AppState.adShowCount = 0;
                            activity5.startActivity(new Intent(activity5, MessiVideoCall.class));
                        }
                    }

                });
        view.findViewById(R.id.MessiShare).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Any failure is swallowed and the click does nothing, for example when
                        // the fragment is detached and requireContext throws.
                        try {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
                            String shareText = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.lorvinix.calling.videocall.fakecall.prank.ivde" + "\n\n";
                            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                            Fragment fragment = MainFragment.this;
                            // The plain-text SEND intent is wrapped in a chooser, so the user
                            // always picks the target app.
                            Intent chooser = Intent.createChooser(shareIntent, "choose one");
                            Context hostContext = fragment.requireContext();
                            ContextCompat.startActivity(hostContext, chooser, null);
                        } catch (Exception e) {
                        }

                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint({"WrongViewCast"})
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }
}
