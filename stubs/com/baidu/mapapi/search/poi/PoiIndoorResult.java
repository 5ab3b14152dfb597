// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which is not served: never delivered.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
