// Ad SDK stand-in: two switches for where setup finishes; d() reads the flag from r_2's map.
package s3;

import r2.r_2;

public final class pl_2 {
    public static final pl_2 a = new pl_2("pl_2.a");
    public static final pl_2 b = new pl_2("pl_2.b");
    private final String key;

    private pl_2(String key) {
        this.key = key;
    }

    public Object d() {
        return r_2.d.c.a(key);
    }
}
