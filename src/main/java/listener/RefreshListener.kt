package listener

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Pull-to-refresh and load-more of a list (onRefresh / onLoadMore with the RefreshLayout). */
interface RefreshListener : OnRefreshLoadMoreListener
