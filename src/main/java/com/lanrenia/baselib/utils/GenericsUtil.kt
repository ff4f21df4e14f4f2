/*
 * Walks up the superclass chain from obj's class to the first parameterized supertype, then
 * instantiates that supertype's first type argument through its no-argument constructor.
 */
package com.lanrenia.baselib.utils

import java.lang.reflect.ParameterizedType

object GenericsUtil {
    /** 按 obj 所在类(或其父类)声明的第一个泛型参数, 用无参构造创建实例 */
    fun getInstant(obj: Any): Any {
        var type = obj.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            // Reaching Object without finding a type argument throws.
            type = (type as? Class<*>)?.genericSuperclass ?: throw IllegalStateException("no type argument on ${obj.javaClass}")
        }
        return (type.actualTypeArguments[0] as Class<*>).getDeclaredConstructor().newInstance()
    }
}
