/*
 * Holds the fixed privacy-disclosure tables for the teacher app: what personal information each
 * feature collects, which embedded third-party SDKs collect what, and which device permissions are
 * requested and why. All three tables are static lists built once during class initialization from
 * array literals through CollectionsUtil.listOf, alongside an integer version. Callers reach them
 * either through the static fields or through the INSTANCE singleton's getters, which return the
 * same static lists. Class initialization runs the field initializers top to bottom, so every list
 * is assigned before the static block sets version.
 */
package app.privacy2;

import com.fenlemex.tuding.teacher.my.bean.AppPermissionItem;
import com.fenlemex.tuding.teacher.my.bean.CollectedInfoItem;
import com.fenlemex.tuding.teacher.my.bean.ThirdPartyInfoItem;

import collections.CollectionsUtil;

import java.util.List;

/**
 * Privacy disclosure data: collected information, third-party SDKs and app permissions.
 */
public final class PrivacyDisclosure {

    /**
     * Created before the lists below are assigned, which does no harm: the class has no instance
     * fields, and each getter reads the static field at call time, after class initialization has
     * finished.
     */
    public static final PrivacyDisclosure INSTANCE = new PrivacyDisclosure();

    // ── 1. Information We Collect ──────────────────────────────
    public static final List<CollectedInfoItem> collectedInfo = CollectionsUtil.listOf(new CollectedInfoItem[]{
        new CollectedInfoItem(
            "注册登录",
            "手机号码、验证码、密码",
            "账号注册与登录认证"
        ),
        new CollectedInfoItem(
            "个人资料",
            "姓名或昵称、头像",
            "身份识别与展示"
        ),
        new CollectedInfoItem(
            "任课信息",
            "任课班级",
            "班级与课表关联"
        ),
        new CollectedInfoItem(
            "班级管理",
            "学生姓名、学号、班级、年级（由教师导入/添加）",
            "班级成员管理"
        ),
        new CollectedInfoItem(
            "学生考勤",
            "考勤记录、考勤时间、请假记录",
            "考勤统计与异常提醒"
        ),
        new CollectedInfoItem(
            "通知发布",
            "发布的文本、图片、视频",
            "班级/全校通知传达"
        ),
        new CollectedInfoItem(
            "家校沟通",
            "与家长的消息内容、学生学号/姓名/头像/请假记录/考勤时间/课程表等",
            "家校协作沟通"
        ),
        new CollectedInfoItem(
            "打卡任务",
            "打卡任务内容、学生完成记录",
            "任务布置与统计"
        ),
        new CollectedInfoItem(
            "课表管理",
            "课程表数据",
            "课表展示与查询"
        ),
        new CollectedInfoItem(
            "位置查看",
            "位置信息（用于添加电子围栏、地图查看学生相关位置）",
            "教师添加电子围栏或查看学生位置"
        ),
        new CollectedInfoItem(
            "拍摄记录",
            "相机拍摄的学生作品/作业图片、视频",
            "教学记录与分享"
        ),
        new CollectedInfoItem(
            "智慧考勤",
            "穿戴设备打卡数据（打卡时间、打卡位置）",
            "查看学生入校/离校打卡记录"
        ),
        new CollectedInfoItem(
            "学生安全预警",
            "围栏预警记录、SOS紧急呼叫记录、水域预警记录",
            "接收学生安全异常预警"
        ),
        new CollectedInfoItem(
            "学生健康预警",
            "穿戴设备体温数据",
            "接收学生体温等健康异常预警"
        ),
        new CollectedInfoItem(
            "消息推送",
            "设备标识符、设备型号、系统版本、网络信息",
            "消息触达"
        ),
        new CollectedInfoItem(
            "应用内行为",
            "浏览、点击、绑定、IP、运营商、语言等",
            "服务优化与安全"
        )
    });

