// Ad SDK stand-in: two switches for the executor that setup finishes on; get() reads the flag from
// AdSettings' map.
package adsdk;

public final class InitSwitch {
    public static final InitSwitch BACKGROUND = new InitSwitch("InitSwitch.BACKGROUND");
    public static final InitSwitch SERIAL = new InitSwitch("InitSwitch.SERIAL");
    private final String key;

    private InitSwitch(String key) {
        this.key = key;
    }

    public Object get() {
        return AdSettings.INSTANCE.flags.get(key);
    }
}
