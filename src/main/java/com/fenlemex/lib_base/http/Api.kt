/*
 * Api is a singleton that builds and sends the app's HTTP requests, each of which carries a
 * caller-supplied tag and reports back through an asynchronous string callback. Most public
 * methods clear one of two shared parameter holders and refill it: the query holder for GET and
 * DELETE, the map for JSON bodies on POST and PUT. They then pass it to a private helper that
 * prefixes AppConfig.BASE_URL to the relative path. saveMac, download, punchCardIssue,
 * createMissingWarn and editMissingWarn skip the shared holders. A per-day call counter is also
 * kept in SharedPrefs.
 */
package com.fenlemex.lib_base.http

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.evrofen.util.http.OkUtil
import config.AppConfig
import app.common.SharedPrefs
import util.DateFormatter
import util.JsonUtil
import java.io.File

/**
 * Being an object, every caller shares one instance, so the two parameter holders below are shared
 * by every business method rather than owned by a request.
 */
object Api
{
    // Key for the daily counter: the current time formatted as six digits of two-digit year, month
    // and day. It is computed once, when Api is first touched, and stays fixed for the rest of the
    // process.
    private val apiCountKey = DateFormatter.getInstance().format("yyMMdd", System.currentTimeMillis())
    // Starts at 1 only until the init block below replaces it with the stored value for today's
    // key.
    private var apiCount = 1

    // Kotlin runs property initializers and init blocks in declaration order, so apiCountKey is
    // already set when this reads it. With no stored entry for today, the count stays at 1.
    init
    {
        apiCount = SharedPrefs.getInt(apiCountKey, 1)
    }

    // Query parameters shared by the GET and DELETE methods. Each such method clears it before
    // putting its own keys, so that keys from the previous call are not sent again.
    private val params = HttpParams()
    // Body map shared by the JSON methods. It is serialized to a string inside postJson and
    // putJson, within the same method call that filled it.
    private val postParams = HashMap<String, Any>()

    // Runs after the fields above. It calls OkUtil.instance() once, the first time Api is used,
    // before any request method can run.
    init
    {
        OkUtil.instance()
    }

    // Sends a GET to BASE_URL plus the relative url. Callers pass null when the endpoint takes no
    // query parameters.
    private fun getData(tag: Any, url: String, httpParams: HttpParams?, callback: StringCallback)
    {
        OkGo.get<String>("${AppConfig.BASE_URL}$url").params(httpParams).tag(tag).execute(callback)
    }

    // Turns t into a JSON string with JsonUtil at call time and sends it as the POST body. Later
    // changes to the map therefore do not alter this request's body string.
    private fun postJson(obj: Any, url: String, t: Any, callback: StringCallback)
    {
        OkGo.post<String>("${AppConfig.BASE_URL}$url").upJson(JsonUtil.getInstance().toJson(t)).tag(obj)
            .execute(callback)
    }

    // PUT with form-style HttpParams instead of a JSON body. No method in this object calls it;
    // PUT callers here use putJson.
    private fun putData(obj: Any, url: String, params: HttpParams, callback: StringCallback)
    {
        OkGo.put<String>("${AppConfig.BASE_URL}$url").params(params).tag(obj).execute(callback)
    }

    // Same as postJson but with the PUT method, used for updates such as password, profile,
    // schedule and fence edits.
    private fun putJson(obj: Any, url: String, t: Any, callback: StringCallback)
    {
        OkGo.put<String>("${AppConfig.BASE_URL}$url").upJson(JsonUtil.getInstance().toJson(t)).tag(obj)
            .execute(callback)
    }

    // In OkGo, isSpliceUrl(true) makes a body-method request append its params to the URL as a
    // query string. Here it carries the id of the record to delete.
    private fun deleteData(obj: Any, url: String, params: HttpParams, callback: StringCallback)
    {
        OkGo.delete<String>("${AppConfig.BASE_URL}$url").tag(obj).isSpliceUrl(true).params(params).execute(callback)
    }

    // Returns the in-memory count, which matches the value last written by addCount or loaded at
    // start-up.
    fun getCount(): Int
    {
        return apiCount
    }

    // Increments the count and writes it straight back under the fixed day key. For example, a
    // stored 3 becomes 4 in memory and 4 in SharedPrefs.
    fun addCount()
    {
        apiCount++
        SharedPrefs.putInt(apiCountKey, apiCount)
    }

