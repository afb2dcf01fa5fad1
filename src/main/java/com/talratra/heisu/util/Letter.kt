/*
 * Turns text into an index letter: a leading CJK ideograph goes through pinyin, a Latin letter is
 * upper-cased, and anything else becomes "#". The nested delegates keep per-object values in
 * in-memory maps, either inside one delegate or by field name through the nested ExtensionManager.
 */
package com.talratra.heisu.util

import com.github.promeg.pinyinhelper.Pinyin
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object Letter {

    /**
     * 获取汉字/英文字母的首字母（A-Z，# 表示其他）
     */
    fun getFirstLetter(text: String): String {
        if (text.isEmpty()) return "#"

        val firstChar = text.first()

        return when {
            // 汉字转拼音首字母（需额外拼音库）
            isChinese(firstChar) -> {
                 // Takes the first letter of the character's pinyin, so a syllable such as "zhang"
                 // gives "Z".
                 Pinyin.toPinyin(firstChar).substring(0, 1).uppercase()
            }
            // 英文字符直接取首字母
            firstChar.isLetter() && isLatin(firstChar) -> {
                firstChar.uppercaseChar().toString()
            }
            // 其他字符归为 #
            else -> "#"
        }
    }

    // 判断是否为拉丁字母（英文）
    private fun isLatin(c: Char): Boolean {
        return Character.UnicodeScript.of(c.code) == Character.UnicodeScript.LATIN
    }

    // 判断是否为汉字
    private fun isChinese(c: Char): Boolean {
        // Checks one UTF-16 unit against the CJK Unified Ideographs, Extension A and Compatibility
        // Ideographs blocks. Ideographs stored as surrogate pairs are not matched and end up as
        // "#".
        return c in '\u4E00'..'\u9FFF' ||
                c in '\u3400'..'\u4DBF' ||
                c in '\uF900'..'\uFAFF'
    }

    /**
     * 泛型委托：按关联对象存储值
     */
    class ExtensionDelegate<T> : ReadWriteProperty<Any?, T?> {
        // 内部存储：关联对象 -> 存储的值
        private val values = mutableMapOf<Any, T?>()

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            // Values are keyed by the receiving object, so one delegate instance serves many
            // receivers. A null receiver throws.
            return values[thisRef!!]
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            values[thisRef!!] = value
        }
    }


    /**
     * 字段管理中心：统一管理所有字段
     */
    object ExtensionManager {
        // 存储：关联对象 -> (字段名 -> 存储的值)
        private val storage = mutableMapOf<Any, MutableMap<String, Any>>()

        /**
         * 动态添加字段
         * @param key 字段唯一标识
         * @param defaultValue 默认值（懒加载）
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> getOrPut(target: Any, key: String, defaultValue: () -> T): T {
            val targetStorage = storage.getOrPut(target) { mutableMapOf() }
            // The default runs only on the first read for this target and key; its result is
            // stored and returned on later reads.
            return targetStorage.getOrPut(key) { defaultValue() as Any } as T
        }

        fun <T> set(target: Any, key: String, value: T?) {
            val targetStorage = storage.getOrPut(target) { mutableMapOf() }
            targetStorage[key] = value as Any
        }
    }


    // --------------------------
    // 简化委托创建：直接用 ExtensionManager + 字段名
    // --------------------------
    class ExtensionProperty<T>(
        private val key: String, // 动态字段名标识
        private val defaultValue: () -> T
    ) {
        operator fun getValue(thisRef: Any, property: KProperty<*>): T {
            // Properties that use the same key on the same object read and write one shared value.
            return ExtensionManager.getOrPut(thisRef, key, defaultValue)
        }

        operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            ExtensionManager.set(thisRef, key, value)
        }
    }
}
