/* Stand-in for the Baidu search SDK's PoiIndoorResult: named by OnGetPoiSearchResultListener; the stand-in makes
 * no detail or indoor searches, so it never delivers one. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    PoiIndoorResult() {
    }
}
