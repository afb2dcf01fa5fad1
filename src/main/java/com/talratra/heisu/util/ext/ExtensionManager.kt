/*
 * Attaches named values to arbitrary objects in a synchronized WeakHashMap, so a target's values
 * can be dropped once it is garbage collected. Each newly seen target also gets a WeakReference
 * registered with a reference queue. Every read or write first drains that queue to remove
 * collected references from objectReferences.
 */
package com.talratra.heisu.util.ext

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 动态扩展字段管理器：按目标对象存储扩展字段
 */
object ExtensionManager {

    // 存储：关联对象（弱引用键，对象被回收后其数据随之清除）-> (字段名 -> 值)
    private val extensionData =
        Collections.synchronizedMap(WeakHashMap<Any, MutableMap<String, Any>>())

    // 弱引用队列，用于清理已回收对象的弱引用
    private val referenceQueue = ReferenceQueue<Any>()
    private val objectReferences =
        ConcurrentHashMap<WeakReference<Any>, Any>()

    /**
     * 清理被垃圾回收的对象的弱引用
     */
    private fun cleanUp() {
        var ref = referenceQueue.poll()
        while (ref != null) {
            val weakRef = ref as? WeakReference<*>
            weakRef?.let {
                objectReferences.remove(it)
            }
            ref = referenceQueue.poll()
        }
    }

    /**
     * 获取或创建目标对象的数据映射
     */
    private fun getOrCreateDataMap(target: Any): MutableMap<String, Any> {
        cleanUp()
        // WeakHashMap matches keys by equals and hashCode, so equal targets share one field map.
        val existingMap = extensionData[target]
        if (existingMap != null) {
            return existingMap
        }

        // 创建弱引用并监听回收
        val weakRef = WeakReference(target, referenceQueue)
        objectReferences[weakRef] = true

        val newMap = mutableMapOf<String, Any>()
        // If another thread stored a map since the lookup, putIfAbsent returns that one, so all
        // callers write into the same map.
        return extensionData.putIfAbsent(target, newMap) ?: newMap
    }

    /**
     * 设置扩展字段值
     */
    fun <T> set(target: Any, key: String, value: T) {
        val dataMap = getOrCreateDataMap(target)
        dataMap[key] = value as Any
    }

    /**
     * 获取扩展字段值
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(target: Any, key: String): T? {
        cleanUp()
        return extensionData[target]?.get(key) as? T
    }
}