    /**************** 业务接口 ****************/
    fun getSMSCode(obj: Any, mobile: String, callback: StringCallback)
    {
        // GET sms/code?mobile=…; clearing first drops whatever query keys the last GET or DELETE
        // left behind.
        params.clear()
        params.put("mobile", mobile)
        getData(obj, "sms/code", params, callback)
    }

    /**
     * 账号密码登录
     */
    fun loginPwd(tag: Any, userName: String, pwd: String, dataBack: DataBack)
    {
        // The DataBack passed on below fits postJson's StringCallback parameter, so DataBack is a
        // StringCallback type.
        postParams.clear()
        postParams["username"] = userName
        postParams["password"] = pwd
        // Both login methods share user/login and differ only by type: 2 with a password here, 1
        // with a verification code in loginCode.
        postParams["type"] = 2
        postJson(tag, "user/login", postParams, dataBack)
    }

    /**
     * 账号验证码登录
     */
    fun loginCode(obj: Any, userName: String, code: String, callBack: StringCallback)
    {
        // Same endpoint as loginPwd, but the credential goes under vcode and type is 1.
        postParams.clear()
        postParams["username"] = userName
        postParams["vcode"] = code
        postParams["type"] = 1
        postJson(obj, "user/login", postParams, callBack)
    }

    /**
     * 联系人列表
     */
    fun getContacts(tag: Any, back: DataBack)
    {
        // No query parameters, so null is passed in place of the shared params.
        getData(tag, "im/addressbooks", null, back)
    }

    // Uses a full URL from AppConfig.SAVE_MAC_URL through OkUtil rather than the private helpers,
    // so BASE_URL is not prefixed here, and info goes to OkUtil as given. The callback may be
    // null.
    fun saveMac(tag: Any, info: Any, back: DataBack?)
    {
        OkUtil.instance().postJson(tag, AppConfig.SAVE_MAC_URL, info, back)
    }

    /**
     * 重设密码
     * @username 用户名 必填
     * @vcode 验证码 必填
     * @password 新密码 必填
     * @confirm_password 重复新密码 必填
     */
    fun resetPwd(
        obj: Any, userName: String, vCode: String, pwd: String,
        confirmPwd: String, dataBack: DataBack
    )
    {
        // All four fields are sent as given. The method does not check that password and
        // confirm_password match.
        postParams.clear()
        postParams["username"] = userName
        postParams["vcode"] = vCode
        postParams["password"] = pwd
        postParams["confirm_password"] = confirmPwd
        putJson(obj, "user/resetpwd", postParams, dataBack)
    }

    /**
     * 上传推送id
     * @push_type 推送类型
     * @push_id 推送id 必填
     */
    fun pushToken(obj: Any, pushType: Int, token: String, dataBack: DataBack)
    {
        // pushType is sent as an Int and token as the push_id string, as a JSON body on POST
        // user/pushid.
        postParams.clear()
        postParams["push_type"] = pushType
        postParams["push_id"] = token
        postJson(obj, "user/pushid", postParams, dataBack)
    }

    /**
     * 获取上传token
     */
    fun getUploadToken(obj: Any, dataBack: DataBack)
    {
        getData(obj, "upload/token", null, dataBack)
    }

    /**
     * 设置密码
     * @password 密码 必填
     */
    fun putPwd(obj: Any, pwd: String, callBack: DataBack)
    {
        // Sets the password with PUT user/pwd. The body holds only the password key.
        postParams.clear()
        postParams["password"] = pwd
        putJson(obj, "user/pwd", postParams, callBack)
    }

    /**
     * 用户信息
     */
    fun getUserInfo(tag: Any, back: DataBack)
    {
        getData(tag, "user/info", null, back)
    }


    /**
     * 绑定微信
     * @code 必填
     */
    fun bindWechat(tag: Any, code: String, dataBack: DataBack)
    {
        // Binding is a PUT with the code as the only body field.
        postParams.clear()
        postParams["code"] = code
        putJson(tag, "user/wechat/bind", postParams, dataBack)
    }

    /**
     * 解绑微信
     */
    fun unbindWechat(tag: Any, dataBack: DataBack)
    {
        // Clears the map and sends it with nothing added, so the body is the serialized empty map.
        postParams.clear()
        putJson(tag, "user/wechat/unbind", postParams, dataBack)
    }

