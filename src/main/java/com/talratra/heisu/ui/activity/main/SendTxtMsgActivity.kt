/*
 * Edits a text message that can mention friends and groups, and returns the text plus the
 * mentioned targets to the caller. Optional "content" and "targetList" extras prefill the
 * CustomEditText. Typing a single '@' or '/' removes that character and opens a friend or group
 * picker. The first pick is inserted as a mention, type 1 for a friend and 2 for a group. "完成"
 * returns "content" and the editor's userList as "list" with RESULT_OK, or shows a toast when the
 * text is empty.
 */
package com.talratra.heisu.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivitySendTxtMsgBinding
import com.talratra.heisu.ui.activity.chat.group.SelectAllGroupActivity
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.widget.CustomEditText
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

import java.io.Serializable

/**
 * [SendTxtMsgActivity]
 *
 * @constructor Create empty [SendTxtMsgActivity]
 */
class SendTxtMsgActivity : BaseActivity<ActivitySendTxtMsgBinding>() {

    /**
     * Null until initLauncher runs. The text listener dereferences them with !!, so typing before
     * registration would throw.
     */
    var mLauncherSelFriend: ActivityResultLauncher<Intent>? = null
    var mLauncherSelGroup: ActivityResultLauncher<Intent>? = null

    var content: String = ""
    /**
     * Mentions passed in by the caller; they are restored along with the text.
     */
    var targetList: List<MsgTargetBean> = arrayListOf()

    override fun createViewBind(): ActivitySendTxtMsgBinding {
        return ActivitySendTxtMsgBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The template turns a missing extra into the text "null", which is cleared further down.
        content = "${intent.getStringExtra("content")}"
        val temp = intent.getSerializableExtra("targetList")
        if (temp != null) {
            // Unchecked cast; a Serializable that is not a list throws ClassCastException here.
            targetList = temp as MutableList<MsgTargetBean>
        }
        binding.viewTitle.setTitle("文字消息")
        binding.viewTitle.setRightTv("完成") {
                val tempContent = "${binding.contentEt.text}"
                if (TextUtils.isEmpty(tempContent)) {
                    ToastUtils.showShort("请添加内容")
                } else {
                    val userList =
                        binding.contentEt.userList
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("content", tempContent)
                    bundle.putSerializable("list", userList as Serializable)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        // For example, no "content" extra gives "null", which becomes an empty editor.
        if (TextUtils.isEmpty(content) || TextUtils.equals(content,"null")) {
            content = ""
        }
        // With targets present, setContent receives them so existing mentions are rebuilt, not
        // left as plain text.
        if (targetList.isNullOrEmpty()) {
            binding.contentEt.setContent(content)
        } else {
            binding.contentEt.setContent(content, targetList)
        }

        binding.contentEt.setOnContentChangeListener(object :
            CustomEditText.OnContentChangeListener {
            override fun onContentChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val temp = "${binding.contentEt.text}"
                // Shows the full text length against 500, for example "hi" gives "2/500". The
                // limit is only displayed, not enforced here.
                binding.countTv.text = "${temp.length}/500"
                // Fires only when exactly one character is inserted. Pasting text that contains
                // '@', or deleting text, does not open a picker. For example, typing '@' at index
                // 3 gives start=3 and charSequence[3]=='@'.
                if (before == 0 && count == 1) {
                    val charAt = charSequence[start]
                    if (charAt == '@') {
                        // Removes the trigger character so that only the mention added on return
                        // stays in the text.
                        binding.contentEt.text?.delete(start, start+1)
                        val intent = Intent(this@SendTxtMsgActivity, SelectFriendActivity::class.java)
                        intent.putExtra("count", 1);
                        intent.putExtra("type", 4);
                        mLauncherSelFriend!!.launch(intent)
                    }else if (charAt == '/') {
                        binding.contentEt.text?.delete(start, start+1)
                        val intent = Intent(this@SendTxtMsgActivity, SelectAllGroupActivity::class.java)
                        intent.putExtra("count", 1);
                        intent.putExtra("search", true);
                        intent.putExtra("group_radio", false);
                        mLauncherSelGroup!!.launch(intent)
                    }
                }

            }
        })

        initLauncher()
    }

    /**
     * Must run during creation, because registerForActivityResult has to be called before the
     * activity is started.
     */
    fun initLauncher() {
        mLauncherSelFriend = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    // Only the first selected contact is used, matching the count of 1 sent to the
                    // picker.
                    val list = it.data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                    val temp = list[0]
                    val bean = MsgTargetBean(temp.id, temp.displayName, 1)
                    binding.contentEt.addFriendNickname(bean)
                    // The trailing space separates the mention from text typed after it.
                    binding.contentEt.append(" ")
                }
            }
        }
        mLauncherSelGroup = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    val list = it.data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                    val temp = list[0]
                    // Type 2 marks a group mention, as opposed to 1 for a friend above.
                    val bean = MsgTargetBean(temp.id, temp.displayName, 2)
                    binding.contentEt.addFriendNickname(bean)
                    binding.contentEt.append(" ")
                }
            }
        }
    }

}
