/*
 * Property delegate that forwards each read and write to ExtensionManager, passing the owning
 * object and the key given at construction. The KProperty argument is not consulted.
 */
package com.talratra.heisu.util.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 扩展属性委托：值按对象存入 ExtensionManager，字段名为 key；未设置时为 null
 */
class ExtensionProperty<T>(private val key: String) : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = ExtensionManager.get(thisRef, key)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        ExtensionManager.set(thisRef, key, value)
    }
}
