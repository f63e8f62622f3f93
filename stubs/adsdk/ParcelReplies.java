// Utility stand-in: readException(reply) reads a binder reply's exception and throws it, if any.
package adsdk;

import android.os.Parcel;

public final class ParcelReplies {
    public static void readException(Parcel reply) {
        reply.readException();
    }
}
