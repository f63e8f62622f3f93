/*
 * Plain static fields with no locking; both enable flags start true, the count at zero and
 * adShowing false.
 */
package state;

/**
 * Ad state shared by every screen: how many interstitials showed since the last straight path,
 * whether interstitials and app-open ads may show, and whether an interstitial is showing now.
 */
public final class AppState {
    public static int adShowCount;
    public static boolean adEnabled = true;
    public static boolean adShowing;
    public static boolean appOpenAdEnabled = true;
}
