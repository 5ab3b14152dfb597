// Stand-in for the Baidu navi SDK's BNaviResultInfo, which is not served: the summary of a guidance.
package com.baidu.navisdk.adapter.struct;

public class BNaviResultInfo {
    private final int distance;

    public BNaviResultInfo(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "distance=" + distance + "m";
    }
}
