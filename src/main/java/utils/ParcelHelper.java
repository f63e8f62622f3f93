package utils;

import android.os.Parcel;

import s3.qe;

public final class ParcelHelper {

    public static String concatWithIndex(String str, int index) {
        // ("item", 3) gives "item3", and a null str gives "null3".
        return str + index;
    }

    public static q3.a_2 readBinderInterface(Parcel parcelIn, Parcel parcelOut) {
        q3.a_2 binderInterface = q3.a_2.a_3.a0(parcelIn.readStrongBinder());
        qe.b(parcelOut);
        return binderInterface;
    }

    public static String interpolatorName(int interpolator) {
        // Any value other than 1 or 2 gives the text "null", not a null reference.
        return interpolator == 1 ? "EXPONENTIAL" : interpolator == 2 ? "LINEAR" : "null";
    }
}
