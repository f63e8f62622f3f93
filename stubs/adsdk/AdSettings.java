// Ad SDK stand-in: the settings holder. INSTANCE.flags.get(key) reads a flag from one map that
// starts empty; an unset flag is false.
package adsdk;

import java.util.HashMap;
import java.util.Map;

public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<String, Object> values = new HashMap<>();

        public Object get(String key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }
    }
}
