package com.lanrenia.xiyuApp.bean

/**
 * 创建或者编辑房间回调之后的通知
 */
class UpdateRoomEvent(
    var content:String,//内容
    var isSuo:String,//是否上锁
    var pass:String,//房间密码
    var bgImg:String,//背景图片
    var name:String,//房间名
    var icon:String//封面地址
)