    /**
     * 修改用户信息
     * @avatar 用户头像 非必填
     * @truename 姓名 非必填
     * @sex 用户性别 非必填
     */
    fun editUser(obj: Any, trueName: String, avatar: String, sex: Int, dataBack: DataBack)
    {
        // Fields left empty, or a sex of 0 or less, are left out of the body. For example, ("",
        // "a.png", 0) sends only avatar. Note the PUT goes to teacher/info, not user/info.
        postParams.clear()
        if (trueName.isNotEmpty()) postParams["truename"] = trueName
        if (avatar.isNotEmpty()) postParams["avatar"] = avatar
        if (sex > 0) postParams["sex"] = sex
        putJson(obj, "teacher/info", postParams, dataBack)
    }

    /**
     * 获取聚合地图
     */
    fun getAggregationMap(tag: Any, dataBack: DataBack)
    {
        getData(tag, "map", null, dataBack)
    }

    /**
     * 获取更新文案
     */
    fun getUpdateNotes(obj: Any, jsonBack: DataBack)
    {
        getData(obj, "update/notes", null, jsonBack)
    }

    /**
     * 获取版本
     */
    fun getVersion(obj: Any, dataBack: DataBack)
    {
        getData(obj, "version", null, dataBack)
    }

    /**
     * 下载
     */
    fun download(obj: Any, url: String, callback: FileCallback)
    {
        // Unlike every other request, this posts to the url exactly as given, without BASE_URL,
        // and delivers the response to a FileCallback.
        OkGo.post<File>(url).tag(obj).execute(callback)
    }

    /**
     * 意见反馈
     * @content 反馈内容 必填
     */
    fun addFeedback(obj: Any, content: String, dataBack: DataBack)
    {
        // POST feedback with the content string as the only body field.
        postParams.clear()
        postParams["content"] = content
        postJson(obj, "feedback", postParams, dataBack)
    }

    /**
     * 向设备发送消息
     * @student_id 学生id 大于0时才传
     */
    fun sendDeviceMessage(tag: Any, classId: Int, studentId: Int, message: String, back: DataBack)
    {
        // class_id and message are always sent. student_id goes only when positive, so a studentId
        // of 0 yields a body with just class_id and message.
        postParams.clear()
        postParams["class_id"] = classId
        if (studentId > 0) postParams["student_id"] = studentId
        postParams["message"] = message
        postJson(tag, "class/wordmessage", postParams, back)
    }

    /**
     * 搜索学生
     * @truename 姓名 必填
     */
    fun searchStudent(tag: Any, studentName: String, dataBack: DataBack)
    {
        params.clear()
        params.put("truename", studentName)
        getData(tag, "device/students", params, dataBack)
    }

    /**
     * 获取设备轨迹
     */
    fun getTracks(
        tag: Any, startTime: String, entTime: String,
        objectId: Int, uuid: String, dataBack: DataBack
    )
    {
        // The entTime argument is sent under end_time. object_id and uuid are both sent with every
        // call.
        params.clear()
        params.put("object_id", objectId)
        params.put("start_time", startTime)
        params.put("end_time", entTime)
        params.put("uuid", uuid)
        getData(tag, "device/tracks", params, dataBack)
    }

    /**
     * 发送钉群消息
     * @class_id 班级ID
     * @is_all 是否全部
     * @stare_type 消息类型
     */
    fun sendDing(tag: Any, classId: Int, stareType: Int, isAll: Int, dataBack: DataBack)
    {
        // All three ints are sent unconditionally as a POST to stare.
        postParams.clear()
        postParams["class_id"] = classId
        postParams["is_all"] = isAll
        postParams["stare_type"] = stareType
        postJson(tag, "stare", postParams, dataBack)
    }

    /**
     * 钉群消息统计数量
     */
    fun getDingCount(obj: Any, dataBack: DataBack)
    {
        getData(obj, "starenum", null, dataBack)
    }

    /**
     * 获取指定钉钉群消息详情
     */
    fun getDingMsgDetails(tag: Any, id: Int, back: DataBack)
    {
        // The same stare path serves three methods: GET with id for details here, POST for sending
        // in sendDing, and PUT with id in updateDingMsgStatus.
        params.clear()
        params.put("id", id)
        getData(tag, "stare", params, back)
    }

