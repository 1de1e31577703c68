/*
 * Tab fragment that shows the contacts directory as grouped sections. initData wires
 * pull-to-refresh and the adapter, registers a skeleton loading layout and shows the loading
 * state. onReload fetches the contacts and switches the load state according to the result, and
 * onFinish ends the refresh on every outcome. bindContacts flattens the response into
 * ClassAddressbook sections and replaces the adapter contents: first one school section, then one
 * section per class.
 */
package com.fenlemex.tuding.teacher.message

import android.os.Bundle
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.LoadingAdapter
import com.fenlemex.tuding.teacher.message.bean.ClassAddressbook
import com.fenlemex.tuding.teacher.message.bean.Contacts
import com.fenlemex.tuding.teacher.message.bean.Parent
import com.fenlemex.tuding.teacher.message.databinding.MessageFragBinding
import jb.ColorIds
import jb.LayoutIds
import jb.StringIds
import lb.ContactAdapter
import listener.ItemActionListener
import state.LoadState

class MessageFrag : BaseLoadTitleBindingFrag<MessageFragBinding>(), ItemActionListener<Parent?> {
    /**
     * The fragment is the adapter's item listener, but onItemAction is empty, so item actions have
     * no effect here.
     */
    private val adapter = ContactAdapter(this)

    override fun setTitle(): String {
        return getString(StringIds.messageTitle)
    }

    override fun setTitleBg(): Int {
        return ColorIds.titleBg
    }

    override fun initData() {
        // A tab has nothing to go back to: no back arrow.
        titleBinding.toolbar.setLeftIcon(0, null)
        binding.refreshRecyclerView.setRefreshListener { onReload() }
        binding.refreshRecyclerView.setAdapter(adapter)

        loadHelper.register(LoadState.SKELETON, LoadingAdapter(LayoutIds.messageSkeleton))
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getContacts(this, object : JsonBack<Contacts>() {
            override fun onResult(code: Int, message: String?, data: Contacts?) {
                // Only null data gives the empty state; non-null data with empty lists still shows
                // content, and the code is ignored.
                if (data != null) {
                    loadHelper.showContent()
                    bindContacts(data)
                } else {
                    loadHelper.showEmpty()
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after success and after error alike, so the refresh spinner always stops.
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }

    override fun onItemAction(type: Int, data: Parent?) {
    }

    fun bindContacts(data: Contacts) {
        val list = mutableListOf<Any>()

        // Teacher entries are mapped into Parent fields so the same adapter renders them. Unlike
        // ContactsAct, entries with no mobile are kept.
        if (!data.school_addressbooks.isNullOrEmpty()) {
            val parents = ArrayList<Parent>()
            for (item in data.school_addressbooks!!) {
                parents.add(
                    Parent(
                        parent_avatar = item.avatar,
                        parent_nickanme = item.truename,
                        parent_mobile = item.teacher_mobile
                    )
                )
            }
            // The school section is added only when the school list is non-empty and always comes
            // before the class sections.
            list.add(ClassAddressbook(class_truename = "校内通讯录", parent_list = parents))
        }
        if (!data.class_addressbooks.isNullOrEmpty()) {
            for (item in data.class_addressbooks!!) {
                // Each class gets its own copied list; two classes with 3 and 0 parents give two
                // sections, the second one empty.
                val parents = ArrayList<Parent>()
                for (its in item.parent_list) {
                    parents.add(its)
                }
                list.add(ClassAddressbook(class_truename = item.class_truename, parent_list = parents))
            }
        }
        // Replaces the whole adapter list rather than appending to it.
        adapter.setList(list)
    }

    companion object Factory {
        /**
         * Arguments are an empty Bundle; the fragment needs no parameters.
         */
        fun create(): MessageFrag {
            val bundle = Bundle()
            val frag = MessageFrag()
            frag.setArguments(bundle)
            return frag
        }
    }
}
