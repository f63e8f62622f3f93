/*
 * Small Parcel and string helpers; readBinderInterface turns a binder read from one parcel into a
 * RemoteInterface, then checks a second parcel for a remote exception.
 */
package utils;

import android.os.Parcel;

import adsdk.ParcelReplies;
import adsdk.RemoteInterface;

public final class ParcelHelper {

    public static String concatWithIndex(String str, int index) {
        return str + index;
    }

    public static RemoteInterface readBinderInterface(Parcel parcelIn, Parcel parcelOut) {
        // The binder is read from parcelIn while the exception check reads parcelOut, so callers
        // must pass both parcels.
        RemoteInterface binderInterface = RemoteInterface.Stub.asInterface(parcelIn.readStrongBinder());
        ParcelReplies.readException(parcelOut);
        return binderInterface;
    }

    public static String interpolatorName(int interpolator) {
        // Any value other than 1 or 2 yields the four-letter string "null", not a null reference.
        return interpolator == 1 ? "EXPONENTIAL" : interpolator == 2 ? "LINEAR" : "null";
    }
}
