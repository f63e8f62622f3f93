// Ad SDK stand-in: the settings holder. d.c.a(key) reads a flag from one map that starts empty;
// an unset flag is false.
package r2;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Map<String, Object> values = new HashMap<>();

        public Object a(String key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }
    }
}