    /**
     * 我未读的钉钉群消息
     */
    fun getMyUnreadList(tag: Any, page: Int, dataBack: DataBack)
    {
        // Paged list; page goes through unchanged as a query value.
        params.clear()
        params.put("page", page)
        getData(tag, "mynoreadstare", params, dataBack)
    }

    /**
     * 我发送的钉钉群消息
     */
    fun getMySendList(tag: Any, page: Int, dataBack: DataBack)
    {
        params.clear()
        params.put("page", page)
        getData(tag, "mystare", params, dataBack)
    }

    /**
     * 确认我在相应群收到的钉钉群消息，已读
     */
    fun updateDingMsgStatus(tag: Any, id: Int, back: DataBack)
    {
        // Marks a message as read with PUT stare, carrying only the message id in the body.
        postParams.clear()
        postParams["id"] = id
        putJson(tag, "stare", postParams, back)
    }

    /**
     * 发布校园通知
     * @grade_id 年级ID 非必填
     * @title 标题 必填 （String）
     * @content 通知内容 必填 （String）
     * @notice_type 通知类型 必填
     * @images 通知配图 非必填 [String]
     */
    fun schoolNoticeIssue(
        tag: Any, gradeId: Int, title: String, content: String, images: String,
        noticeType: Int, dataBack: DataBack
    )
    {
        // grade_id is sent only when positive, and the images string only when non-empty, under
        // the key medias. title, content and notice_type are always present.
        postParams.clear()
        if (gradeId > 0) postParams["grade_id"] = gradeId
        postParams["title"] = title
        postParams["content"] = content
        postParams["notice_type"] = noticeType
        if (images.isNotEmpty()) postParams["medias"] = images
        postJson(tag, "school/notice", postParams, dataBack)
    }

    /**
     * 用户年级班级
     */
    fun getGrades(tag: Any, back: DataBack)
    {
        getData(tag, "school/grades", null, back)
    }

    /**
     * 用户班级列表
     */
    fun getClasses(tag: Any, back: DataBack)
    {
        getData(tag, "school/classes", null, back)
    }

    /**
     * 课程表班级列表
     */
    fun getScheduleList(tag: Any, back: DataBack)
    {
        getData(tag, "class/subjects", null, back)
    }

    /**
     * 课程表详情
     * @class_id 课程表班级
     */
    fun getScheduleDetails(tag: Any, classId: Int, back: DataBack)
    {
        // GET class/subject with class_id. The same path takes POST to upload, PUT to republish
        // and DELETE with id.
        params.clear()
        params.put("class_id", classId)
        getData(tag, "class/subject", params, back)
    }

    /**
     * 课程表发布
     * @class_id 班级ID 必填
     * @image 图片 必填
     */
    fun uploadSchedule(tag: Any, classId: Int, imgUrl: String, back: DataBack)
    {
        postParams.clear()
        postParams["class_id"] = classId
        postParams["image"] = imgUrl
        postJson(tag, "class/subject", postParams, back)
    }

    /**
     * 课程表重新发布
     * @id 课程表ID 必填
     * @class_id 班级ID 必填
     * @image 图片 必填
     */
    fun reloadSchedule(tag: Any, id: Int, classId: Int, imgUrl: String, back: DataBack)
    {
        // Republishing sends the schedule id together with class_id and image by PUT, where
        // uploadSchedule sends no id.
        postParams.clear()
        postParams["id"] = id
        postParams["class_id"] = classId
        postParams["image"] = imgUrl
        putJson(tag, "class/subject", postParams, back)
    }

    /**
     * 课程表删除
     * @id 课程表ID 必填
     */
    fun deleteSchedule(tag: Any, id: Int, back: DataBack)
    {
        // The id is appended to the URL by deleteData's isSpliceUrl setting.
        params.clear()
        params.put("id", id)
        deleteData(tag, "class/subject", params, back)
    }

    /**
     * 发布作业
     * @class_id 班级ID 必填
     * @content 作业内容 必填 （String）
     * @images 作业配图 非必填 [String]
     */
    fun schoolHomeWork(
        tag: Any, classId: Int, title: String, content: String, images: String,
        dataBack: DataBack
    )
    {
        // Like schoolNoticeIssue, images go under medias only when non-empty. class_id, title and
        // content are always sent.
        postParams.clear()
        postParams["class_id"] = classId
        postParams["title"] = title
        postParams["content"] = content
        if (images.isNotEmpty()) postParams["medias"] = images
        postJson(tag, "homework", postParams, dataBack)
    }

