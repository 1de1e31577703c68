/*
 * Lets a teacher search students by name and return the chosen one to the caller as an activity
 * result. A search starts from the search button or the name field's key listener. Each response
 * swaps the RecyclerView adapter between a single "not found" message item and the shared student
 * list adapter, which is refilled with the new data. Tapping a student puts its ids and name into
 * the result intent and closes the screen.
 */
package com.fenlemex.tuding.teacher.home.act

import app.picker.ActionItem
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.didi.drouter.annotation.Router
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.home.bean.Student
import com.fenlemex.tuding.teacher.home.databinding.HomeActSearchStudentBinding
import app.common.CommonUtils
import list.StudentListAdapter

@Router(scheme = "tuding", host = "router", path = "/home/search/student")
class SearchStudentAct : BaseBindingAct<HomeActSearchStudentBinding>() {

    private lateinit var studentListAdapter: StudentListAdapter

    override fun initData(savedInstanceState: Bundle?) {

        binding.ivBack.setOnClickListener { finish() }

        CommonUtils.applyFullHeight(binding.viewStatusBar)

        studentListAdapter = StudentListAdapter { actionItem, item ->
            if (item != null) {
                val intent = Intent()
                intent.putExtra("uuid", item.uuid)
                intent.putExtra("student_name", item.student_truename)
                intent.putExtra("object_id", item.object_id)
                intent.putExtra("student_id", item.student_id)
                intent.putExtra("class_id", item.class_id)
                // Callers read the extras under these exact keys, so renaming one breaks the
                // receiving side.
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.tvSearch.setOnClickListener { _ ->
            searchStudent()
        }

        binding.etName.setOnKeyListener( object : View.OnKeyListener{
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Enter, or a key code of 0, triggers a search and consumes the event; all other
                // keys fall through to the field.
                if(KeyEvent.KEYCODE_ENTER == keyCode || keyCode == 0){
                    searchStudent()
                    return true
                }
                return false
            }
        } )
    }

    private fun searchStudent() {
        // The typed text is sent as-is, without trimming.
        val name = binding.etName.text.toString()

        Api.searchStudent(this, name, object : JsonBack<ArrayList<Student>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Student>?) {
                // The message adapter replaces the list adapter; the list adapter is reattached on
                // the next non-empty result.
                if (data.isNullOrEmpty()) {
                    binding.recyclerView.adapter = ActionItem("未搜索到该学生")
                } else {
                    binding.recyclerView.adapter = studentListAdapter
                    studentListAdapter.setList(data)
                }
            }
        })
    }
}
