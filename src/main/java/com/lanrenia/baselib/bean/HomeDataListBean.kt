package com.lanrenia.baselib.bean

/**
 * Description:首页数据
 **/
data class HomeDataListBean(
    val id: String?,
    val dataScope: String?,
    val typeId: String?,// 分类ID
    val uid: String?,
    val ghId: String?,// 公会ID
    val type: String?,// 包间类型
    val title: String?,// 标题
    val houseImg: String?,// House封面
    val content: String?,// House介绍
    val status: String?,// 状态
    val hotNum: String?,// 热度
    val hotNow: String?,// 当前热度
    val backgroundImg: String?,// 背景图
    val isLock: String?,// 是否加锁
    val password: String?,// 锁房密码
    val delFlag: String?,// 删除标志
    val sort: String?,// 排序号
    val isJinyan: String?,// 聊天是否禁言
    val houseNo: String?,
    val createDate: String?,// 创建时间
    val typeName: String?,
    val typeColor: String?,
    val typeIcon: String?,
    val songStatus: String?,
    val songAvatar: String?,
    val houseTag: String?,
    val houseTotal: String?,// 房间人数
)