    /**
     * 作业列表
     */
    fun getHomeWorkList(tag: Any, page: Int, back: DataBack)
    {
        params.clear()
        params.put("page", page)
        getData(tag, "homeworks", params, back)
    }

    /**
     * 作业详情
     */
    fun getHomeWorkDetails(tag: Any, id: Int, back: DataBack)
    {
        params.clear()
        params.put("id", id)
        getData(tag, "homework", params, back)
    }

    /**
     * 请假列表
     * @status 审批状态
     * @page 页码
     */
    fun getAskLeaveList(tag: Any, status: Int, page: Int, back: DataBack)
    {
        // Both status and page are sent every time; there is no value that omits the status
        // filter.
        params.clear()
        params.put("status", status)
        params.put("page", page)
        getData(tag, "class/leaves/teacher", params, back)
    }

    /**
     * 请假审批
     * @id 请假ID 必填
     * @class_id 班级Id 必填
     * @status 审批状态
     * @refuse_reason 审批理由 非空时才传 （String）
     */
    fun leaveApproval(tag: Any, classId: Int, id: Int, status: Int, reason: String, dataBack: DataBack)
    {
        // refuse_reason is added only for a non-empty reason. An approval with "" sends id,
        // class_id and status only.
        postParams.clear()
        postParams["id"] = id
        postParams["class_id"] = classId
        postParams["status"] = status
        if (reason.isNotEmpty()) postParams["refuse_reason"] = reason
        putJson(tag, "class/leave/approval", postParams, dataBack)
    }

    /**
     * 用户配置
     */
    fun getUserConfig(tag: Any, back: DataBack)
    {
        getData(tag, "user/configs", null, back)
    }

    /**
     * 修改用户配置
     * @key 配置项 必填
     * @value 配置值 必填
     */
    fun setUserConfig(tag: Any, key: String, value: Int, back: DataBack)
    {
        // Both key and value go in the PUT body; value is an Int.
        postParams.clear()
        postParams["key"] = key
        postParams["value"] = value
        putJson(tag, "user/config", postParams, back)
    }

    /**
     * 添加或编辑班级SOS安全信息
     * @class_id 班级ID 必填
     * @mobile 手机号 必填
     */
    fun setClassSos(tag: Any, classId: Int, mobile: String, back: DataBack)
    {
        // Creating and editing share this single PUT; the body has class_id and mobile.
        postParams.clear()
        postParams["class_id"] = classId
        postParams["mobile"] = mobile
        putJson(tag, "class/sos", postParams, back)
    }

    /**
     * 添加或编辑家校朋友圈信息
     * @class_id 班级ID 必填
     * @admin_teacher_mobile 副班主任手机号 必填
     */
    fun setClassFamily(tag: Any, classId: Int, mobile: String, back: DataBack)
    {
        // The mobile argument is sent under admin_teacher_mobile.
        postParams.clear()
        postParams["class_id"] = classId
        postParams["admin_teacher_mobile"] = mobile
        putJson(tag, "class/family", postParams, back)
    }

    /**
     * 所有系统通知
     */
    fun getSystemNotices(tag: Any, page: Int, back: DataBack)
    {
        // GET inbox/system/inboxes, paged by page alone.
        params.clear()
        params.put("page", page)
        getData(tag, "inbox/system/inboxes", params, back)
    }

    /**
     * 校外行动列表
     */
    fun getSchoolTripList(tag: Any, page: Int, back: DataBack)
    {
        params.clear()
        params.put("page", page)
        getData(tag, "activities", params, back)
    }

    /**
     * 校外行动详情
     */
    fun getSchoolTripDetails(tag: Any, activityId: Int, back: DataBack)
    {
        // Details and warnings both key on activity_id, but at different paths.
        params.clear()
        params.put("activity_id", activityId)
        getData(tag, "activity", params, back)
    }

    /**
     * 行动异常提醒消息
     */
    fun getSchoolTripWarns(tag: Any, activityId: Int, back: DataBack)
    {
        params.clear()
        params.put("activity_id", activityId)
        getData(tag, "activity/warnings", params, back)
    }

