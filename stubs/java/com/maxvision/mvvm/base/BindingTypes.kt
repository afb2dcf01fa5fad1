// Part of the JetpackMvvm stand-in (com.maxvision.mvvm, a private fork): finds a screen's view model and binding classes.
package com.maxvision.mvvm.base

import java.lang.reflect.ParameterizedType

/** The first type argument, up the superclasses of owner, that is a base or one of its subclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, base: Class<T>): Class<T> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
        }
        type = type.superclass
    }
    error("${owner.javaClass.name} names no ${base.simpleName}")
}
