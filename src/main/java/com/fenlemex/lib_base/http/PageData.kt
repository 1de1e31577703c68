package com.fenlemex.lib_base.http

import java.util.ArrayList

/**
 * 数据分页
 */
data class PageData<T>(val page: Int, val data: ArrayList<T>, val perpage: Int, val total: Int) {

}
