/*
 * Puts a FrameLayout in the content view's place and keeps, for each state, an adapter and a
 * holder caching the view that adapter made. showState hides every state view made so far, then
 * either shows the content or lazily creates, raises and binds the state's view; the many aliases
 * all reach register or showState. If the content has no parent at construction, the container
 * stays unattached for the caller to place through getContainerView. Every state view's retry
 * reaches the one reload listener.
 */
package com.fenlemex.lib_base.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fenlemex.lib_base.databinding.LoadingLayoutErrorBinding
import state.LoadState

/**
 * Shows a content view or, in its place, one of the registered state views (loading, skeleton,
 * error, empty, title). The content view is wrapped in a container that takes its place in its
 * parent; the state views are added to that container over the content.
 */
class LoadHelper(private val contentView: View) {

    private val container: FrameLayout = FrameLayout(contentView.context)
    private val adapters = HashMap<LoadState, ItemAdapter>()
    private val holders = HashMap<LoadState, ViewHolder>()
    private var reloadListener: (() -> Unit)? = null
    private var current: LoadState = LoadState.CONTENT

    init {
        val parent = contentView.parent as? ViewGroup
        val params = contentView.layoutParams
        if (parent != null) {
            // The container takes the content's index and the params read before removal, so
            // siblings keep their order and the slot keeps its size.
            val index = parent.indexOfChild(contentView)
            parent.removeView(contentView)
            parent.addView(container, index, params)
        } else if (params != null) {
            container.layoutParams = params
        }
        container.addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // LOADING, ERROR and EMPTY start with default adapters; SKELETON, TITLE and any other
        // state show no view until an adapter is registered for them.
        adapters[LoadState.LOADING] = LoadingAdapter()
        adapters[LoadState.ERROR] = ErrorAdapter()
        adapters[LoadState.EMPTY] = EmptyStateAdapter()
    }

    fun getContainerView(): View = container

    fun register(state: LoadState, adapter: ItemAdapter) {
        // Dropping the old holder makes the new adapter create its own view on the next show; if
        // this state is the current one, it is redrawn at once.
        holders.remove(state)?.let { container.removeView(it.itemView) }
        adapters[state] = adapter
        adapter.helper = this
        if (current == state) showState(state)
    }

    fun registerAdapter(state: LoadState, adapter: ItemAdapter) = register(state, adapter)
    fun setLoadingAdapter(state: LoadState, adapter: ItemAdapter) = register(state, adapter)
    fun setAdapter(state: LoadState, adapter: ItemAdapter) = register(state, adapter)
    fun setLoadState(state: LoadState, adapter: ItemAdapter) = register(state, adapter)
    fun bindState(state: LoadState, adapter: ItemAdapter) = register(state, adapter)

    fun setOnReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }

    /**
     * The skeleton stands in for the plain loading view when one is registered.
     */
    fun showLoading() =
        showState(if (adapters.containsKey(LoadState.SKELETON)) LoadState.SKELETON else LoadState.LOADING)

    fun showSkeleton() = showLoading()
    fun onFullLoading() = showLoading()

    fun showContent() = showState(LoadState.CONTENT)
    fun showSuccess() = showContent()
    fun onSuccess() = showContent()
    fun hideLoading() = showContent()

    fun showError() = showState(LoadState.ERROR)
    fun onError() = showError()

    fun showEmpty() = showState(LoadState.EMPTY)

    fun showState(state: LoadState) {
        current = state
        for (holder in holders.values) holder.itemView.visibility = View.GONE
        if (state == LoadState.CONTENT) {
            contentView.visibility = View.VISIBLE
            return
        }
        // Without an adapter, current still changes and all state views are hidden, but the
        // content keeps its last visibility, e.g. still INVISIBLE after an error.
        val adapter = adapters[state] ?: return
        adapter.helper = this
        var holder = holders[state]
        if (holder == null) {
            holder = adapter.createViewHolder(LayoutInflater.from(container.context), container)
            // The callback reads reloadListener at tap time, so a listener set after the view was
            // made is still called.
            holder.retryCallback = RetryCallback { reloadListener?.invoke() }
            holders[state] = holder
            val lp = holder.itemView.layoutParams
            // A positive root height is kept, e.g. 200 px gives a 200 px strip at the container's
            // top; no params, 0, MATCH_PARENT (-1) or WRAP_CONTENT (-2) fill the container.
            container.addView(holder.itemView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (lp != null && lp.height > 0) lp.height else ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The title state sits above the content; the others cover it.
        contentView.visibility = if (state == LoadState.TITLE) View.VISIBLE else View.INVISIBLE
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.bringToFront()
        adapter.bindViewHolder(holder)
    }

    internal fun rebind(adapter: ItemAdapter) {
        val state = current
        // Only the adapter of the state now shown is rebound; a notify from any other adapter, or
        // before its view exists, does nothing.
        if (adapters[state] === adapter) holders[state]?.let { adapter.bindViewHolder(it) }
    }

    fun interface RetryCallback {
        fun onRetry()
    }

    open class ViewHolder(val rootView: View) {
        val itemView: View get() = rootView
        var retryCallback: RetryCallback? = null
    }

    /**
     * A state view: createViewHolder/onCreateViewHolder make it, bindViewHolder/onBindViewHolder
     * fill it each time its state is shown.
     */
    abstract class ItemAdapter {
        /**
         * Set by register and again on every showState, so the default adapters get it on their
         * first show.
         */
        internal var helper: LoadHelper? = null
        open var itemType: Int = 0

        open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            onCreateViewHolder(inflater, parent)

        open fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            throw IllegalStateException("${javaClass.name} makes no view")

        open fun bindViewHolder(holder: ViewHolder) = onBindViewHolder(holder)

        open fun onBindViewHolder(holder: ViewHolder) {}

        fun notifyDataChanged() {
            helper?.rebind(this)
        }
    }

    /**
     * The error view: a tap on it asks for a reload.
     */
    class ErrorAdapter : ItemAdapter() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            ViewHolder(LoadingLayoutErrorBinding.inflate(inflater, parent, false).root)

        override fun onBindViewHolder(holder: ViewHolder) {
            holder.itemView.setOnClickListener { holder.retryCallback?.onRetry() }
        }
    }
}
