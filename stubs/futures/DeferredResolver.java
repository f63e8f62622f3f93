// Utility stand-in: the class whose name tags a completer before it is attached to a deferred.
package futures;

public final class DeferredResolver {
}
