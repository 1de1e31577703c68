/* Stand-in for the Baidu search SDK's PoiResult: one page of places found (never null; empty with
 * RESULT_NOT_FOUND), its page number (from 0) and the number of pages. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;
    private final int currentPageNum;
    private final int totalPageNum;

    PoiResult(List<PoiInfo> allPoi, int currentPageNum, int totalPageNum) {
        this.allPoi = allPoi;
        this.currentPageNum = currentPageNum;
        this.totalPageNum = totalPageNum;
        if (allPoi.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }
}
