// Stand-in for the default settings of Baidu's speech recognition sample (the recogniser is not
// served): the stand-in engine needs no keys or models, so each set is empty.
package speech;

import java.util.HashMap;
import java.util.Map;

public class DefaultSpeechParams extends RecognizerApiParams {
    public static Map<String, Object> getAuthParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> engineParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> defaultParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> baseConfig() {
        return new HashMap<>();
    }

    public static Map<String, Object> fetchOfflineParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> getParams() {
        return new HashMap<>();
    }
}
