// Utility stand-in: the ad flow's log handler; lastOutcome holds the last response's outcome.
package adsdk;

public class AdFlowLogs {
    public static int lastOutcome;
}
