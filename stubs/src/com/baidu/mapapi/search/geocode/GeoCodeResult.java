/* Stand-in for the Baidu search SDK's GeoCodeResult: named by OnGetGeoCoderResultListener; the
 * stand-in makes no forward geocoding, so it never delivers one. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    GeoCodeResult() {
    }
}
