// Stand-in for the settings reader of Baidu's speech recognition sample (the recogniser is not
// served): the recognition settings kept in the given preferences, as one map.
package speech;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class RecognizerApiParams {
    public Map<String, Object> fetch(SharedPreferences preferences) {
        return new HashMap<>(preferences.getAll());
    }

    public Map<String, Object> getParams(SharedPreferences preferences) {
        return fetch(preferences);
    }

    public Map<String, Object> buildParams(SharedPreferences preferences) {
        return fetch(preferences);
    }

    public Map<String, Object> fromPreferences(SharedPreferences preferences) {
        return fetch(preferences);
    }

    public Map<String, Object> toMap(SharedPreferences preferences) {
        return fetch(preferences);
    }
}