    /**
     * 电子校园围栏
     */
    fun getFence(tag: Any, dataBack: DataBack)
    {
        getData(tag, "fence", null, dataBack)
    }

    /**学校所有围栏*/
    fun getSchoolFences(tag: Any, back: DataBack)
    {
        getData(tag, "school/fences", null, back)
    }

    // The body nests structures. points is a list of string-to-double maps, and active_time is a
    // map holding started, ended and week_period. The name is sent under truename.
    fun fenceAdd(
        tag: Any, points: ArrayList<HashMap<String, Double>>, name: String,
        startTime: String, endTime: String, weekPeriod: String, dataBack: DataBack
    )
    {
        postParams.clear()
        postParams["truename"] = name
        postParams["points"] = points
        // A fresh map on each call, so one fence's times never leak into another request; only
        // postParams itself is shared.
        val activeTime = HashMap<String, String>()
        activeTime["started"] = startTime
        activeTime["ended"] = endTime
        activeTime["week_period"] = weekPeriod
        postParams["active_time"] = activeTime
        postJson(tag, "school/fence", postParams, dataBack)
    }

    // Same body as fenceAdd plus the fence id, sent by PUT rather than POST.
    fun fenceEdit(
        tag: Any, id: Int, points: ArrayList<HashMap<String, Double>>, name: String, startTime: String,
        endTime: String, weekPeriod: String, dataBack: DataBack
    )
    {
        postParams.clear()
        postParams["id"] = id
        postParams["truename"] = name
        postParams["points"] = points
        val activeTime = HashMap<String, String>()
        activeTime["started"] = startTime
        activeTime["ended"] = endTime
        activeTime["week_period"] = weekPeriod
        postParams["active_time"] = activeTime
        putJson(tag, "school/fence", postParams, dataBack)
    }

    fun fenceDelete(tag: Any, fenceId: Int, dataBack: DataBack)
    {
        // Uses fence_id where deleteSchedule uses id. The key is spliced into the URL.
        params.clear()
        params.put("fence_id", fenceId)
        deleteData(tag, "school/fence", params, dataBack)
    }

    // Toggles monitoring with a PUT to school/fence/active, carrying fence_id and the is_active
    // int.
    fun fenceMonitor(tag: Any, fenceId: Int, isActive: Int, dataBack: DataBack)
    {
        postParams.clear()
        postParams["fence_id"] = fenceId
        postParams["is_active"] = isActive
        putJson(tag, "school/fence/active", postParams, dataBack)
    }

    /**
     * 学校信息（学校名称、校徽、设备类型、学生在线统计）
     */
    fun getSchoolInfo(tag: Any, dataBack: DataBack)
    {
        getData(tag, "school/info", null, dataBack)
    }

    /**
     * 通知列表
     */
    fun getSchoolNotices(tag: Any, page: Int, back: DataBack)
    {
        params.clear()
        params.put("page", page)
        getData(tag, "school/notices", params, back)
    }

    /**
     * 通知详情
     */
    fun getSchoolNoticeDetails(tag: Any, noticeId: Int, back: DataBack)
    {
        params.clear()
        params.put("notice_id", noticeId)
        getData(tag, "school/notice", params, back)
    }

    /**
     * 学生的归档安全
     * @student_id 学生ID 必填
     * @start_time 开始日期 必填
     * @end_time 结束日期 必填
     * @safe_type 当前筛选条件
     * @page 页码 必填
     */
    fun getStudentSafety(
        tag: Any, safeType: Int, page: Int, studentId: Int, startTime: String, endTime: String,
        back: DataBack
    )
    {
        // Five query keys are always sent: student_id, start_time, end_time, safe_type and page.
        // The argument order differs from the key order.
        params.clear()
        params.put("student_id", studentId)
        params.put("start_time", startTime)
        params.put("end_time", endTime)
        params.put("safe_type", safeType)
        params.put("page", page)
        getData(tag, "student/archive/safe", params, back)
    }

    /**
     * 班级即时健康状况
     * @health_type 健康类型
     */
    fun getHealthLive(tag: Any, healthType: Int, back: DataBack)
    {
        params.clear()
        params.put("health_type", healthType)
        getData(tag, "class/health/statistics", params, back)
    }

