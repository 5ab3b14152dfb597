// Stand-in for the Baidu navi SDK's BNaviInfo, which is not served: a type the guidance callbacks name.
package com.baidu.navisdk.adapter.struct;

public class BNaviInfo {
}
