// Utility stand-in: a remote service's response: its body, type and status.
package adsdk;

public final class RemoteResponse {
    public final Object body;
    public final int type;
    public final int status;

    public RemoteResponse(Object body, int type, int status) {
        this.body = body;
        this.type = type;
        this.status = status;
    }
}
