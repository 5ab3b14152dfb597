// Stand-in for the JPush SDK (cn.jpush.android), which is not served: result of an alias request.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
