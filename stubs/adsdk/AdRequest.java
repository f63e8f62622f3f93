// Ad SDK stand-in: an ad request, made from its Builder.
package adsdk;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
