/*
 * Every instance reads and writes the same private "caller" preferences file, so all instances see
 * the same values.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The caller saved by the call-request screen: name, number and theme.
 */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("caller", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        // A key never saved reads as an empty string, not null.
        return prefs.getString(key, "");
    }

    public void setValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
