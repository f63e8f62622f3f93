// Ad SDK stand-in: the adapter registry handed to the remote setting manager.
package adsdk;

public final class AdapterRegistry {
}
