// Stand-in for the Baidu location SDK (com.baidu.location), which is not served: receives fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