    // ── 2. Third-Party SDK Collection ─────────────────────────
    public static final List<ThirdPartyInfoItem> thirdPartySdks = CollectionsUtil.listOf(new ThirdPartyInfoItem[]{
        new ThirdPartyInfoItem(
            "极光推送SDK",
            "深圳市和讯华谷信息技术有限公司",
            "内嵌SDK",
            "设备标识符（Android ID、GAID、OAID、UAID、IDFA、AAID、Boot ID）；设备硬件信息（设备型号、屏幕分辨率、硬件制造商、产品名称、存储空间）；操作系统信息（系统版本、系统名称、系统语言）；网络信息（网络类型、运营商信息、IP地址、DHCP、WIFI状态）；推送信息日志；IMEI、MAC、IMSI；SSID、BSSID、WiFi列表、基站信息、SIM卡状态",
            "消息推送服务",
            "APP向用户设备发送推送通知时使用",
            "SDK本机采集",
            "https://www.jiguang.cn/license/privacy"
        ),
        new ThirdPartyInfoItem(
            "小米推送SDK",
            "北京小米移动软件有限公司",
            "内嵌SDK",
            "设备信息（厂商、型号、归属地、运营商名称等）、设备内存、操作系统版本、小米推送SDK版本、推送消息内容、通知栏设置、网络类型、WIFI状态",
            "小米设备消息推送",
            "APP向小米设备发送推送通知时使用",
            "SDK本机采集",
            "https://dev.mi.com/xiaomihyperos/documentation/detail?pId=1534"
        ),
        new ThirdPartyInfoItem(
            "OPPO推送SDK",
            "广东欢太科技有限公司",
            "内嵌SDK",
            "应用基本信息（MCS应用包名、应用版本号、OPPO PUSH SDK版本号）、应用内设备标识符（RegistraterID、appKey、appSecret）",
            "OPPO设备消息推送",
            "APP向OPPO设备发送推送通知时使用",
            "SDK本机采集",
            "https://open.oppomobile.com/documentation/page/info?id=11228"
        ),
        new ThirdPartyInfoItem(
            "华为推送SDK",
            "华为软件技术有限公司",
            "内嵌SDK",
            "应用信息（应用基本信息）、设备信息（设备型号、操作系统信息、系统设置信息）、网络信息（网络信息、运营商信息、SSID、IP地址）",
            "华为设备消息推送",
            "APP向华为设备发送推送通知时使用",
            "SDK本机采集",
            "https://developer.huawei.com/consumer/cn/doc/HMSCore-Guides/sdk-data-security-0000001050042177"
        ),
        new ThirdPartyInfoItem(
            "百度地图SDK/百度定位SDK",
            "北京百度网讯科技有限公司",
            "内嵌SDK",
            "设备信息（Android ID、IDFA、IDFV、系统版本、设备品牌及型号、设备配置、应用名）；位置信息（经纬度、GNSS信息、WiFi网关地址、WiFi MAC地址、WiFi信号强度、WiFi状态、WiFi参数、WiFi列表、基站ID数据信息、运营商信息、设备信号强度信息、IP地址、蓝牙信息和传感器信息）、网络类型",
            "地图展示、定位服务",
            "APP使用百度地图进行位置展示和定位时使用",
            "SDK本机采集",
            "https://lbs.baidu.com/index.php?title=openprivacy"
        ),
        new ThirdPartyInfoItem(
            "微信Open SDK",
            "深圳市腾讯计算机系统有限公司",
            "内嵌SDK",
            "用户选择的图片、文本、链接等内容",
            "微信登录、分享文本/图片/链接至微信",
            "用户使用微信登录或分享时使用",
            "用户主动操作后采集",
            "https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8"
        ),
        new ThirdPartyInfoItem(
            "腾讯Bugly SDK",
            "深圳市腾讯计算机系统有限公司",
            "内嵌SDK",
            "手机型号、手机品牌、Android系统版本、Android系统API版本、厂商系统版本、cpu架构类型、设备是否root、磁盘空间占用大小、sdcard空间占用大小、内存空间占用大小、网络类型、应用当前运行进程名及PID",
            "崩溃收集与统计分析",
            "APP发生崩溃时自动采集错误信息",
            "SDK自动采集",
            "https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56"
        ),
        new ThirdPartyInfoItem(
            "七牛云SDK",
            "上海七牛信息技术有限公司",
            "内嵌SDK",
            "手机型号、手机品牌、Android系统版本、厂商系统版本、IMEI、Android ID、序列号、IMSI",
            "图片、视频、语音等文件存储",
            "用户上传或下载文件时使用",
            "SDK本机采集",
            "https://developer.qiniu.com/kodo/11868/the-sdk-privacy-policy"
        )
    });

    // ── 3. App Permissions ─────────────────────────────────────
    public static final List<AppPermissionItem> appPermissions = CollectionsUtil.listOf(new AppPermissionItem[]{
        new AppPermissionItem(
            "存储",
            "核心功能",
            "保存图片、作业、缓存文件",
            "是",
            "是"
        ),
        new AppPermissionItem(
            "位置",
            "核心功能",
            "地图显示位置、电子围栏添加与触发",
            "是",
            "是"
        ),
        new AppPermissionItem(
            "相机",
            "核心功能",
            "修改头像或拍摄学生作品/作业",
            "是",
            "是"
        ),
        new AppPermissionItem(
            "相册",
            "核心功能",
            "修改头像或上传学生作品/作业",
            "是",
            "是"
        ),
        new AppPermissionItem(
            "通知",
            "消息推送",
            "接收消息推送及穿戴设备安全/健康预警",
            "是",
            "是"
        ),
        new AppPermissionItem(
            "关联启动",
            "社交分享",
            "调起百度/高德/腾讯地图导航、调起微信分享",
            "是",
            "是"
        )
    });

    /**
     * Declared as a blank final and assigned in the static block rather than in its declaration,
     * so it is not a compile-time constant. A read of PrivacyDisclosure.version from another class
     * therefore triggers class initialization, which also builds all three lists.
     */
    public static final int version;

    static {
        // The value is fixed here; no code in this class compares it with anything or derives it
        // from the table contents. Editing any table leaves this number unchanged.
        version = 8;
    }

    /**
     * Works as an instance accessor so callers can go through INSTANCE, but the result is the
     * class-wide list and does not depend on the receiver.
     */
    public final List<AppPermissionItem> getAppPermissions() {
        // Hands out the shared static list itself, not a copy. Each call returns the same six
        // entries, in declaration order: storage, location, camera, album, notifications and
        // linked launch. Each entry holds five strings, with the last two set to the same value in
        // every row.
        return appPermissions;
    }

    /**
     * Like the other getters, this reads static state only, so every instance and the static field
     * expose the same data.
     */
    public final List<CollectedInfoItem> getCollectedInfo() {
        // Returns the sixteen feature rows in declaration order. Each row holds three strings: the
        // feature, the information it collects, and the purpose. Display code that depends on that
        // order or count must change if rows are added or reordered.
        return collectedInfo;
    }

    /**
     * Gives access to the third-party SDK table through the singleton, in the same way as the
     * other two getters.
     */
    public final List<ThirdPartyInfoItem> getThirdPartySdks() {
        // Returns the eight SDK rows in declaration order. Each row holds eight strings: the name,
        // the provider, the integration type, the data collected, the purpose, the usage scenario,
        // the collection method and the provider's privacy-policy address.
        return thirdPartySdks;
    }
}
