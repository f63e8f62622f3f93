// Utility stand-in: the ad flow's log handler; e holds the last response's outcome.
package s3;

public class ij1 {
    public static int e;
}
