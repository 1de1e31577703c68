/*
 * Standalone contacts screen using the same fetch-and-refresh flow as MessageFrag. Unlike
 * MessageFrag, initData registers no skeleton layout and does not call showLoading. bindContacts
 * here drops every teacher or parent whose mobile is null or empty. It still keeps a section whose
 * entries were all dropped.
 */
package com.fenlemex.tuding.teacher.message.act

import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.message.bean.ClassAddressbook
import com.fenlemex.tuding.teacher.message.bean.Contacts
import com.fenlemex.tuding.teacher.message.bean.Parent
import com.fenlemex.tuding.teacher.message.databinding.MsgActContactsBinding
import jb.StringIds
import lb.ContactAdapter
import listener.ItemActionListener

class ContactsAct : BaseLoadTitleBindingAct<MsgActContactsBinding>(),
    ItemActionListener<Parent?> {
    private val adapter = ContactAdapter(this)

    override fun setTitle(): String {
        return getString(StringIds.contactsTitle)
    }

    override fun initData() {
        // Pulling to refresh re-runs the whole contacts request.
        binding.refreshRecyclerView.setRefreshListener { onReload() }
        binding.refreshRecyclerView.setAdapter(adapter)
    }

    override fun onReload() {
        Api.getContacts(this, object : JsonBack<Contacts>() {
            override fun onResult(code: Int, message: String?, data: Contacts?) {
                if (data != null) {
                    // Non-null data shows content even if every section is empty; only null data
                    // shows the empty state.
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
                // Ends the refresh after both success and error.
                super.onFinish()
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }

    override fun onItemAction(type: Int, data: Parent?) {
    }

    // 显示联系人
    fun bindContacts(data: Contacts) {
        val list = mutableListOf<Any>()

        if (!data.school_addressbooks.isNullOrEmpty()) {
            val parents = ArrayList<Parent>()
            for (item in data.school_addressbooks!!) {
                // Keeps only teachers with a mobile; three teachers, one with no mobile, give a
                // section of two. If none qualify, the school section is still added, empty.
                if (null != item.teacher_mobile && item.teacher_mobile.isNotEmpty()) {
                    parents.add(
                        Parent(
                            parent_avatar = item.avatar,
                            parent_nickanme = item.truename,
                            parent_mobile = item.teacher_mobile
                        )
                    )
                }
            }
            list.add(ClassAddressbook(class_truename = "校内通讯录", parent_list = parents))
        }

        if (!data.class_addressbooks.isNullOrEmpty()) {
            for (item in data.class_addressbooks!!) {
                val parents = ArrayList<Parent>()
                for (its in item.parent_list) {
                    // Same mobile filter for parents; a class whose parents all lack mobiles still
                    // yields an empty section.
                    if (null != its.parent_mobile && its.parent_mobile.isNotEmpty()) {
                        parents.add(its)
                    }
                }
                list.add(ClassAddressbook(class_truename = item.class_truename, parent_list = parents))
            }
        }

        // Replaces the adapter contents with the freshly built sections.
        adapter.setList(list)
    }
}
