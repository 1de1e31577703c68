/*
 * Lets a teacher pick a student through SearchStudentAct, then open a monitoring screen for that
 * student by tapping one option in a list. onActivityResult stores the search result in studentId
 * and classId. OptionAdapter reads those fields at click time, so a search made after the list is
 * bound still applies to every row. Until a search succeeds, tapping any option only shows a
 * toast.
 */
package com.fenlemex.tuding.teacher.home.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.databinding.HomeActDingBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeItemDingOptionBinding
import router.ActivityLauncher
import toast.ToastHelper
import app.common.CommonUtils
import app.common.FeatureSwitch

//盯检测状态
class DingAct : BaseBindingAct<HomeActDingBinding>() {
    private val optionAdapter= OptionAdapter()
    private val searchRequestCode=1001
    /**
     * Stays 0 until a search returns, and the click handler treats any value not above 0 as no
     * student selected.
     */
    private var studentId=0
    private var classId=0
    override fun initData(savedInstanceState: Bundle?) {
        CommonUtils.applyFullHeight(binding.viewStatusBar)
        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        val list= arrayListOf<String>()
        list.add("盯考勤")
        // These options are added only when getHealthFileSwitch() is 1. With the flag off the list is just 盯考勤
        // and 盯安全, so 盯安全 sits at position 1 instead of 3.
        if(FeatureSwitch.getHealthFileSwitch()==1){
            list.add("盯测温")
        }
        if(FeatureSwitch.getHealthFileSwitch()==1){
            list.add("盯步数")
        }
        list.add("盯安全")
        if(FeatureSwitch.getHealthFileSwitch()==1){
            list.add("盯健康")
        }
        optionAdapter.setList(list)
        binding.recyclerViewOption.adapter=optionAdapter
        binding.layoutSearch.setOnClickListener {
            openSearch(it)
        }
    }
    private fun onBackClicked(view:View){
        finish()
    }
    private fun openSearch(view:View){
        // The result comes back to onActivityResult under searchRequestCode.
        showActForResult(SearchStudentAct::class.java,searchRequestCode)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches and results for other request codes are ignored, which leaves the
        // previous student, if any, in place.
        if(resultCode== Activity.RESULT_OK&&requestCode==searchRequestCode){
            if(data!=null){
                // A missing student_id or class_id becomes 0, and a student id of 0 turns option
                // clicks back into the toast.
                val name=data.getStringExtra("student_name")
                studentId=data.getIntExtra("student_id",0)
                classId=data.getIntExtra("class_id",0)
                binding.tvSearch.text=name
            }
        }
    }
    /**
     * It is an inner class so its rows can read the activity's current studentId and classId.
     */
    inner class OptionAdapter: BaseBindingQuickAdapter<String,HomeItemDingOptionBinding>(HomeItemDingOptionBinding::inflate){
        override fun convert(holder: BaseBindingHolder, item: String) {
            holder.getViewBinding<HomeItemDingOptionBinding>().tvContent.text=item
            holder.itemView.setOnClickListener {
                if(studentId>0){
                    // ding_type is the option's position in the list
                    ActivityLauncher.build(ActivityLauncher.STUDENT_DING_PATH)
                        .putInt("class_id",classId)
                        .putInt("student_id",studentId)
                        .putInt("ding_type",holder.layoutPosition)
                        .navigate()
                }else{
                    ToastHelper.show("请先搜索学生")
                }
            }
        }

    }

}
