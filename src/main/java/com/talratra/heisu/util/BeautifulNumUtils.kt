/*
 * Maps category codes 1 to 6 to Chinese display names, offering a single-name lookup and a list of
 * type/name string pairs.
 */
package com.talratra.heisu.util

/**
 * 靓号工具类
 */
object BeautifulNumUtils {
    // 靓号类型

    val numType = mutableMapOf<Int, String>(
        Pair(1,"炸弹号"),
        Pair(2,"顺子号"),
        Pair(3,"年份号"),
        Pair(4,"风水号"),
        Pair(5,"爱情号"),
        Pair(6,"吉运号"),
    )

    fun getNumberType(type: Int):String{
        // An unknown code yields the text "null", e.g. getNumberType(7) returns "null".
        return numType[type].toString()
    }

    fun getNumberList(): List<Map<String, String>> {
        val list = mutableListOf<Map<String, String>>()
        numType.forEach { (key, value) ->
            list.add(mutableMapOf("type" to key.toString(), "name" to value))
        }
        return list
    }
}