    /**
     * 班级即时健康状况详情
     * @class_id 班级ID 必填
     */
    fun getHealthLiveStudent(tag: Any, classId: Int, healthType: Int, status: Int, back: DataBack)
    {
        // Status is always sent alongside class_id and health_type.
        params.clear()
        params.put("class_id", classId)
        params.put("health_type", healthType)
        params.put("status", status)
        getData(tag, "student/health/statistics", params, back)
    }

    /**
     * 学校即时健康状况
     */
    fun getHealthStatistics(tag: Any, dataBack: DataBack)
    {
        getData(tag, "school/health/statistics", null, dataBack)
    }

    /**
     * 班级即时安全状况
     * @safe_type 安全类型
     */
    fun getSafetyLive(tag: Any, safeType: Int, back: DataBack)
    {
        params.clear()
        params.put("safe_type", safeType)
        getData(tag, "class/safe/statistics", params, back)
    }

    /**
     * 班级即时安全状况详情
     * @class_id 班级ID 必填
     */
    fun getSafetyLiveStudent(tag: Any, classId: Int, safeType: Int, back: DataBack)
    {
        // Like the health detail but without a status key.
        params.clear()
        params.put("class_id", classId)
        params.put("safe_type", safeType)
        getData(tag, "student/safe/statistics", params, back)
    }

    /**
     * 学校即时安全状况
     */
    fun getSafetyStatistics(tag: Any, dataBack: DataBack)
    {
        getData(tag, "school/safe/statistics", null, dataBack)
    }

    /**
     * 班级即时出勤状况
     * @attence_type 出勤类型
     */
    fun getAttendanceLive(tag: Any, attenceType: Int, back: DataBack)
    {
        params.clear()
        params.put("attence_type", attenceType)
        getData(tag, "class/attence/distribute", params, back)
    }

    /**
     * 班级即时出勤状况详情
     * @class_id 班级ID 必填
     */
    fun getAttendanceStudentDetails(tag: Any, attenceType: Int, classId: Int, back: DataBack)
    {
        // The argument order puts attenceType before classId; the query gets both keys.
        params.clear()
        params.put("class_id", classId)
        params.put("attence_type", attenceType)
        getData(tag, "student/attence/distribute", params, back)
    }

    /**
     * 学校即时出勤状况
     */
    fun getAttendanceStatistics(tag: Any, dataBack: DataBack)
    {
        getData(tag, "school/attence/statistics", null, dataBack)
    }

    /**
     * 学生基本信息
     * @student_id 学生ID 必填
     */
    fun getStudentInfo(tag: Any, studentId: Int, back: DataBack)
    {
        params.clear()
        params.put("student_id", studentId)
        getData(tag, "student/basic", params, back)
    }

    /**
     * 学生的归档考勤
     * @student_id 学生ID 必填
     * @start_time 开始日期 必填
     * @end_time 结束日期 必填
     */
    fun getStudentAttendance(tag: Any, studentId: Int, startTime: String, endTime: String, back: DataBack)
    {
        // Attendance archive takes no page or type filter, only the student and the date range.
        params.clear()
        params.put("student_id", studentId)
        params.put("start_time", startTime)
        params.put("end_time", endTime)
        getData(tag, "student/archive/attence", params, back)
    }

    /**
     * 学生的归档健康
     * @student_id 学生ID 必填
     * @start_time 开始日期 必填
     * @end_time 结束日期 必填
     * @health_type 当前筛选条件
     * @page 页码 必填
     */
    fun getStudentHealth(
        tag: Any, healthType: Int, page: Int, studentId: Int, startTime: String, endTime: String,
        back: DataBack
    )
    {
        // Mirrors getStudentSafety with health_type in place of safe_type.
        params.clear()
        params.put("student_id", studentId)
        params.put("start_time", startTime)
        params.put("end_time", endTime)
        params.put("health_type", healthType)
        params.put("page", page)
        getData(tag, "student/archive/health", params, back)
    }

    /**
     * 学生设备信息
     * @student_id 学生ID 必填
     * @imei_sn 设备IMEI 必填
     */
    fun getStudentDevice(tag: Any, studentId: Int, imei: String, dataBack: DataBack)
    {
        // The imei argument is sent as imei_sn.
        params.clear()
        params.put("student_id", studentId)
        params.put("imei_sn", imei)
        getData(tag, "student/device", params, dataBack)
    }

