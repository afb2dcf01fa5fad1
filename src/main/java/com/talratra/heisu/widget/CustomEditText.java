/*
 * Chat input field that keeps @ and / mentions as whole tokens and tints mentions, links and runs
 * of digits. Mentions enter through addFriendNickname or setContent, which record each token's
 * start and length in mentionMap and the picked users in echoUserList. A backspace ending inside
 * or just after a token deletes the whole token and shifts the remaining records. After each edit
 * the text watcher restyles the text by rebuilding it and calling setText, with isSetLink used to
 * skip the callback that call raises. Records are rebuilt by setContent and shifted only when a
 * token is deleted by backspace; other edits leave them at their stored offsets.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEditText extends AppCompatEditText {
    // URL匹配正则表达式
    private static final String URL_REGEX =
            "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\u4e00-\\u9fa5]*)?)|" +
                    "(www\\.[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\u4e00-\\u9fa5]*)?)|" +
                    "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)+([^\\u4e00-\\u9fa5]*)?)|" +
                    "(www\\.[\\w-]+(\\.[\\w-]+)+([^\\u4e00-\\u9fa5]*)?)";
    /**
     * Matches runs of four or more digits, each as long as possible. For example, "a 123 45678"
     * yields only "45678", at 6..11.
     */
    private static final String NUMBER_REGEX = "\\d{4,}";
    private static final Pattern NUMBER_PATTERN = Pattern.compile(NUMBER_REGEX);
    private static final Pattern URL_PATTERN = Pattern.compile(
            URL_REGEX,
            Pattern.CASE_INSENSITIVE
    );


    // 存储@标记的信息
    private Map<Integer, MentionInfo> mentionMap = new HashMap<>();


    /**
     * Users picked or loaded as mention targets, in insertion order. setContent(String) searches
     * the text for each one's token, and a backspace deletion removes the first user whose name
     * contains the deleted token's name.
     */
    private List<MsgTargetBean> echoUserList = new ArrayList<>();

    private static class MentionInfo {
        int start;      // @标记的起始位置
        int length;     // @标记的长度
        String userId;  // 用户ID
        String name;    // 用户名称
        int type;       // 类型（1为@）

        public MentionInfo(int start, int length, String userId, String name, int type) {
            this.start = start;
            this.length = length;
            this.userId = userId;
            this.name = name;
            this.type = type;
        }
    }

    private static class LinkInfo {
        String url;
        int start;
        int end;

        LinkInfo(String url, int start, int end) {
            this.url = url;
            this.start = start;
            this.end = end;
        }
    }


    /**
     * Set just before each internal setText so that afterTextChanged skips the callback that call
     * raises; the callback clears it again.
     */
    boolean isSetLink =false;

    private OnContentChangeListener onContentChangeListener;

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(true);
        // 添加TextWatcher来监听文本变化

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onContentChangeListener != null) {
                    onContentChangeListener.onContentChanged(s, start, before, count);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {

                // 由setText引起的回调直接跳过
                if(isSetLink){
                    isSetLink = false;
                    return;
                }

                String content = s.toString();
                // Copying the Editable into a SpannableString keeps its existing spans, so mention
                // colours set earlier survive the rebuild.
                SpannableString spannable = new SpannableString(s);
                // Links are searched only when the lowercase text contains "http" or "www".
                // processLinks then replaces the text once, and its own callback is skipped
                // through the flag.
                if (content.toLowerCase().contains("http") || content.toLowerCase().contains("https") || content.toLowerCase().contains("www") ) {
                    processLinks(spannable);
                }

                // This always ends in setText, so after every edit the whole text is replaced and
                // the cursor is put back where it was.
                processNumbers(spannable);
            }
        });
    }

    /**
     * Tints each digit run on the given copy and writes it back with setText. The copy may already
     * carry link spans from processLinks, so the final text has both. Unlike link spans, these
     * spans are inclusive at their start, so text inserted right at a number's first character
     * falls inside the span.
     */
    private void processNumbers(SpannableString spannable) {
        // 查找并设置新的链接样式
        List<LinkInfo> numbers = findNumbers(spannable.toString());
        for (LinkInfo link : numbers) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2F6DF4")),
                    link.start,
                    link.end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        isSetLink = true;
        // getSelectionStart returns -1 when there is no selection; in that case the cursor goes to
        // the end of the new text.
        int selection = getSelectionStart();

        setText(spannable);
        setSelection(selection >= 0 ? selection : getText().toString().length());

    }

    private List<LinkInfo> findNumbers(String text) {
        List<LinkInfo> numbers = new ArrayList<>();
        Matcher matcher = NUMBER_PATTERN.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String number = matcher.group();

            numbers.add(new LinkInfo(number, start, end));
        }

        return numbers;
    }



    /**
     * Appends at the current end and puts the cursor after the appended text; mention records are
     * not touched.
     */
    private void addTextToEnd(String text) {
        Editable editable = getText();
        int start = editable.length();

        // 在文本末尾添加新文本
        editable.insert(start, text);

        // 将光标移动到文本末尾
        setSelection(start + text.length());
    }

    // 监听退格键删除操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the delete key is handled, and only when the cursor is after a recorded token's
        // start and no further than its end. Example: token "@Ann " at 3 with length 5 and cursor
        // 8: 3+5 >= 8, so all five characters are deleted.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Editable editable = getText();
            int cursorPosition = getSelectionStart();
            MentionInfo mention = findNearestMentionBefore(cursorPosition);

            if (mention != null && mention.start + mention.length >= cursorPosition) {
                // The name is read back from the text after the prefix character and trimmed; in
                // the example above, substring(4, 8) gives "Ann".
                String post = editable.toString().substring(mention.start + 1, mention.start+mention.length).trim();
                MsgTargetBean msgTargetBean = null;
                // Takes only the first listed user whose name contains that text, so with users
                // "Ann" and "Anna" the one listed first is dropped.
                for(MsgTargetBean msg:echoUserList){
                    if(msg.getName().contains(post)){
                        msgTargetBean = msg;
                        break;
                    }
                }
                if(msgTargetBean != null) echoUserList.remove(msgTargetBean);
                editable.delete(mention.start, mention.start + mention.length);
                // The deleted token's record is removed by its start key before the others are
                // shifted. For example, after a 5-character token at 3 is deleted, a token at 12
                // moves to 7.
                mentionMap.remove(mention.start);
                // Mentions after the deleted one move back by its length.
                Map<Integer, MentionInfo> shifted = new HashMap<>();
                for (MentionInfo m : mentionMap.values()) {
                    if (m.start > mention.start) m.start -= mention.length;
                    // Re-keying into a new map keeps every key equal to its record's start, which
                    // findNearestMentionBefore reads as the offset.
                    shifted.put(m.start, m);
                }
                mentionMap = shifted;
                // Returning true consumes the key, so the default one-character delete does not
                // also run.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 查找光标前最近的@标记
    private MentionInfo findNearestMentionBefore(int cursorPosition) {
        // Picks the record with the largest start strictly below the cursor, taking the start from
        // the map key. Returns null when there is none, e.g. at cursor 0 or with an empty map.
        MentionInfo nearest = null;
        int maxStart = -1;

        for (Map.Entry<Integer, MentionInfo> entry : mentionMap.entrySet()) {
            int start = entry.getKey();
            MentionInfo mention = entry.getValue();

            if (start < cursorPosition && start > maxStart) {
                maxStart = start;
                nearest = mention;
            }
        }

        return nearest;
    }

    // 添加用户名称到编辑框
    public void addFriendNickname(MsgTargetBean msgTargetBean) {
        // The prefix is "@" for type 1 and "/" otherwise, and a space is appended, e.g. "@Ann "
        // for type 1.
        String name = (msgTargetBean.getType() ==1? "@":"/")+msgTargetBean.getName()+" ";
        // 获取当前文本
        Editable editable = getText();
        // When the cursor lies within a recorded token, counting both of its ends, the new token
        // is appended at the end of the text instead of at the cursor.
        MentionInfo mentionAtCursor = findMentionAt(getSelectionStart());
        if (mentionAtCursor != null){
            int index = editable.length();
            // The colour stops before the trailing space (0..length-1), so text typed after the
            // token is not tinted.
            SpannableString spannableString = new SpannableString(name);
            // 设置颜色为主题色
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2F6DF4")),
                    0,
                    name.length() -1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            editable.insert(index,spannableString);
            mentionMap.put(index, new MentionInfo(
                    index,
                    name.length(),
                    msgTargetBean.getId(),
                    msgTargetBean.getName(),
                    msgTargetBean.getType()
            ));

        }else {
            // 将@符号设置为主题色
            SpannableString spannableString = new SpannableString(name);
            // 设置颜色为主题色
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2F6DF4")),
                    0,
                    name.length() -1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Otherwise the token is inserted at the cursor and recorded at that offset.
            int currentIndex = getSelectionStart();
            // 将着色后的文本插入到编辑框中
            getText().insert(currentIndex, spannableString);

            // 将当前@的位置、长度以及对象信息保存到Map中
            mentionMap.put(currentIndex, new MentionInfo(
                    currentIndex,
                    name.length(),
                    msgTargetBean.getId(),
                    msgTargetBean.getName(),
                    msgTargetBean.getType()
            ));

        }
        // The user is added even if already listed, so picking the same user twice gives two
        // entries.
        echoUserList.add(msgTargetBean);
        // 将光标移动到文本末尾
        setSelection(editable.length());
    }

    private MentionInfo findMentionAt(int selectionStart) {
        for (MentionInfo mention: mentionMap.values()) {
            if (selectionStart >= mention.start && selectionStart <= mention.start + mention.length) {
                return mention;
            }
        }
        return null;
    }

    public void setContent(String content) {
        // The setText below fires the text watcher, so links and digit runs are tinted on top of
        // the mention colours. Any exception falls back to the plain text.
        try {
            SpannableString spannableString = new SpannableString(content);
            // Mention records are rebuilt from scratch, while echoUserList is kept as it is.
            mentionMap.clear();  // 清空之前的数据

            // 遍历用户信息并为@的部分着色
            if (echoUserList != null && !echoUserList.isEmpty()) {
                for (MsgTargetBean targetBean : echoUserList) {
                    String name = (targetBean.getType() == 1 ? "@":"/")+targetBean.getName()+" ";
                    int index = 0;

                    // 查找所有@目标的位置
                    while ((index = content.indexOf(name, index)) != -1) {
                        // 保存@目标的位置、长度以及用户信息
                        mentionMap.put(index, new MentionInfo(
                                index,
                                name.length(),
                                targetBean.getId(),
                                targetBean.getName(),
                                targetBean.getType()
                        ));

                        // 为@目标的部分着色
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#2F6DF4")),  // 主题色
                                index,
                                index + name.length()-1,  // 到空格前
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        // The search resumes after the token, so in "hi @Ann @Ann " tokens are
                        // found at 3 and at 8; a later user whose token starts at an offset
                        // already found replaces that record.
                        index += name.length();
                    }
                }
            }
            // 将着色后的文本设置到编辑框中
            setText(spannableString);
            // Loaded text leaves the cursor at its end.
            setSelection(getText().length());

        } catch (Exception e) {
            // 如果解析失败，
            setText(content);
        }

    }


    /**
     * Same rebuild as processNumbers, but for URL matches and with spans exclusive at both ends.
     */
    private void processLinks(SpannableString spannable) {
        // 查找并设置新的链接样式
        List<LinkInfo> urls = findUrls(spannable.toString());
        for (LinkInfo link : urls) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2F6DF4")),
                    link.start,
                    link.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        isSetLink = true;
        int selection = getSelectionStart();

        setText(spannable);
        setSelection(selection >= 0 ? selection : getText().toString().length());

    }

    private List<LinkInfo> findUrls(String text) {
        List<LinkInfo> urls = new ArrayList<>();
        Matcher matcher = URL_PATTERN.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = matcher.group();

            // 确保URL以协议开头
            if (!url.startsWith("http://") &&
                    !url.startsWith("https://") &&
                    !url.startsWith("ftp://") &&
                    !url.startsWith("file://")) {
                url = "https://" + url;
            }

            urls.add(new LinkInfo(url, start, end));
        }

        return urls;
    }

    // 设置内容
    public void setContent(String content, List<MsgTargetBean> userList) {
        // Copied, so later changes to the caller's list do not reach the mention bookkeeping.
        this.echoUserList = new ArrayList<>(userList);
        setContent(content);
    }

    // 获取用户列表
    public List<MsgTargetBean> getUserList() {
        // Returns the field itself, so changes the caller makes to it affect later setContent
        // searches and backspace deletions.
        return echoUserList;
    }

    /**
     * Calls equals on each element's id, so an entry whose id is null throws.
     */
    private boolean containsUser(List<MsgTargetBean> list, String userId) {
        for (MsgTargetBean user : list) {
            if (user.getId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the raw onTextChanged arguments for every change, including those caused by the
     * internal setText calls, since the flag is checked only in afterTextChanged.
     */
    public interface OnContentChangeListener {
        void onContentChanged(CharSequence s,int start,int before ,int count);
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        this.onContentChangeListener = listener;
    }
}
