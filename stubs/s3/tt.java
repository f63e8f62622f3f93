// Ad SDK stand-in: the adapter registry handed to the remote manager.
package s3;

public final class tt {
}