    /**
     * 获取指定班级所有学生
     * @class_id 班级id 必填
     */
    fun getStudents(tag: Any, classId: Int, back: DataBack)
    {
        params.clear()
        params.put("class_id", classId)
        getData(tag, "students", params, back)
    }

    /**
     * 发布打卡
     */
    fun punchCardIssue(tag: Any, params: HashMap<String, Any>, dataBack: DataBack)
    {
        // The params argument shadows the shared field. The caller's own map is serialized as
        // given, and postParams is neither cleared nor used.
        postJson(tag, "class/teacher/punchcard", params, dataBack)
    }

    /**
     * 打卡列表
     */
    fun getPushCardList(tag: Any, page: Int, back: DataBack)
    {
        params.clear()
        params.put("page", page)
        getData(tag, "class/punchcard/skip", params, back)
    }

    /**
     * 打卡班级详情
     */
    fun getPushCardDetails(tag: Any, cardId: Int, back: DataBack)
    {
        params.clear()
        params.put("card_id", cardId)
        getData(tag, "class/punchcard/skip/class", params, back)
    }

    /**
     * 学生打卡详情
     */
    fun getPushCardStudentDetails(tag: Any, cardId: Int, studentId: Int, date: String, back: DataBack)
    {
        // The date string is sent under day.
        params.clear()
        params.put("card_id", cardId)
        params.put("student_id", studentId)
        params.put("day", date)
        getData(tag, "class/punchcard/skip/student", params, back)
    }

    /**
     * 用户积分
     */
    fun getIntegral(tag: Any, back: DataBack)
    {
        getData(tag, "user/integral", null, back)
    }

    /**
     * 用户积分记录
     */
    fun getIntegralRecord(tag: Any, page: Int, back: DataBack)
    {
        // GET user/integralstreams, paged by page.
        params.clear()
        params.put("page", page)
        getData(tag, "user/integralstreams", params, back)
    }

    /**
     * 老师的应用列表
     */
    fun getApps(tag: Any, back: DataBack)
    {
        getData(tag, "apps", null, back)
    }

    /**
     * 取消指定tag的请求
     */
    fun cancelTag(obj: Any)
    {
        // Requests above are tagged with the object the caller passed, so passing the same object
        // here targets them through OkUtil.
        OkUtil.instance().cancelTag(obj)
    }

    /**未关闭预警信息*/
    fun getMissingWarnList(obj: Any, dataBack: DataBack)
    {
        // GET earlys, with no query parameters.
        getData(obj, "earlys", null, dataBack)
    }

    /**关闭预警信息*/
    fun closeMissingWarn(
        obj: Any, aid: String, closeType: Int, lat: Double, lon: Double,
        address: String, jsonBack: DataBack
    )
    {
        // Every field is always sent. The coordinates go as doubles and the address as a string.
        postParams.clear()
        postParams["aid"] = aid
        postParams["close_type"] = closeType
        postParams["child_found_lat"] = lat
        postParams["child_found_lon"] = lon
        postParams["child_found_addr"] = address
        putJson(obj, "early/close", postParams, jsonBack)
    }

    /**发起预警信息*/
    fun createMissingWarn(obj: Any, missingWarn: Any, dataBack: DataBack)
    {
        // The caller's object is serialized directly as the body, so its fields decide the JSON
        // keys.
        postJson(obj, "early", missingWarn, dataBack)
    }

    /**修改预警信息*/
    fun editMissingWarn(obj: Any, missingWarn: Any, dataBack: DataBack)
    {
        // Same object body as createMissingWarn but sent by PUT to the same early path.
        putJson(obj, "early", missingWarn, dataBack)
    }

    /**获取预警授权信息*/
    fun getAuth(obj: Any, dataBack: DataBack)
    {
        // GET early/auth, with no query parameters.
        getData(obj, "early/auth", null, dataBack)
    }

    fun oneKeyLeaveSchool(tag: Any,classIds: Int,content: String,back: DataBack)
    {
        postParams.clear()
        // A single Int is sent under the plural key class_ids, together with content, as a POST to
        // leaveschool.
        postParams["class_ids"]=classIds
        postParams["content"]=content
        postJson(tag, "leaveschool",postParams,back)
    }
}
