/*
 * Fetches web page titles for links found in chat text and shows them in a title view, a copy icon
 * and a divider. Callers pass a URL; the code adds a scheme if needed, checks the in-memory
 * `urlMap` cache, and otherwise loads the page with Jsoup on the IO dispatcher. The title is then
 * cached and applied on the main thread. `setTitle` decides visibility, and `getLinkList` reuses
 * `regex` to pull every link out of free text.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

object HttpUtil {
    /**
     * Maps a URL to its fetched title. It is written only on the main thread and only after a
     * successful fetch, so failed URLs are retried on the next call.
     */
    var urlMap: MutableMap<String, String> = mutableMapOf()
    const val regex = "^(http[s]?://|www\\.)[a-zA-Z0-9-\\.]+\\.[a-zA-Z]{2,}(:[0-9]{1,5})?(/.*)?$"

    fun formatURL(url: String): String {
        return if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }
    }

    fun isWebLink(input: String): Boolean {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    fun setWebTitle(url: String, titleTv: TextView, linkIv: ImageView, lineView: View) {
        val formatUrl = formatURL(url)
        //查询map缓存，如果有就不读取
        if (urlMap.containsKey(formatUrl)) {
            setTitle(urlMap[formatUrl].toString(), url, titleTv,linkIv, lineView)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val document = Jsoup.connect(formatUrl).get()
                // Strips this marker text from the page title, so a title that is only the marker
                // becomes empty and `setTitle` hides the views.
                val title = document.title().toString().replace("页面不存在_", "")
                withContext(Dispatchers.Main) {
                    urlMap[formatUrl] = title
                    setTitle(title, url, titleTv,linkIv, lineView)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    titleTv.text = ""
                    titleTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This matches `setWebTitle`, except that a failed fetch also hides the link icon and the
     * divider.
     */
    fun setWebTitle2(url: String, titleTv: TextView, linkIv: ImageView, lineView: View) {
        val formatUrl = formatURL(url)
        //查询map缓存，如果有就不读取
        if (urlMap.containsKey(formatUrl)) {
            setTitle(urlMap[formatUrl].toString(), url, titleTv,linkIv, lineView)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val document = Jsoup.connect(formatUrl).get()
                val title = document.title().toString().replace("页面不存在_", "")
                withContext(Dispatchers.Main) {
                    urlMap[formatUrl] = title
                    setTitle(title, url, titleTv,linkIv, lineView)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    titleTv.text = ""
                    titleTv.visibility = View.GONE
                    linkIv.visibility = View.GONE
                    lineView.visibility = View.GONE
                }
            }
        }
    }

    fun setWebTitle(url: String, titleTv: TextView) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val document = Jsoup.connect(formatURL(url)).get()
                val title = document.title().toString().replace("页面不存在_", "")
                withContext(Dispatchers.Main) {
                    urlMap[url] = title
                    titleTv.text = title
                }
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    titleTv.text = "未知来源"
                }
            }
        }
    }

    /**
     * An empty title hides all three views. Otherwise the icon copies the unformatted `url` to the
     * clipboard.
     */
    fun setTitle(
        title: String,
        url: String,
        titleTv: TextView,
        linkIv: ImageView,
        lineView: View
    ) {
        titleTv.text = title
        if (TextUtils.isEmpty(title)) {
            titleTv.visibility = View.GONE
            linkIv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            titleTv.visibility = View.VISIBLE
            linkIv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            linkIv.setOnClickListener {
                ClipboardUtils.copyText(url)
                ToastUtils.showShort("已复制")
            }
        }
    }

    fun getLinkList(str: String): MutableList<String> {
        val linkList = mutableListOf<String>()
        if (str.isEmpty()) return linkList
        val pattern = Pattern.compile(regex.removePrefix("^").removeSuffix("$").replace("/.*", "/\\S*"))
        val matcher = pattern.matcher(str)

        // 使用循环找到字符串中的所有URL并保存到列表中
        while (matcher.find()) {
            val url = matcher.group()
            linkList.add(url)
        }
        return linkList
    }
}
