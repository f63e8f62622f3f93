// Utility stand-in: a big-endian byte reader over an array, from position b up to limit c.
package s3;

public final class ad1 {
    private final byte[] data;
    public int b;
    public int c;

    public ad1(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    public void e(int position) {
        b = position;
    }

    public int n() {
        return data[b++] & 0xFF;
    }

    public int i() {
        return (n() << 24) | (n() << 16) | (n() << 8) | n();
    }

    public void a(byte[] out, int offset, int length) {
        System.arraycopy(data, b, out, offset, length);
        b += length;
    }
}
