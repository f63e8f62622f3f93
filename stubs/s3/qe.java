// Utility stand-in: b(reply) reads a binder reply's exception and throws it, if any.
package s3;

import android.os.Parcel;

public final class qe {
    public static void b(Parcel reply) {
        reply.readException();
    }
}
