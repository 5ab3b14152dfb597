// Stand-in for the init settings of Baidu's TTS sample wrapper (no TTS engine is served here).
package speech;

public class MapConfig {
    public static MapConfig getInitConfig() {
        return new MapConfig();
    }

    public static MapConfig getConfig() {
        return new MapConfig();
    }

    public static MapConfig defaultConfig() {
        return new MapConfig();
    }
}
