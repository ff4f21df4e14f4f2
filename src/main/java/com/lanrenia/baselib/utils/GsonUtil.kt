package com.lanrenia.baselib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory

object GsonUtil {
    /**
     * One shared instance, so every method here parses and serialises with the same settings.
     */
    private val gson: Gson = GsonFactory.getSingletonGson()

    /**
     * 获取 Gson 实例（单例，避免重复创建开销）
     */
    fun getGson(): Gson = gson

    /**
     * 将 JSON 字符串解析为 Java Bean
     * @param jsonString 有效 JSON 字符串
     * @param cls 目标实体类（如 UserInfo::class.java）
     * @return 解析后的实体对象
     */
    fun <T> toObject(jsonString: String, cls: Class<T>): T {
        // There is no catch here, so malformed JSON throws, unlike the parsers below.
        return gson.fromJson(jsonString, cls)
    }

    /**
     * 将任意 Java Bean / 集合转为 JSON 字符串
     * @param any 待转换的 Java Bean / List<Bean> / Map<key,Bean> 等
     * @return JSON 字符串
     */
    fun toJson(any: Any): String {
        return gson.toJson(any)
    }

    /**
     * 将 Map<*, *> 转换为 JSON 字符串（为 null 时按空 Map 处理）
     * @param map 待转换的 Map 数据
     * @return JSON 字符串
     */
    fun mapToJson(map: Map<*, *>?): String {
        // A null map is serialised as "{}" rather than "null".
        val safeData = map ?: emptyMap<Any, Any>()
        return gson.toJson(safeData)
    }

    /**
     * 将 JSON 字符串解析为 Map（兼容无效字符串、类型不匹配）
     * @param jsonStr 有效 JSON 字符串（无效则返回空 Map）
     * @return 解析后的 Map（key/value 类型为 Any，需手动转换）
     */
    fun <K, V> jsonToMap(jsonStr: String?): Map<K, V> {
        if (jsonStr.isNullOrEmpty()) return emptyMap()
        return try {
            // K and V are not reified, so entries are not converted to them. Values keep Gson's
            // default types, for example numbers as Double.
            val type = object : TypeToken<Map<K, V>>() {}.type
            // !! turns a null result, e.g. the literal "null", into an exception, which is caught
            // and returns an empty map.
            gson.fromJson<Map<K, V>>(jsonStr, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }

    /**
     * 将 JSON 字符串解析为 List（兼容无效字符串、类型不匹配）
     * @param jsonStr 有效 JSON 字符串（无效则返回空 List）
     * @return 解析后的 List<T>（T 为泛型，需手动指定类型）
     */
    inline fun <reified T> parseJsonList(jsonStr: String?): List<T> {
        if (jsonStr.isNullOrEmpty()) return emptyList()
        return try {
            // T is reified, so elements are converted to instances of T.
            val type = object : TypeToken<List<T>>() {}.type
            getGson().fromJson<List<T>>(jsonStr, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 将 JSON 字符串解析为 ArrayList（用于表情列表，元素类型为泛型 T）
     * @param jsonStr 有效 JSON 字符串
     * @return 解析后的 ArrayList<T>
     */
    inline fun <reified T> parseEmojiItemList(jsonStr: String?): ArrayList<T> {
        if (jsonStr.isNullOrEmpty()) return arrayListOf()
        return try {
            // As above, elements are converted to T, and a null result ends up as
            // an empty list.
            val type = object : TypeToken<ArrayList<T>>() {}.type
            getGson().fromJson<ArrayList<T>>(jsonStr, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

}
