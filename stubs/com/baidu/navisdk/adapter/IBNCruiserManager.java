// Stand-in for the Baidu navi SDK's cruiser (guidance without a route), which is not served: it never
// runs here.
package com.baidu.navisdk.adapter;

public class IBNCruiserManager {
    public boolean isCruiserStarted() {
        return false;
    }

    public void stopCruise() {
    }
}
