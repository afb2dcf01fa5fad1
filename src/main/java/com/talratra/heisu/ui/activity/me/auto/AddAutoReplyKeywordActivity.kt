/*
 * Builds a screen that creates or edits a keyword-triggered auto-reply rule: keywords come from a
 * popup, up to five reply texts live in a list adapter, two radio buttons pick the send mode, and
 * the save button sends everything to the server. When an "id" extra is present, loadData fetches
 * the stored rule and fills the keywords, mode and reply list. Typing '@' or '/' in a reply field
 * removes that character and opens a friend or group picker. The picker callbacks insert a mention
 * into the remembered field and copy its text and target list into the adapter item at currIndex.
 * submit stores each item as JSON under "Ext", which is the same shape loadData parses back.
 */
package com.talratra.heisu.ui.activity.me.auto

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.PersonAutoKeywordReplyRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.reply.ReplyListAdapter
import com.talratra.heisu.data.local.ReplyData
import com.talratra.heisu.databinding.ActivityAddAutoReplyKeywordBinding
import com.talratra.heisu.ui.activity.SelSingleGroupActivity
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.ui.pop.AddAutoReplyKeyEditPop
import com.talratra.heisu.widget.CustomEditText
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddAutoReplyKeywordActivity : BaseActivity<ActivityAddAutoReplyKeywordBinding?>(), View.OnClickListener {
    /**
     * Registered in initLauncher, which runs in initView, so it is ready before any reply field
     * can receive a '/'.
     */
    lateinit var mLauncherSelGroup: ActivityResultLauncher<Intent>
    /**
     * Holds the current keywords. Saving is refused while it is empty, and both loadData and the
     * keyword popup's confirm replace it.
     */
    var keyList: List<String> = arrayListOf()
    var replyAdapter: ReplyListAdapter? = null
    /**
     * The reply field that changed last. The picker callbacks insert their mention here, so it
     * must still be the field that launched the picker.
     */
    var customEt: CustomEditText? = null
    /**
     * Adapter position of customEt. The picker callbacks and plain edits write content back to
     * this item.
     */
    var currIndex = 0
    lateinit var mLauncherSelFriend: ActivityResultLauncher<Intent>
    var id = ""
    /**
     * Sent to the server as sendWay. The radio listeners set it to 1 for allBtn and 2 for
     * randomBtn, and the default of 1 matches allBtn being checked at start.
     */
    var sendType = 1

    override fun createViewBind(): ActivityAddAutoReplyKeywordBinding {
        return ActivityAddAutoReplyKeywordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        WidgetUtils.initRecyclerView(binding!!.replyList, 0)
        // An empty id means a new rule, so nothing is loaded.
        id = intent.extras?.getString("id", "") ?: ""
        if (!TextUtils.isEmpty(id)) {
            loadData()
        }

        // Activity result launchers must be registered while the activity is being created, before
        // it starts, so this stays in initView.
        initLauncher()

        replyAdapter = ReplyListAdapter()
        binding!!.replyList.adapter = replyAdapter

        binding!!.addReplyBtn.setOnClickListener(this)
        binding!!.addKeyworkBtn.setOnClickListener(this)
        binding!!.editLayout.setOnClickListener(this)

        // This is checked before the listener is attached, so no listener fires here and sendType
        // keeps its default of 1.
        binding!!.allBtn.isChecked = true
        // Only a change to checked updates sendType; the uncheck event is ignored because the
        // other button's listener records the new mode.
        binding!!.allBtn.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                sendType = 1
            }
        }
        binding!!.randomBtn.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                sendType = 2
            }
        }

        binding!!.viewTitle.setTitle("新增回复")
            .setRightTv2("保存", object : View.OnClickListener {
                override fun onClick(v: View) {
                    val dataList = replyAdapter!!.data
                    // Checks run in order: keywords, then at least one reply, then every reply
                    // non-empty.
                    if (keyList.isEmpty()) {
                        ToastUtils.showShort("请添加回复关键词")
                        return
                    }
                    if (dataList.isEmpty()) {
                        ToastUtils.showShort("请添加回复内容")
                        return
                    }
                    var i = 0
                    val iterator = dataList.iterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        // i counts from 1, so an empty second item shows a message naming item 2.
                        ++i
                        if (TextUtils.isEmpty(data.content)) {
                            ToastUtils.showShort("请填写${i}项回复内容")
                            return
                        }
                    }
                    submit()
                }
            })
        // The save button stays hidden until loadData succeeds or a reply is added.
        binding!!.viewTitle.getTv_right2().setVisibility(View.GONE)

        replyAdapter!!.setCallBack(object : ReplyListAdapter.CallBack {
            override fun onContentChanged(contentEt: CustomEditText, index: Int, charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                currIndex = index
                customEt = contentEt
                // This is true only when a single character was inserted at start. Pasting "@abc"
                // gives count 4, falls to the else branch and opens no picker.
                if (before == 0 && count == 1) {
                    val charAt = charSequence!![start]
                    if (charAt == '@') {
                        // The typed trigger is deleted so the mention later inserted by the picker
                        // callback takes its place.
                        contentEt.text!!.delete(start, start + 1)
                        val intent = Intent(this@AddAutoReplyKeywordActivity, SelectFriendActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("count", 1)
                        bundle.putInt("type", 4)
                        mLauncherSelFriend.launch(intent.putExtras(bundle))
                    } else if (charAt == '/') {
                        contentEt.text!!.delete(start, start + 1)
                        mLauncherSelGroup.launch(SelSingleGroupActivity.newIntent(this@AddAutoReplyKeywordActivity))
                    } else {
                        // Every ordinary edit copies the whole field text into the adapter item,
                        // so the adapter data is what gets validated and saved.
                        val data = replyAdapter!!.data[currIndex]
                        data.content = customEt?.text.toString()
                    }
                } else {
                    val data = replyAdapter!!.data[currIndex]
                    data.content = customEt?.text.toString()
                }
            }

        })

    }

    /**
     * Fetches the rule by id and rebuilds the screen from it: keywords split on commas, sendWay
     * mapped to the radios, and content parsed as a JSON array. In that array, each element's
     * "Ext" string holds "content" and a "data" array of MsgTargetBean.
     */
    private fun loadData() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().getPersonAutoReply(id)) {
            dismissRunningDialog()
            val con = it.data as PersonAutoKeywordReplyRes
            keyList = con.keywords.split(",") as MutableList<String>
            binding!!.keywordTv.text = con.keywords
            // For keywords "hi,hello", keyList has two entries and the title shows a count of 2.
            binding!!.keywordTitle.text = "关键词（" + keyList.size + "个）"

            // sendWay 1 checks allBtn and 2 checks randomBtn; through their listeners this also
            // sets sendType.
            binding!!.allBtn.isChecked = con.sendWay == 1
            binding!!.randomBtn.isChecked = con.sendWay == 2

            val ja = JSONObject.parseArray(con.content)
            binding!!.replyTitle.text = "回复内容（" + ja.size + "/5）"

            // If any element fails to parse, the list is not refreshed, the layouts and the save
            // button keep their current visibility, and the error is dropped.
            try {
                val list = ArrayList<ReplyData>()
                for (o in ja) {
                    val str = o!!.toString()
                    val json1 = JSONObject.parseObject(JSONObject.parseObject(JSONObject.toJSONString(o)).getString("Ext"))
                    val c = json1.getString("content")
                    val d = JSONObject.parseArray(json1.getString("data"), MsgTargetBean::class.java)
                    val data = ReplyData()
                    data.content = c
                    data.data = d
                    list.add(data)
                }
                replyAdapter!!.refresh(list)
                // Hides the add button at five items, matching the five-reply cap in onClick.
                if (list.size >= 5) {
                    binding!!.addReplyBtn.visibility = View.GONE
                } else {
                    binding!!.addReplyBtn.visibility = View.VISIBLE
                }
                binding!!.keywordLayout.visibility = View.VISIBLE
                binding!!.replyLayout.visibility = View.VISIBLE
                binding!!.viewTitle.getTv_right2().setVisibility(View.VISIBLE)
            } catch (e: java.lang.Exception) {

            }

        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.add_reply_btn) {
            // Caps the list at five. With four items, one add gives five, the title shows 5/5 and
            // the add button is hidden.
            val size = replyAdapter!!.itemCount
            if (size >= 5) {
                ToastUtils.showShort("最多添加5条回复")
                return
            }
            replyAdapter!!.add(ReplyData())
            binding!!.viewTitle.getTv_right2().setVisibility(View.VISIBLE)

            binding!!.replyTitle.text = "回复内容（" + replyAdapter!!.itemCount + "/5）"
            if (replyAdapter!!.itemCount >= 5) {
                binding!!.addReplyBtn.visibility = View.GONE
            } else {
                binding!!.addReplyBtn.visibility = View.VISIBLE
            }
            if (replyAdapter!!.itemCount == 0) {
                binding!!.viewTitle.getTv_right2().setVisibility(View.GONE)
            }
        } else if (v.id == R.id.add_keywork_btn || v.id == R.id.edit_layout) {
            // The popup is seeded from the displayed text. Empty text gives an empty list instead
            // of splitting "" into one blank keyword.
            val keywords = binding!!.keywordTv.text.toString()
            var kList: MutableList<String> = arrayListOf()
            if (!TextUtils.isEmpty(keywords)) {
                kList = keywords.split(",") as MutableList<String>
            }
            val pop = AddAutoReplyKeyEditPop(this@AddAutoReplyKeywordActivity, kList)
                .setCallBack(object : AddAutoReplyKeyEditPop.CallBack {
                    override fun doConfirm(keywords: List<String>) {
                        // The keyword string shown here is later split again when the popup is
                        // reopened.
                        binding!!.keywordTv.text = keywords.joinToString(",")
                        keyList = keywords
                        binding!!.keywordTitle.text = "关键词（" + keywords.size + "/5个）"
                        // The keyword and reply sections appear only once at least one keyword
                        // exists. INVISIBLE keeps the reply section's space while it is hidden.
                        if (keywords.isNotEmpty()) {
                            binding!!.addKeyworkBtn.visibility = View.GONE
                            binding!!.keywordLayout.visibility = View.VISIBLE
                            binding!!.replyLayout.visibility = View.VISIBLE
                        } else {
                            binding!!.addKeyworkBtn.visibility = View.VISIBLE
                            binding!!.keywordLayout.visibility = View.GONE
                            binding!!.replyLayout.visibility = View.INVISIBLE
                        }
                    }
                })
            // The popup can be closed only through its own controls, because back, outside touch
            // and drag are all disabled.
            XPopup.Builder(this@AddAutoReplyKeywordActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop)
                .show()


        }
    }

    /**
     * Both pickers follow the same path: read a ContactItemBean, build a MsgTargetBean with type 1
     * for a friend or 2 for a group, insert it into customEt, then store the field text and
     * getUserList into the item at currIndex.
     */
    fun initLauncher() {
        mLauncherSelFriend = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data

                data?.let {
                    // The friend picker returns its contact under "list", and the group picker
                    // uses "object".
                    val bean = it.getSerializableExtra("list") as ContactItemBean
                    val userId: String = bean.getId()
                    val nickname: String = bean.getDisplayName()

                    // 创建MsgTargetBean对象
                    val tempBean = MsgTargetBean(
                        userId,
                        nickname,
                        1
                    )
                    val markText =
                        if (tempBean.type == 1) "@" + tempBean.name + " " else if (tempBean.type == 2) "/" + tempBean.name + " " else ""
                    customEt?.addFriendNickname(tempBean)
                    val data1 = replyAdapter!!.data[currIndex]
                    data1.content = customEt?.text.toString()

                    val data2 = replyAdapter!!.data[currIndex]
                    // The item's data keeps the mention targets so submit can serialize them next
                    // to the text.
                    data2.data = customEt!!.getUserList()
                }
            }
        })

        mLauncherSelGroup = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data

                data?.let {

                    val bean = it.getSerializableExtra("object") as ContactItemBean
                    val userId: String = bean.getId()
                    val nickname: String = bean.getDisplayName()

                    // 创建MsgTargetBean对象
                    val groupBean = MsgTargetBean(
                        userId,
                        nickname,
                        2
                    )
                    customEt?.addFriendNickname(groupBean)
                    val data1 = replyAdapter!!.data[currIndex]
                    data1.content = customEt?.text.toString()

                    val data2 = replyAdapter!!.data[currIndex]
                    data2.data = customEt!!.getUserList()
                }
            }
        }
    }

    /**
     * Builds the save request. The keywords are comma-joined, status is always 1, sendWay comes
     * from sendType, and id is included only when editing.
     */
    fun submit() {
        val map = linkedMapOf<String, Any>()
        map["keywords"] = keyList.joinToString(",")
        map["status"] = 1
        map["sendWay"] = sendType
        if (!TextUtils.isEmpty(id)) {
            map["id"] = id
        }
        val contentList = replyAdapter!!.data
        val optionList = mutableListOf<MutableMap<String, String>>()
        contentList.forEach {
            // Serializes the whole ReplyData object with fastjson into "Ext", tagged with "Data"
            // set to "auto_reply"; loadData reads "content" and "data" back out of this string.
            val content = JSONObject.toJSONString(it)
            optionList.add(mutableMapOf("Ext" to content, "Data" to "auto_reply"))
        }
        map["contentArray"] = optionList

        startTask(CommonBiz.getInstance().savePersonAutoReply(map)) {
            ToastUtils.showShort("保存成功")
            // Waits one second so the toast can be seen before the screen closes. lifecycleScope
            // cancels the wait if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }
    }
}
