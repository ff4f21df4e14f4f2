package com.lanrenia.baselib.utils

import org.greenrobot.eventbus.EventBus

object GreenEventBus {

    /**
     * 发送事件（支持泛型，实现层统一）
     * @param event 事件数据（可以是任意类型，基本数据类型、自定义模型、集合等）
     */
    fun <T> post(event: T) {
        EventBus.getDefault().post(event)
    }

    /**
     * 注册订阅者（需在订阅者方法上添加 @Subscribe 注解）
     * @param subscriber 订阅者对象（通常传入 this）
     */
    fun register(subscriber: Any) {
        // EventBus throws if a subscriber registers twice, so this check makes repeated calls a
        // no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 注销订阅者（避免内存泄漏，必须在不需要接收事件时调用）
     * @param subscriber 订阅者对象（传入 this，需与注册时保持一致）
     */
    fun unregister(subscriber: Any) {
        // The check makes unregister safe to call more than once or before register.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * 发送粘性事件（即使订阅者未注册，也会被缓存，等订阅者注册后自动收到）
     * 注意：默认只会保留最后一次发送的粘性事件，可通过 removeStickyEvent 移除
     * @param event 粘性事件数据（支持任意泛型）
     */
    fun <T> postSticky(event: T) {
        EventBus.getDefault().postSticky(event)
    }

    /**
     * 移除指定类型 T 的粘性事件缓存（不存在时不做处理）
     */
    inline fun <reified T : Any> removeStickyEvent() {
        // The lookup is keyed on exactly T's class. An event of a subclass of T is not found or
        // removed.
        EventBus.getDefault().getStickyEvent<T>(T::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    /**
     * 移除所有粘性事件缓存
     */
    fun removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents()
    }

}
