/*
 * Turns the app's server requests into methods on one eagerly built shared object, each returning
 * the RxJava Single that an HttpApi proxy produces. The private constructor creates two proxies of
 * the same HttpApi interface from ApiClient's two Retrofit instances. httpApi carries nearly every
 * call, and httpApi2 is used only for the two WeChat OAuth requests and the two uploads. Most
 * methods forward their arguments unchanged. The rest fix a page size or a literal flag, reorder
 * arguments, wrap an id or list into a request object, or build a URL or multipart form first. No
 * method subscribes, schedules threads or unwraps a result, so callers subscribe and inspect the
 * DataResponse envelope themselves.
 */
package com.common.net;

import com.common.data.req.AddTimeSendReq;
import com.common.data.req.AdminRevokeMsgReq;
import com.common.data.req.AllianceCreateReq;
import com.common.data.req.AllianceEditReq;
import com.common.data.req.AllianceGroupAddReq;
import com.common.data.req.ApplyStateReq;
import com.common.data.req.BatchHsNoReq;
import com.common.data.req.DelTaskReq;
import com.common.data.req.DisbandReq;
import com.common.data.req.FriendApplyReq;
import com.common.data.req.FriendGroupAddReq;
import com.common.data.req.FriendGroupDel;
import com.common.data.req.GroupBlackReq;
import com.common.data.req.GroupDelReq;
import com.common.data.req.GroupQuitReq;
import com.common.data.req.GroupSendMsgReq;
import com.common.data.req.GroupSetFriendReq;
import com.common.data.req.InviteJoinReq;
import com.common.data.req.LabelAddReq;
import com.common.data.req.LabelDelReq;
import com.common.data.req.LoginReq;
import com.common.data.req.ManagerSetReq;
import com.common.data.req.RegisterReq;
import com.common.data.req.ResetPassReq;
import com.common.data.req.SensitiveWordReq;
import com.common.data.req.SmsLoginReq;
import com.common.data.req.ThirdLoginReq;
import com.common.data.req.TimeStateReq;
import com.common.data.response.AccountHealthAssessRes;
import com.common.data.response.AccountInfoRes;
import com.common.data.response.AppVersionRes;
import com.common.data.response.ApplyAddUnionNoticeListRes;
import com.common.data.response.BatchHsNoRes;
import com.common.data.response.BroadcastConfigRes;
import com.common.data.response.CancelAccountRes;
import com.common.data.response.CircleCoverRes;
import com.common.data.response.CircleDynamicListRes;
import com.common.data.response.CircleFollowListRes;
import com.common.data.response.CircleMsgListRes;
import com.common.data.response.CircleMsgTipsRes;
import com.common.data.response.CircleTopListRes;
import com.common.data.response.ClaimFoodSubsidyRes;
import com.common.data.response.CollectionRes;
import com.common.data.response.CommonGroupRes;
import com.common.data.response.CourseListRes;
import com.common.data.response.CourseRecordRes;
import com.common.data.response.CourseSendRes;
import com.common.data.response.CreateGroupCheckRealRes;
import com.common.data.response.CreateOrderRes;
import com.common.data.response.CreatePayOrderRes;
import com.common.data.response.CustomFaceRes;
import com.common.data.response.DataPageBean;
import com.common.data.response.DataPageResponse;
import com.common.data.response.DataPageResponse2;
import com.common.data.response.DataResponse;
import com.common.data.response.DeviceInfoRes;
import com.common.data.response.FeedbackRecordRes;
import com.common.data.response.FoodSubsidyInfoRes;
import com.common.data.response.FriendApplyRes;
import com.common.data.response.FriendCircleRes;
import com.common.data.response.FriendGroupRes;
import com.common.data.response.FriendResponse;
import com.common.data.response.GoldDetailsRecordRes;
import com.common.data.response.GoodsCategoryRes;
import com.common.data.response.GoodsInfoRes;
import com.common.data.response.GoodsListItemRes;
import com.common.data.response.GroupActiveUserRes;
import com.common.data.response.GroupConfigRes;
import com.common.data.response.GroupInfoRes;
import com.common.data.response.GroupInfoStateRes;
import com.common.data.response.GroupMemberMsgListRes;
import com.common.data.response.GroupMutedConfigRes;
import com.common.data.response.GroupQrInfoRes;
import com.common.data.response.GroupSignRes;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.H5JumpLinksRes;
import com.common.data.response.HsNumBeanRes;
import com.common.data.response.JoinedUnionGroupRes;
import com.common.data.response.KeyWordRes;
import com.common.data.response.KeywordsConfigRes;
import com.common.data.response.KickConfigsRes;
import com.common.data.response.LabelRes;
import com.common.data.response.MallOrderInfoRes;
import com.common.data.response.MallOrderRecordItemRes;
import com.common.data.response.ManagerRes;
import com.common.data.response.MemberCountUpgradeRes;
import com.common.data.response.MyBlackRes;
import com.common.data.response.MyCollectionRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.data.response.MyGroupInUnionRes1;
import com.common.data.response.MyGroupRes;
import com.common.data.response.MyGroupUnionRes;
import com.common.data.response.MyNumberRes;
import com.common.data.response.MyUnionStatisticsRes;
import com.common.data.response.NewFriendRes;
import com.common.data.response.NotificationsRes;
import com.common.data.response.OpenVipRes;
import com.common.data.response.OssPolicyRes;
import com.common.data.response.PayTypeRes;
import com.common.data.response.PersonAutoKeywordReplyRes;
import com.common.data.response.RechargeOrderDesRes;
import com.common.data.response.RechargePackRes;
import com.common.data.response.RechargeRecordRes;
import com.common.data.response.RemindersRes;
import com.common.data.response.ReplyConfigRes;
import com.common.data.response.ReportRecordRes;
import com.common.data.response.ReportTypeRes;
import com.common.data.response.RewardRes;
import com.common.data.response.RobotInfoRes;
import com.common.data.response.SchedulesCourseRes;
import com.common.data.response.SensitiveReportRes;
import com.common.data.response.SensitiveWordsPageRes;
import com.common.data.response.ServiceNoticeRes;
import com.common.data.response.SignTaskInfoRes;
import com.common.data.response.SpeakerGroupInfoReq;
import com.common.data.response.SystemNoticeDetailsRes;
import com.common.data.response.SystemNoticeRes;
import com.common.data.response.TaskInfoRes;
import com.common.data.response.TaskInviteRecordRes;
import com.common.data.response.TaskRes;
import com.common.data.response.ThreeBindInfoRes;
import com.common.data.response.TokenRes;
import com.common.data.response.TutorialRes;
import com.common.data.response.UnionGroupMemberInfoRes;
import com.common.data.response.UnionMemberRes;
import com.common.data.response.UnionMutedListRes;
import com.common.data.response.UserAddressRes;
import com.common.data.response.UserRealNameStatusRes;
import com.common.data.response.UserResponse;
import com.common.data.response.VipInfoRes;
import com.common.data.response.VipPackagesRes;
import com.common.data.response.WelcomeConfigRes;
import com.common.data.response.WelcomeMessagesRes;
import com.common.data.response.WithdrawRecordRes;
import com.common.data.response.WithdrawalRulesRes;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CommonBiz {

    /**
     * Proxy over ApiClient's primary Retrofit instance. Every request except the two WeChat OAuth
     * calls and the two uploads goes through it, so that instance's base URL and client settings
     * apply to almost all traffic from this class. It is assigned once in the constructor and
     * never reassigned.
     */
    private HttpApi httpApi;
    /**
     * Proxy of the same HttpApi interface, built from ApiClient's second Retrofit instance. Only
     * getWxAccessToken, getWxUserInfo, uploadImage and uploadFile use it. Each of them hands it a
     * complete URL, an upload host, or the proxy itself, so those requests never pass through
     * httpApi's Retrofit setup.
     */
    private HttpApi httpApi2;

    /**
     * Created eagerly during class initialization. The constructor, and with it
     * ApiClient.getInstance(), therefore runs the first time CommonBiz is touched. ApiClient must
     * be able to supply both Retrofit instances by then, or class initialization fails and every
     * later use of CommonBiz fails with it.
     */
    private static final CommonBiz ourInstance = new CommonBiz();

    public static CommonBiz getInstance() {
        // Always returns the one shared instance. Both proxies are set once in the constructor and
        // only read afterwards, so every caller works with the same pair.
        return ourInstance;
    }

    /**
     * 获取系统配置
     *
     */
    public Single<DataResponse<Object>> getSystemConfig(String type) {
        // type is forwarded unchanged. The payload is typed Object, so callers must cast or
        // convert whatever the server returns for that config type.
        return httpApi.getSystemConfig(type);
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @return
     */
    public Single<DataResponse<Object>> sendSms(String mobile, String type) {
        // Only asks the server to send a code. The check happens separately through checkSms,
        // which takes the same mobile and type plus the code.
        return httpApi.sendSms(mobile, type);

    }

    /**
     * 注册
     *
     * @param registerReq
     * @return
     */
    public Single<DataResponse<TokenRes>> register(RegisterReq registerReq) {
        // On success the envelope carries a TokenRes. That is the same result type as the SMS,
        // password, map-based phone and third-party logins below.
        return httpApi.register(registerReq);
    }

    /**
     * 完善个人信息
     *
     * @param request
     * @return
     */
    public Single<DataResponse<Object>> editUserInfo(Map<String, Object> request) {
        // The map is sent exactly as the caller built it, so its keys must match what the server
        // expects. Nothing is validated or renamed here, and the same holds for every other
        // map-taking method in this class.
        return httpApi.editUserInfo(request);
    }

    /**
     * 验证码登录
     *
     * @param smsLoginReq
     * @return
     */
    public Single<DataResponse<TokenRes>> mobile(SmsLoginReq smsLoginReq) {
        // SMS-code login that yields a TokenRes, the same shape register returns.
        return httpApi.mobile(smsLoginReq);
    }

    /**
     * 重置密码验证码校验
     *
     * @return
     */
    public Single<DataResponse<Boolean>> checkSms(String mobile, String code, String type) {
        // Checks a code without logging in. The outcome is the Boolean inside the envelope, so a
        // successful HTTP call can still carry false.
        return httpApi.checkSms(mobile, code, type);
    }

    /**
     * Forwards the caller's map unchanged. The result is an untyped Object that the caller has to
     * interpret.
     */
    public Single<DataResponse<Object>> graphicValidation(Map<String, Object> request) {
        return httpApi.graphicValidation(request);
    }

    /**
     * 设置密码
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> resetPass(ResetPassReq req) {
        // Password change using a typed ResetPassReq body. userSetPassword below sends a plain
        // string map to a different endpoint.
        return httpApi.resetPass(req);
    }

    /**
     * 设置密码-无需旧密码
     */
    public Single<DataResponse<Object>> userSetPassword(Map<String, String> req) {
        // The map is typed Map<String, String>, so every value must already be a string when the
        // caller builds it.
        return httpApi.userSetPassword(req);
    }

    /**
     * 查看自己的信息
     *
     * @return
     */
    public Single<DataResponse<UserResponse>> userInfo() {
        // Sends no argument, unlike the userInfo(String) overload further down, which fetches a
        // user by id. Both return a UserResponse.
        return httpApi.userInfo();
    }

    /**
     * 查看标签列表
     *
     * @return
     */
    public Single<DataResponse<List<LabelRes>>> labelList(String code) {
        // code selects which label list to fetch. The result is an unpaged list of LabelRes.
        return httpApi.labelList(code);
    }

    /**
     * 编辑个人资料
     *
     * @return
     */
    public Single<DataResponse<Object>> userEdit(UserResponse userResponse) {
        // The edit body is a whole UserResponse, the same type userInfo returns, rather than a
        // free-form map like editUserInfo.
        return httpApi.userEdit(userResponse);
    }

    /**
     * First step of the WeChat OAuth login. It exchanges the authorization code the client
     * obtained for an access token by sending a complete URL through httpApi2.
     */
    public Single<DataResponse<String>> getWxAccessToken(String code) {
        // The query holds fixed app id and secret fields, then the code appended as-is with no URL
        // encoding, then grant_type=authorization_code. The response is typed
        // DataResponse<String>.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID"
                + "&secret=YOUR_WX_APP_SECRET"
                + "&code=" + code
                + "&grant_type=authorization_code";
        return httpApi2.getWxAccessToken(url);
    }

    /**
     * Second step of the WeChat OAuth flow. By the OAuth user-info contract it needs the
     * access_token and openid returned by the token exchange above, so getWxAccessToken has to
     * complete first.
     */
    public Single<DataResponse<String>> getWxUserInfo(String access_token, String openId) {
        // access_token and openId are concatenated into the query without encoding, in that order,
        // behind the user-info path.
        String url = "https://api.weixin.qq.com/sns/userinfo" + "?access_token=" + access_token + "&openid=" + openId;
        return httpApi2.getWxUserInfo(url);
    }

    /**
     * Third-party login that returns a TokenRes. thirdBindingPhone sends the same ThirdLoginReq
     * type to a different endpoint.
     */
    public Single<DataResponse<TokenRes>> thirdLogin(ThirdLoginReq request) {
        return httpApi.thirdLogin(request);
    }

    public Single<DataResponse<TokenRes>> thirdBindingPhone(ThirdLoginReq request) {
        // The wrapper's name differs from the HttpApi method it calls, bindingPhone. When tracing
        // this request, search for both names.
        return httpApi.bindingPhone(request);
    }

    public Single<DataResponse<TokenRes>> phoneLogin(LoginReq request) {
        // Password login with a typed LoginReq that returns a TokenRes.
        return httpApi.phoneLogin(request);
    }

    public Single<DataResponse<TokenRes>> phoneOneLogin(Map<String,Object> request) {
        // Map-based variant of phone login. The whole payload comes from the caller, and the
        // result is again a TokenRes.
        return httpApi.phoneOneLogin(request);
    }

    /*******************************好友资料********************************/
    /**
     * 申请添加好友
     *
     * @param apply
     * @return
     */
    public Single<DataResponse<Object>> apply(FriendApplyReq apply) {
        // Sends a friend request. The result is typed Object, so only the envelope's status
        // carries meaning for callers.
        return httpApi.apply(apply);
    }

    /**
     * 新的朋友列表/新的朋友/
     *
     * @param page
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<NewFriendRes>>>> newFriendsList(int page) {
        // The page size is fixed at 20, and callers pass only the page number.
        return httpApi.newFriendsList(page, 20);
    }

    /**
     * 我的朋友
     *
     * @return
     */

    public Single<DataResponse<DataPageResponse<List<FriendResponse>>>> friendslist(int page, String keyword) {
        // Uses a page size of 500, far larger than the 20 used by most lists here, so one request
        // can cover up to 500 friends. keyword is forwarded as the third argument.
        return httpApi.friendslist(page, 500, keyword);
    }

    /**
     * 搜索用户
     *
     * @param keyword
     * @return
     */
    public Single<DataResponse<List<UserResponse>>> userSearch(String keyword) {
        // No page arguments are sent. The result is a plain list of UserResponse for keyword.
        return httpApi.userSearch(keyword);
    }

    /**
     * 根据用户id获取用户信息
     *
     * @param id
     * @return
     */
    public Single<DataResponse<UserResponse>> userInfo(String id) {
        // Overload of userInfo() that adds a user id and returns the same UserResponse type.
        return httpApi.userInfo(id);
    }

    /**
     * 更改申请状态
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> applyState(ApplyStateReq req) {
        // The ApplyStateReq built by the caller names the application and its new state. The
        // result is an untyped Object.
        return httpApi.applyState(req);
    }

    /**
     * 好友分组列表
     *
     * @return
     */
    public Single<DataResponse<List<FriendGroupRes>>> friendGroupList() {
        // Unpaged list of friend groups. friendGroupAdd, sortGroup and friendGroupDel below change
        // it.
        return httpApi.friendGroupList();
    }

    /**
     * 添加分组
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> friendGroupAdd(FriendGroupAddReq req) {
        // Creates a group from a typed FriendGroupAddReq.
        return httpApi.friendGroupAdd(req);
    }

    /**
     * 分组排序
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> sortGroup(List<Integer> req) {
        // The bare list of Integer ids is the request. Its element order is the payload, so the
        // caller must pass the ids already in the desired sequence.
        return httpApi.sortGroup(req);
    }

    /**
     * 删除好友分组
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> friendGroupDel(FriendGroupDel req) {
        // Deletes a friend group. FriendGroupDel is the request type despite lacking the Req
        // suffix.
        return httpApi.friendGroupDel(req);
    }

    /**
     * 保存好友信息
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> groupSetFriend(GroupSetFriendReq req) {
        // Saves a friend's settings through a GroupSetFriendReq. The result is untyped.
        return httpApi.groupSetFriend(req);
    }

    public Single<DataResponse<Object>> labelAdd(LabelAddReq req) {
        // Adds a label. labelDel below is its counterpart, and both forward their typed request
        // objects unchanged.
        return httpApi.labelAdd(req);
    }

    public Single<DataResponse<Object>> labelDel(LabelDelReq req) {
        return httpApi.labelDel(req);
    }

    /**
     * 获取oss参数
     *
     * @return
     */
    public Single<DataResponse<OssPolicyRes>> ossPolicy() {
        // Fetches the upload policy: host, dir, policy, accessid and signature. uploadImage and
        // uploadFile both need this OssPolicyRes, so this call must complete before either upload
        // is built.
        return httpApi.ossPolicy();
    }

    /**
     * 多疑上传图片
     *
     * @param filePath
     * @return
     */
    public Single<DataResponse<Object>> uploadImage(String filePath, String fileName, OssPolicyRes res) {

        // The file is only referenced here. OkHttp reads it when the request body is written, so a
        // missing or unreadable path surfaces as an error from the request, not from this method.
        File file = new File(filePath);
        // Every upload made here is labelled image/png, whatever the file's actual type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The form part is named file. Its filename is the local file's own name, which can differ
        // from the fileName argument used for the storage key below.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file" /*RequestBody这个是RequestBody 里面文件的名称*/,
                file.getName(), requestBody);

        /*Oss上传图片的对象*/
        String hostUrl = res.getHost();

        // The object key is dir followed directly by fileName, with no separator added. For
        // example, dir "img/" and "a.png" give "img/a.png", so dir must already end with any
        // separator the storage layout needs. A null dir would turn into the text "null" inside
        // the key.
        String objectName = res.getDir() + fileName;
        // Each policy field becomes its own text/plain part. RequestBody.create reads the string
        // at once, so a null fileName, policy, accessid or signature fails here with a
        // NullPointerException. A null res fails earlier, at getHost.
        RequestBody key = RequestBody.create(MediaType.parse("text/plain"), objectName);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), fileName);
        RequestBody policy = RequestBody.create(MediaType.parse("text/plain"), res.getPolicy());
        RequestBody OSSAccessKeyId = RequestBody.create(MediaType.parse("text/plain"), res.getAccessid());
        // A literal "200" is sent as a separate text part next to the signed fields.
        RequestBody successStatus = RequestBody.create(MediaType.parse("text/plain"), "200");
        RequestBody signature = RequestBody.create(MediaType.parse("text/plain"), res.getSignature());

        // Posts to the policy's host through httpApi2. The arguments go in HttpApi.uploadImage's
        // declared order: host, name, key, access id, policy, signature, file part, then the "200"
        // part. That order differs from the order the parts were built in, so keep the two in step
        // when changing either.
        return httpApi2.uploadImage(hostUrl, name, key, OSSAccessKeyId, policy, signature, part, successStatus);
    }

    /**
     * 多疑上传图片
     *
     * @param filePath
     * @return
     */
    public Single<DataResponse<Object>> uploadFile(String filePath, String fileName, OssPolicyRes res) {
        // The whole upload is delegated to FileUploadManager. It receives httpApi2, so the request
        // uses the second Retrofit instance just like uploadImage, and res should be the
        // OssPolicyRes fetched through ossPolicy.
        return FileUploadManager.getInstance().uploadFile(httpApi2, filePath, fileName, res);
    }

    /**
     * 获取靓号
     *
     * @param hsList
     * @return
     */
    public Single<DataResponse<List<BatchHsNoRes>>> batchHsNo(List<String> hsList) {
        // Wraps the caller's list in a new BatchHsNoReq as its userIds, so callers pass plain
        // strings. The result holds one BatchHsNoRes per returned entry.
        BatchHsNoReq req = new BatchHsNoReq();
        req.setUserIds(hsList);
        return httpApi.batchHsNo(req);
    }

    /**
     * 获取群聊天设置
     *
     * @param groupId
     */
    public Single<DataResponse<List<GroupConfigRes>>> getGroupConfig(String groupId) {
        // Reads the group's chat settings as a list of GroupConfigRes. setGroupConfig below writes
        // changes back as a string map.
        return httpApi.getGroupConfig(groupId);
    }

    /**
     * 设置群聊天设置
     */
    public Single<DataResponse<Object>> setGroupConfig(Map<String, String> request) {
        // Values must be strings, because the map is typed Map<String, String>.
        return httpApi.setGroupConfig(request);
    }

    /**
     * 查看好友分组
     *
     * @return
     */
    public Single<DataResponse<List<MyGroupRes>>> friendGroupRecommend() {
        // Takes no arguments. friendGroupSearch below returns the same MyGroupRes list type
        // filtered by keyword.
        return httpApi.friendGroupRecommend();
    }

    /**
     * 搜索好友分组
     *
     * @return
     */
    public Single<DataResponse<List<MyGroupRes>>> friendGroupSearch(String keyword) {
        // keyword is forwarded unchanged, and the result is an unpaged list.
        return httpApi.friendGroupSearch(keyword);
    }

    /**
     * 新增定时消息
     *
     * @return
     */
    public Single<DataResponse<Object>> addTimeSend(AddTimeSendReq request) {
        // Creates a timed message from an AddTimeSendReq. updateTimeSend below takes the same
        // type.
        return httpApi.addTimeSend(request);
    }

    /**
     * 修改定时消息
     *
     * @return
     */
    public Single<DataResponse<Object>> updateTimeSend(AddTimeSendReq request) {
        // No separate id argument exists, so which message is updated must be carried inside the
        // AddTimeSendReq itself.
        return httpApi.updateTimeSend(request);
    }

    /*******************************联盟********************************/

    /**
     * 创建联盟
     *
     * @return
     */
    public Single<DataResponse<String>> allianceCreate(AllianceCreateReq request) {
        // The server's result for a new alliance is typed as a String inside the envelope.
        return httpApi.allianceCreate(request);
    }

    /***
     * 我管理的联盟
     *
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> owerlist(int page) {
        // The page size is fixed at 100 here and in the two alliance lists that follow. Only the
        // page number comes from the caller.
        return httpApi.owerlist(page, 100);
    }

    /**
     * 联盟列表
     *
     * @return 主联盟列表-只有管理的盟
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> manageUnionList(int page) {
        // Same fixed page size of 100 and the same MyGroupUnionRes rows as owerlist, but a
        // different endpoint.
        return httpApi.manageUnionList(page, 100);
    }

    /**
     * 我所在的联盟
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> myJoinedUnionList(int page) {
        // Also fixed at 100 per page, with the same row type as the two lists above.
        return httpApi.myJoinedUnionList(page, 100);
    }

    /**
     * 联盟投稿
     *
     * @return 选中的联盟
     */
    public Single<DataResponse<List<MyGroupUnionRes>>> speakerUnion() {
        // Takes no arguments and returns an unpaged list, unlike the paged alliance lists above.
        return httpApi.speakerUnion();
    }

    /**
     * 搜索联盟
     *
     * @return
     */
    public Single<DataResponse<List<MyGroupUnionRes>>> searchUnion(String keyword) {
        // Not paged. keyword is forwarded and a plain list of MyGroupUnionRes comes back.
        return httpApi.searchUnion(keyword);
    }

    /**
     * 联盟详情
     *
     * @param allianceId
     * @return
     */
    public Single<DataResponse<GroupUnionDetailRes>> allianceInfo(String allianceId) {
        // Returns the alliance's full GroupUnionDetailRes for allianceId.
        return httpApi.allianceInfo(allianceId);
    }

    /**
     * 查询联盟角色
     *
     * @param allianceId
     * @return
     */
    public Single<DataResponse<List<Integer>>> queryUnionRole(String allianceId) {
        // Roles come back as a list of Integer codes. Their meanings are defined on the server
        // side, not in this class.
        return httpApi.queryUnionRole(allianceId);
    }

    /**
     * 审核申请记录/已通过/已拒绝
     *
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> hisAuditsList(int page,
                                                                                         String allianceId) {
        // The page size is fixed at 20, inserted between page and allianceId.
        return httpApi.hisAuditsList(page, 20, allianceId);
    }

    /**
     * 解散联盟
     *
     * @return
     */
    public Single<DataResponse<Object>> allianceDisband(String allianceId) {
        // Wraps the single alliance id in a new DisbandReq, so callers pass only the id.
        DisbandReq req = new DisbandReq();
        req.setAllianceId(allianceId);
        return httpApi.allianceDisband(req);
    }

    /**
     * 管理列表
     *
     * @param page
     * @param allianceId
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<ManagerRes>>>> managerList(int page
            , String allianceId) {
        // Page size 20 sits between page and allianceId, matching HttpApi.managerList's order.
        return httpApi.managerList(page, 20, allianceId);
    }

    /**
     * 联盟举报
     *
     * @param allianceId
     * @return
     */
    public Single<DataResponse<MyUnionStatisticsRes>> groupreport(String allianceId) {
        // Returns a MyUnionStatisticsRes for allianceId.
        return httpApi.groupreport(allianceId);
    }

    /**
     * 推荐联盟
     *
     * @return
     */
    public Single<DataResponse<List<MyGroupUnionRes>>> recommend(int page
            , String allianceId) {
        // Although page and a page size of 20 are sent, the result is a plain list without the
        // DataPageResponse wrapper, so no paging totals come back.
        return httpApi.recommend(page, 20, allianceId);
    }

    /**
     * 新建联盟组
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Integer>> allianceGroupAdd(AllianceGroupAddReq req) {
        // The server's result for the new alliance group is typed Integer.
        return httpApi.allianceGroupAdd(req);
    }

    /**
     * 联盟编辑
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> allianceEdit(AllianceEditReq req) {
        // Forwards the typed AllianceEditReq unchanged.
        return httpApi.allianceEdit(req);
    }

    /**
     * 群组申请列表/待审核/
     *
     * @param page
     * @param allianceId
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> pendApplyListById(int page
            , String allianceId) {
        // Fixed page size 20, with the same row type as hisAuditsList but for pending
        // applications.
        return httpApi.pendApplyListById(page, 20, allianceId);
    }

    /**
     * 群审核
     *  @param request
     * @return
     */
    public Single<DataResponse<Object>> auditGroup(Map<String,Object> request) {
        // The audit decision travels as a free-form map built by the caller.
        return httpApi.auditGroup(request);
    }

    /**
     * 邀请群聊
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> inviteJoin(InviteJoinReq req) {
        // Sends the typed InviteJoinReq unchanged.
        return httpApi.inviteJoin(req);
    }

    /**
     * 获取禁言列表
     *
     * @param allianceId
     * @return
     */
    public Single<DataResponse<List<UnionMutedListRes>>> allianceMutedList(String allianceId) {
        // Not paged. The whole muted list for allianceId comes back at once.
        return httpApi.allianceMutedList(allianceId);
    }

    /**
     * 查询联盟下的指定成员
     *
     * @param allianceId
     * @param userId
     * @return
     */
    public Single<DataResponse<List<UnionMemberRes>>> SearchUnionMember(String allianceId
            , String userId) {
        // Both ids are forwarded in allianceId, userId order. The result is a list even though a
        // single user id is given.
        return httpApi.SearchUnionMember(allianceId, userId);
    }

    /**
     * 联盟-禁言成员
     *
     * @param allianceId
     * @param uid
     * @return
     */
    public Single<DataResponse<Object>> UnionMemberMuted(String allianceId
            , String uid) {
        // Takes two Strings in allianceId, uid order. Because both have the same type, swapping
        // them at a call site would still compile.
        return httpApi.UnionMemberMuted(allianceId, uid);
    }

    /**
     * 解散联盟组
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> groupdel(GroupDelReq req) {
        // Forwards the typed GroupDelReq unchanged.
        return httpApi.groupdel(req);
    }

    /**
     * 联盟-解除禁言
     *
     * @param allianceId
     * @param userId
     * @return
     */
    public Single<DataResponse<Object>> allianceDelUserBlack(String allianceId
            , String userId) {
        // Same allianceId, userId pair and order as SearchUnionMember above.
        return httpApi.allianceDelUserBlack(allianceId, userId);
    }

    /**
     * 设置管理员
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> managerSet(ManagerSetReq req) {
        // Setting and removing a manager both take ManagerSetReq. Only the endpoint differs
        // between this call and managerDel.
        return httpApi.managerSet(req);
    }

    /**
     * 取消管理员
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> managerDel(ManagerSetReq req) {
        // Counterpart of managerSet with the same request type.
        return httpApi.managerDel(req);
    }

    /**
     * 黑名单
     *
     * @param page
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyBlackRes>>>> blacklist(int page
            , String allianceId) {
        // Fixed page size 20 between page and allianceId.
        return httpApi.blacklist(page, 20, allianceId);
    }

    /**
     * 黑名单删除
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> delUserBlack(GroupBlackReq req) {
        // Removing and adding a blacklist entry share GroupBlackReq. addUserBlack further down
        // uses the same type.
        return httpApi.delUserBlack(req);
    }

    /**
     * 群主二维码
     *
     * @param groupId
     * @return
     */
    public Single<DataResponse<GroupQrInfoRes>> friendGroupQrInfo(String groupId) {
        // Returns GroupQrInfoRes for the given groupId.
        return httpApi.friendGroupQrInfo(groupId);
    }

    /**
     * 拉入黑名单
     *
     * @param req
     * @return
     */
    public Single<DataResponse<Object>> addUserBlack(GroupBlackReq req) {
        // Counterpart of delUserBlack with the same GroupBlackReq body.
        return httpApi.addUserBlack(req);
    }

    /**
     * 退出群聊
     *
     * @return
     */
    public Single<DataResponse<Object>> groupQuit(GroupQuitReq req) {
        // Forwards the typed GroupQuitReq unchanged.
        return httpApi.groupQuit(req);
    }

    /**
     * 精选群
     *
     * @return
     */
    public Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> groupList(int type,
                                                                                     String keyword
            , int page, String allianceId) {
        // Reorders the arguments. Callers give type, keyword, page, allianceId, but
        // HttpApi.groupList takes page, type, the fixed page size 20, keyword, allianceId. type
        // and page are both int, and keyword and allianceId are both String, so a wrong swap here
        // would still compile.
        return httpApi.groupList(page, type, 20, keyword, allianceId);
    }

    /**
     * 精选群ID搜索
     *
     * @param groupId
     * @return
     */
    public Single<DataResponse<MyGroupInUnionRes1>> searchByGroupId(String groupId) {
        // Returns MyGroupInUnionRes1, a different type from the MyGroupInUnionRes rows that
        // groupList pages through.
        return httpApi.searchByGroupId(groupId);
    }

    /**
     * 获取VIP信息
     */
    public Single<DataResponse<VipInfoRes>> getVipInfo() {
        // Takes no arguments and returns the current VipInfoRes.
        return httpApi.getVipInfo();
    }

    /**
     * 获取好友/群申请列表
     *
     * @param page
     * @return
     */
    public Single<DataResponse<DataPageBean<FriendApplyRes>>> getFriendApply(int page) {
        // Uses DataPageBean<FriendApplyRes> rather than the DataPageResponse wrapper of
        // newFriendsList. The two page wrappers are different types, and callers read them
        // differently.
        return httpApi.getFriendApply(page, 20);
    }

    /**
     * 获取vip 套餐列表
     *
     */
    public Single<DataResponse<List<VipPackagesRes>>> vipPackages() {
        // Unpaged list of VIP packages.
        return httpApi.vipPackages();
    }

    /**
     * 开通vip
     * * productId 套餐id
     * * payType 支付类型 createPayOrder返回的id
     */
    public Single<DataResponse<OpenVipRes>> vipOpen(Map<String, Object> requset) {
        // Because payType in the map is the id returned by createPayOrder, createPayOrder must
        // complete before this call is built.
        return httpApi.vipOpen(requset);
    }

    /**
     * 获取充值套餐列表
     *
     */
    public Single<DataResponse<List<RechargePackRes>>> rechargePackages() {
        // Unpaged list of recharge packages with no arguments.
        return httpApi.rechargePackages();
    }
    /*******************************发言人信息********************************/

    /**
     * 获取群发言人广播消息
     */
    public Single<DataResponse<BroadcastConfigRes>> getBroadcastConfig(String groupId) {
        // The config read here has the same BroadcastConfigRes type that putBroadcastConfig sends
        // back.
        return httpApi.getBroadcastConfig(groupId);
    }

    /**
     * 获取群发言人成员信息
     */
    public Single<DataResponse<UnionGroupMemberInfoRes>> getSpeakerMember(String groupId, String speakerId, String speakerUserId) {
        // Three String ids are forwarded in groupId, speakerId, speakerUserId order. They share a
        // type, so the order at call sites is what keeps them apart.
        return httpApi.getSpeakerMember(groupId, speakerId, speakerUserId);
    }

    /**
     * 修改群发言人广播消息
     */
    public Single<DataResponse<Object>> putBroadcastConfig(String groupId, BroadcastConfigRes res) {
        // groupId travels separately from the body. The body has the same type getBroadcastConfig
        // returns, which allows a read, edit and write round trip.
        return httpApi.putBroadcastConfig(groupId, res);
    }

    /**
     * 取群的发言人信息
     * @param groupId
     */
    public Single<DataResponse<SpeakerGroupInfoReq>> getSpeakerGroupInfo(String groupId) {
        // Returns the group's speaker information for groupId.
        return httpApi.getSpeakerGroupInfo(groupId);
    }

    /***********************************课元**********************************/

    /**
     * 增加课源
     */
    public Single<DataResponse<Object>> addCourses(Map<String, Object> requset) {
        // Creates a course from a free-form map.
        return httpApi.addCourses(requset);
    }

    /**
     * 修改课源
     */
    public Single<DataResponse<Object>> putCourses(int id, Map<String, Object> requset) {
        // The course is identified by the int id passed outside the map. The map carries only the
        // changed content.
        return httpApi.putCourses(id, requset);
    }

    /***
     * 删除课源
     */
    public Single<DataResponse<Object>> delCourses(int id, String speakerId) {
        // Deletion needs both the int course id and a speakerId.
        return httpApi.delCourses(id, speakerId);
    }

    /**
     * 发送课源
     */
    public Single<DataResponse<Object>> sendCourses(CourseSendRes res) {
        // The wrapper is named sendCourses, but it calls HttpApi.sendCourse in the singular.
        return httpApi.sendCourse(res);
    }

    /**
     * 获取课源记录发送记录
     */
    public Single<DataResponse<CourseRecordRes>> getCourseRecords(int page, String courseId) {
        // Fixed page size 20 between page and courseId.
        return httpApi.getCourseRecords(page, 20, courseId);
    }

    /**
     * 获取课源列表
     */
    public Single<DataResponse<CourseListRes>> courses(int page, String keyword) {
        // The order changes: keyword goes first to HttpApi.courses, then page and the fixed page
        // size 20.
        return httpApi.courses(keyword, page, 20);
    }

    /***************************课程表*********************************/

    /**
     * 创建课程
     */
    public Single<DataResponse<Object>> createSchedules(SchedulesCourseRes requset) {
        // Creates a schedule using SchedulesCourseRes as the request body.
        return httpApi.createSchedules(requset);
    }

    /**
     * 修改课程
     */
    public Single<DataResponse<Object>> putSchedules(String id, SchedulesCourseRes requset) {
        // Updates by String id, with the same SchedulesCourseRes body as createSchedules.
        return httpApi.putSchedules(id, requset);
    }

    /***
     * 获取课程
     */
    public Single<DataResponse<DataPageBean<SchedulesCourseRes>>> schedules(String groupId, int page, int type) {
        // Inserts the fixed page size 20 between page and type, so HttpApi.schedules receives
        // groupId, page, 20, type.
        return httpApi.schedules(groupId, page, 20, type);
    }

    /**
     * 删除课程
     */
    public Single<DataResponse<Object>> delSchedules(String speakerId) {
        // Deletes by speakerId rather than by a schedule id.
        return httpApi.delSchedules(speakerId);
    }

    /*************************预约靓号************************/

    /**
     * 预约靓号
     */
    public Single<DataResponse<DataPageBean<HsNumBeanRes>>> premiumNumber(int page, int type) {
        // Sends the caller's page and type, followed by the two fixed values 1 and 21 in
        // HttpApi.premiumNumber's parameter order. Callers cannot change the fixed values.
        return httpApi.premiumNumber(page, type, 1, 21);
    }

    /**
     * 我的靓号
     */
    public Single<DataResponse<List<MyNumberRes>>> queryMyNumber(int type) {
        // type is forwarded, and an unpaged list of MyNumberRes comes back.
        return httpApi.queryMyNumber(type);
    }

    /**
     * 使用靓号
     */
    public Single<DataResponse<Object>> useNumber(Map<String, Object> requset) {
        // Free-form map body with an untyped result.
        return httpApi.useNumber(requset);
    }

    /**
     * 搜索靓号
     */
    public Single<DataResponse<List<HsNumBeanRes>>> searchPremiumNumber(int sort, String key) {
        // sort precedes key in both this method and HttpApi.searchPremiumNumber. The result is
        // unpaged.
        return httpApi.searchPremiumNumber(sort, key);
    }

    /**
     * 购买靓号
     */
    public Single<DataResponse<String>> buyNum(Map<String, Object> requset) {
        // The purchase result is typed String.
        return httpApi.buyNum(requset);
    }


    /**
     * 裙聊扩充人数套餐
     */
    public Single<DataResponse<List<MemberCountUpgradeRes>>> groupUpgradePack(int memberCount,String keyword) {
        // memberCount and keyword are forwarded in that order, and the available packages come
        // back as a list.
        return httpApi.groupUpgradePack(memberCount,keyword);
    }

    /**
     * 获取群信息
     */
    public Single<DataResponse<GroupInfoRes>> getGroupInfo(String groupId) {
        // Returns GroupInfoRes for groupId.
        return httpApi.getGroupInfo(groupId);
    }

    public Single<DataResponse<List<PayTypeRes>>> getPayTypeList() {
        // Unpaged list of PayTypeRes with no arguments.
        return httpApi.getPayTypeList();
    }

    /**
     * 创建支付订单
     * productId 支付产品名
     * payWay 支付方式
     *
     */
    public Single<DataResponse<CreatePayOrderRes>> createPayOrder(Map<String,String> request) {
        // The map is typed String to String, so every value must be a string. The returned
        // CreatePayOrderRes carries the id that vipOpen expects as payType.
        return httpApi.createPayOrder(request);
    }

    /**
     * 创建群订单
     */
    public Single<DataResponse<CreateOrderRes>> upgradeMemberCount(Map<String, Object> requset) {
        // Free-form map body, with the resulting order returned as CreateOrderRes.
        return httpApi.upgradeMemberCount(requset);
    }

    /**
     *  AI助手-欢迎语
     */
    public Single<DataResponse<DataPageResponse2<List<WelcomeMessagesRes>>>> welcomeMessages(String groupId, int page, String keyword) {
        // Fixed page size 20 between page and keyword. Results use DataPageResponse2, a third page
        // wrapper distinct from DataPageResponse and DataPageBean.
        return httpApi.welcomeMessages(groupId,page,20,keyword);
    }

    /**
     * 创建欢迎语
     */
    public Single<DataResponse<Boolean>> createWelcomeMessages(WelcomeMessagesRes requset) {
        // Create, update and delete of welcome messages each return a Boolean in the envelope.
        return httpApi.createWelcomeMessages(requset);
    }

    /**
     * 修改欢迎语
     */
    public Single<DataResponse<Boolean>> putWelcomeMessages(String messageId, WelcomeMessagesRes requset) {
        // The message is identified by messageId outside the body. The body reuses the
        // WelcomeMessagesRes type.
        return httpApi.putWelcomeMessages(messageId,requset);
    }

    /**
     * 删除欢迎语
     */
    public Single<DataResponse<Boolean>> delWelcomeMessages(String id) {
        // Deletes by String id.
        return httpApi.delWelcomeMessages(id);
    }

    /***************************踢人************************************/

    /**
     * 踢人列表
     */
    public Single<DataResponse<KickConfigsRes>> getKickConfigs(String groupId, int type) {
        // Swaps the argument order: callers pass groupId then type, but HttpApi.kickConfigs takes
        // type first. The wrapper's name (getKickConfigs) also differs from the HttpApi method
        // (kickConfigs).
        return httpApi.kickConfigs(type,groupId);
    }

    /**
     * 创建踢人
     */
    public Single<DataResponse<Boolean>> createKickConfigs(KickConfigsRes requset) {
        // Creates a kick config with the KickConfigsRes type as the body.
        return httpApi.createKickConfigs(requset);
    }

    /**
     * 修改踢人
     */
    public Single<DataResponse<Boolean>> putKickConfigs(int id, KickConfigsRes requset) {
        // Kick configs are identified by an int id, whereas keyword configs below use a String id.
        return httpApi.putKickConfigs(id ,requset);
    }

    /**
     * 删除踢人
     */
    public Single<DataResponse<Boolean>> deleteKickConfigs(int id) {
        // Deletes by int id and returns a Boolean.
        return httpApi.deleteKickConfigs(id);
    }

    /***************************关键词************************************/

    /**
     * 关键词自动踢人列表
     */
    public Single<DataResponse<KeywordsConfigRes>> keywordsConfig(String groupId, int type) {
        // Same swap as getKickConfigs: HttpApi.keywordsConfig receives type before groupId.
        return httpApi.keywordsConfig(type,groupId);
    }

    /**
     * 创建关键词自动踢人
     */
    public Single<DataResponse<Boolean>> createKeywordsConfig(KeywordsConfigRes requset) {
        // Creates a keyword config with the KeywordsConfigRes type as the body.
        return httpApi.createKeywordsConfig(requset);
    }

    /**
     * 修改关键词自动踢人
     */
    public Single<DataResponse<Boolean>> putKeywordsConfig(String id, KeywordsConfigRes requset) {
        // String id plus a KeywordsConfigRes body.
        return httpApi.putKeywordsConfig(id,requset);
    }

    /**
     * 创建关键词
     * @param requset
     * @return
     */
    public Single<DataResponse<Boolean>> createKeywords(KeyWordRes requset) {
        // Creates a single keyword with KeyWordRes as the body.
        return httpApi.createKeywords(requset);
    }

    /**
     * 获取平台关键词
     */
    public Single<DataResponse<DataPageResponse2<List<KeyWordRes>>>> getKeywords(String groupId, int page ,String keyword) {
        // Fixed page size 20 between page and keyword, with results in DataPageResponse2.
        return httpApi.getKeywords(groupId,page,20,keyword);
    }

    /**
     * 获取介入关键词列表
     */
    public Single<DataResponse<SensitiveWordsPageRes>> getSensitiveWords(int type,int page) {
        // Passes type, then page, then the fixed page size 20.
        return httpApi.getSensitiveWords(type,page,20);
    }

    /**
     * 关键词编辑
     */
    public Single<DataResponse<Boolean>> updateSensitiveWord(int id, SensitiveWordReq requset) {
        // The sensitive word is identified by an int id with a SensitiveWordReq body. putKeywords
        // below uses a String id and KeyWordRes instead.
        return httpApi.updateSensitiveWord(id,requset);
    }

    /**
     * 编辑关键词
     */
    public Single<DataResponse<Boolean>> putKeywords(String id, KeyWordRes requset) {
        // String id plus a KeyWordRes body.
        return httpApi.putKeywords(id,requset);
    }

    /**
     * 删除关键词
     */
    public Single<DataResponse<Boolean>> delKeywords(String id) {
        // Deletes by String id and returns a Boolean.
        return httpApi.delKeywords(id);
    }

    /***************************提醒************************************/

    /**
     * 获取群内的提醒信息
     * * * groupId
     * */
    public Single<DataResponse<DataPageResponse2<List<RemindersRes>>>> reminders(int sort,String groupId, int page, String keyword) {
        // Passes sort, groupId, page, the fixed page size 20, and keyword, in that order.
        return httpApi.reminders(sort,groupId,page,20,keyword);
    }

    /**
     * 创建提醒
     * */
    public Single<DataResponse<Boolean>> createReminders(RemindersRes requset) {
        // Creates a reminder with the RemindersRes type as the body.
        return httpApi.createReminders(requset);
    }

    /**
     * 获取人机校验信息
     * */
    public Single<DataResponse<RobotInfoRes>> robotInfo(String groupId) {
        // Reading and writing the robot check share the RobotInfoRes type, both keyed by groupId.
        return httpApi.robotInfo(groupId);
    }

    /**
     * 修改人机校验信息
     * */
    public Single<DataResponse<Boolean>> putRobotInfo(String groupId, RobotInfoRes requset) {
        // groupId travels outside the body, and the result is a Boolean.
        return httpApi.putRobotInfo(groupId,requset);
    }

    /**
     * 修改提醒
     * * * id
     * * @param requset
     * */
    public Single<DataResponse<Boolean>> putReminders(String id, RemindersRes requset) {
        // String id plus a RemindersRes body.
        return httpApi.putReminders(id,requset);
    }

    /**
     * 删除提醒
     * */
    public Single<DataResponse<Boolean>> delReminders(String id) {
        // Deletes by String id.
        return httpApi.delReminders(id);
    }

    /***************************通知************************************/

    public Single<DataResponse<DataPageResponse2<List<NotificationsRes>>>> notifications(int type,String groupId,int page) {
        // Passes type, groupId, page, and the fixed page size 20, with results in
        // DataPageResponse2.
        return httpApi.notifications(type, groupId,page,20);
    }

    public Single<DataResponse<Boolean>> createNotifications(NotificationsRes requset) {
        // Creation returns a Boolean, while putNotifications and delNotifications below return an
        // untyped Object.
        return httpApi.createNotifications(requset);
    }

    public Single<DataResponse<Object>> putNotifications(String id, NotificationsRes requset) {
        // String id plus a NotificationsRes body.
        return httpApi.putNotifications(id, requset);
    }

    public Single<DataResponse<Object>> delNotifications(String id) {
        // Deletes by String id with an untyped result.
        return httpApi.delNotifications(id);
    }

    /***************************话题************************************/
    /**
     * 获取群内都话题信息
     */
    public Single<DataResponse<WelcomeConfigRes>> welcomeConfig(int type, String groupId) {
        // type precedes groupId, matching the parameter order of this wrapper.
        return httpApi.welcomeConfig(type,groupId);
    }

    /**
     * 创建欢迎配置
     */
    public Single<DataResponse<Boolean>> postWelcomeConfig(WelcomeConfigRes requset) {
        // Creation returns a Boolean, while the update below returns an untyped Object.
        return httpApi.postWelcomeConfig(requset);
    }

    /**
     * 修改欢迎配置
     */
    public Single<DataResponse<Object>> putWelcomeConfig(String id, WelcomeConfigRes requset) {
        // String id plus a WelcomeConfigRes body.
        return httpApi.putWelcomeConfig(id,requset);
    }

    /******************************我的收藏***************************/
    /**
     * 获取我的收藏
     */
    public Single<DataResponse<DataPageBean<MyCollectionRes>>> collections(int page, String keyword) {
        // Fixed page size 20 between page and keyword.
        return httpApi.collections(page, 20, keyword);
    }

    /**
     * 创建收藏
     */
    public Single<DataResponse<Object>> postCollections(Map<String,Object> requset) {
        // Single-item creation from a free-form map. batchAddCollections takes a map as well, and
        // its batch shape is set by the caller.
        return httpApi.postCollections(requset);
    }

    /**
     * 批量收藏
     */
    public Single<DataResponse<Object>> batchAddCollections(Map<String,Object> requset) {
        // The batch payload travels as one map, with its structure defined by the caller.
        return httpApi.batchAddCollections(requset);
    }

    /**
     * 检查是否已存在
     */
    public Single<DataResponse<Boolean>> checkExist(String sourceId) {
        // The Boolean tells whether sourceId is already collected, so a duplicate can be detected
        // before postCollections is called.
        return httpApi.checkExist(sourceId);
    }

    /**
     * 删除收藏
     */
    public Single<DataResponse<Object>> delCollections(String id) {
        // Deletes a collection by String id.
        return httpApi.delCollections(id);
    }

    /**
     * 获取收藏详情
     */
    public Single<DataResponse<CollectionRes>> collectionsDetail(String id) {
        // Returns the CollectionRes for one String id.
        return httpApi.collectionsDetail(id);
    }

    /***************************U币************************************/
    /**
     * 获取账户信息
     */
    public Single<DataResponse<AccountInfoRes>> accountInfo() {
        // Takes no arguments and returns AccountInfoRes.
        return httpApi.accountInfo();
    }

    public Single<DataResponse<WithdrawalRulesRes>> withdrawalRules() {
        // Takes no arguments and returns the WithdrawalRulesRes.
        return httpApi.withdrawalRules();
    }

    public Single<DataResponse<RechargeOrderDesRes>> queryOrderInfo(String orderId) {
        // Looks up a single order's details by orderId.
        return httpApi.queryOrderInfo(orderId);
    }

    /***************************打赏************************************/
    /**
     * 获取打赏数据
     */
    public Single<DataResponse<DataPageBean<RewardRes>>> getRewardList(int type) {
        // No page number is passed. The wrapper sends only type and the literal 20, so every call
        // asks for the same slice.
        return httpApi.getRewardList(type,20);
    }

    /***
     * 果脯兑换
     */
    public Single<DataResponse<Object>> hsb2Gold(Map<String,String> requset) {
        // The map is typed String to String, so amounts and other values must already be strings.
        // gold2Hs and withdrawal below share this constraint.
        return httpApi.hsb2Gold(requset);
    }

    /*
     * 果脯提现
     */
    public Single<DataResponse<Object>> gold2Hs(Map<String,String> requset) {
        // String-only map, the same as hsb2Gold.
        return httpApi.gold2Hs(requset);
    }

    public Single<DataResponse<Object>> withdrawal(Map<String,String> requset) {
        // String-only map with an untyped result.
        return httpApi.withdrawal(requset);
    }

    /**
     * 果脯收益
     */
    public Single<DataResponse<DataPageBean<WithdrawRecordRes>>> withdrawalRecord(int type) {
        // Like getRewardList, this sends type and the literal 20 with no page number.
        return httpApi.withdrawalRecord(type,20);
    }

    /***************************个人自动回复************************************/
    /**
     * 获取自动回复配置
     */
    public Single<DataResponse<List<ReplyConfigRes>>> userReplyConfig() {
        // The wrapper's name differs from the HttpApi method it calls, getUserConfig.
        return httpApi.getUserConfig();
    }

    /**
     *
     *  用户配置自动回复
     */
    public Single<DataResponse<Object>> setUserReplyConfig(Map<String,Object> requset) {
        // Free-form map for the user's reply config.
        return httpApi.setUserReplyConfig(requset);
    }

    /**
     * 修改个人自动回复
     */
    public Single<DataResponse<Object>> putUserReplyConfig(String id, ReplyConfigRes requset) {
        // String id plus a ReplyConfigRes body.
        return httpApi.putUserReplyConfig(id,requset);
    }

    /**
     * 创建敏感词
     */

    public Single<DataResponse<Boolean>> createSensitiveWord(SensitiveWordReq requset) {
        // Creation takes a SensitiveWordReq, the same type updateSensitiveWord uses.
        return httpApi.createSensitiveWord(requset);
    }

    public Single<DataResponse<Boolean>> deleteSensitiveWord(String id) {
        // Deletion takes a String id, while updateSensitiveWord identifies the same kind of record
        // by an int id.
        return httpApi.deleteSensitiveWord(id);
    }

    /**
     * 检查群成员身份
     */
    public Single<DataResponse<Boolean>> checkGroupMemberStatus(String groupId) {
        // Boolean result for groupId.
        return httpApi.checkGroupMemberStatus(groupId);
    }

    public Single<DataResponse<Boolean>> hasPassword() {
        // The Boolean in the envelope says whether a password is set. No argument is sent.
        return httpApi.hasPassword();
    }

    public Single<DataResponse<Boolean>> checkToken(String token) {
        // The token to check is passed as an explicit argument.
        return httpApi.checkToken(token);
    }

    /*************************** 共同群资料************************************/
    public Single<DataResponse<Integer>> getFriendCommonGroupCount(String friendId) {
        // Returns only the count. getFriendCommonGroup below returns the groups themselves.
        return httpApi.getFriendCommonGroupCount(friendId);
    }

    /**
     * 设置好友备注
     */
    public Single<DataResponse<Integer>> updateFriendRemark(Map<String, Object> request) {
        // Free-form map, with the server's result typed Integer.
        return httpApi.updateFriendRemark(request);
    }

    /**
     * 共同群信息
     */
    public Single<DataResponse<List<CommonGroupRes>>> getFriendCommonGroup(String friendId) {
        // Unpaged list of CommonGroupRes for friendId.
        return httpApi.getFriendCommonGroup(friendId);
    }

    /**
     * 查询群发列表接口
     */
    public Single<DataResponse<GroupSendMsgReq>> getMessageList(int page, int type, int status) {
        // Puts the fixed page size 20 right after page, then type and status. The result is typed
        // GroupSendMsgReq.
        return httpApi.getMessageList(page, 20, type, status);
    }

    /**
     * 删除群发任务
     */
    public Single<DataResponse<Object>>  delMessageList(DelTaskReq req) {
        // Forwards the typed DelTaskReq unchanged.
        return httpApi.delMessageList(req);
    }

    /**
     * 设置群发策略
     */
    public Single<DataResponse<Object>> groupSendSwitch(TimeStateReq req) {
        // Forwards the typed TimeStateReq unchanged.
        return httpApi.groupSendSwitch(req);
    }


    /**
     * 管理员撤回消息
     */
    public Single<DataResponse<Object>> adminRevokeMsg(AdminRevokeMsgReq request) {
        // Forwards the typed AdminRevokeMsgReq unchanged.
        return httpApi.adminRevokeMsg(request);
    }

    /**
     * 获取聊天分组列表
     */
    public Single<DataResponse<String>> getChatGroupingList() {
        // The grouping list travels as a raw String in both directions. This call returns it and
        // saveChatGroupingList sends one back, so the caller owns its format and must save what it
        // parses.
        return httpApi.getChatGroupingList();
    }

    /**
     * 保存分组列表
     */
    public Single<DataResponse<Object>> saveChatGroupingList(String requestBody) {
        // The String argument is the whole request. No structure is checked here.
        return httpApi.saveChatGroupingList(requestBody);
    }

    /**
     * 获取系统公告
     */
    public Single<DataResponse<DataPageBean<SystemNoticeRes>>> getSystemNoticeList(int page) {
        // Sends the fixed page size 20 and the literal "Android" as the third argument.
        return httpApi.getSystemNoticeList(page, 20, "Android");
    }

    /**
     * 获取系统公告详情
     */
    public Single<DataResponse<SystemNoticeDetailsRes>> getSystemNoticeDetails(String id) {
        // Returns SystemNoticeDetailsRes for one String id.
        return httpApi.getSystemNoticeDetails(id);
    }

    /**
     * 获取系统消息、服务通知
     */
    public Single<DataResponse<DataPageBean<ServiceNoticeRes>>> getServiceNotice(int page) {
        // Uses a page size of 10, not the 20 used by most lists here.
        return httpApi.getServiceNotice(page, 10);
    }

    /**
     * 获取待处理的联盟通知(红点)
     */
    public Single<DataResponse<Integer>> getUnionNoticeCount() {
        // A single Integer count with no arguments.
        return httpApi.getUnionNoticeCount();
    }

    /**
     * 获取申请加入联盟通知
     */
    public Single<DataResponse<DataPageBean<ApplyAddUnionNoticeListRes>>> getApplyAddUnionList(int page) {
        // Fixed page size 20, with results in DataPageBean.
        return httpApi.getApplyAddUnionList(page, 20);
    }

    /**
     * 我加入的联盟 发起投稿时-判断是否允许成员投稿
     */
    public Single<DataResponse<List<JoinedUnionGroupRes>>> joinedUnionGroup(String groupId) {
        // Returns an unpaged list of JoinedUnionGroupRes for groupId.
        return httpApi.joinedUnionGroup(groupId);
    }

    /**
     * 退出联盟
     */
    public Single<DataResponse<Object>> exitUnion(Map<String, String> groupId) {
        // The parameter is a map of strings forwarded as the whole request.
        return httpApi.exitUnion(groupId);
    }

    /**
     * 判节群是否满了
     */
    public Single<DataResponse<GroupInfoStateRes>> queryGroupFullState(String groupId){
        // Returns GroupInfoStateRes for groupId.
        return httpApi.queryGroupFullState(groupId);
    }

    public Single<DataResponse<List<String>>> getBackupGroup(String groupId){
        // Returns a list of Strings for groupId.
        return httpApi.getBackupGroup(groupId);
    }

    public Single<DataResponse<String>> groupIdToImGroupId(String groupId){
        // Returns a String for the given groupId.
        return httpApi.groupIdToImGroupId(groupId);
    }

    public Single<DataResponse<Boolean>> userIsGroupBlack(String groupId,String userId){
        // groupId comes before userId here and in joinBackupGroup below. Both are Strings, so call
        // sites must keep the order.
        return httpApi.userIsGroupBlack(groupId, userId);
    }

    public Single<DataResponse<Object>> joinBackupGroup(String groupId, String userId){
        // Same groupId, userId order as userIsGroupBlack.
        return httpApi.joinBackupGroup(groupId, userId);
    }

    /**
     * 保存自动回复
     */
    public Single<DataResponse<Object>> savePersonAutoReply(Map<String,Object> name){
        // Free-form map, forwarded unchanged.
        return httpApi.savePersonAutoReply(name);
    }

    /**
     * 获取自动回复列表
     */
    public Single<DataResponse<List<PersonAutoKeywordReplyRes>>> getPersonAutoReplyList(){
        // Unpaged list with no arguments. getPersonAutoReply below fetches one entry by id.
        return httpApi.getPersonAutoReplyList();
    }

    /**
     * 获取自动回复
     */
    public Single<DataResponse<PersonAutoKeywordReplyRes>> getPersonAutoReply(String id){
        // One PersonAutoKeywordReplyRes by String id.
        return httpApi.getPersonAutoReply(id);
    }

    /**
     * 删除自动回复
     */
    public Single<DataResponse<Object>> delPersonAutoReply(String id){
        // Deletes by String id.
        return httpApi.delPersonAutoReply(id);
    }

    /**
     * 打开/关闭自动回复
     */
    public Single<DataResponse<Object>> personAutoReplyOpen(String id, String open){
        // open is a String, not a boolean, so the caller must send the exact text the server
        // expects.
        return httpApi.personAutoReplyOpen(id,open);
    }

    /**
     * 提交反馈
     */
    public Single<DataResponse<Object>> submitFeedBack(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.submitFeedBack(requset);
    }

    /**
     * 获取历史反馈
     */
    public Single<DataResponse<DataPageBean<FeedbackRecordRes>>> getFeedBackList(int page){
        // Fixed page size 20, with results in DataPageBean.
        return httpApi.getFeedBackList(page,20);
    }

    /**
     * 获取反馈详情
     */
    public Single<DataResponse<FeedbackRecordRes>> feedBackInfo(String id){
        // One FeedbackRecordRes by String id, the same type as the rows of getFeedBackList.
        return httpApi.feedBackInfo(id);
    }

    /**
     * 获取第三方绑定信息
     */
    public Single<DataResponse<List<ThreeBindInfoRes>>> getBindingThreeInfoList(){
        // Unpaged list with no arguments.
        return httpApi.getBindingThreeInfoList();
    }

    /**
     * 第三方绑定解绑
     */
    public Single<DataResponse<Boolean>> unbind(String type){
        // type names which binding to remove. The Boolean in the envelope reports the outcome.
        return httpApi.unbind(type);
    }

    /**
     * 第三方绑定
     */
    public Single<DataResponse<Object>> bindingThree(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.bindingThree(requset);
    }

    /**
     * 换绑手机号
     */
    public Single<DataResponse<Object>> changePhone(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.changePhone(requset);
    }


    public Single<DataResponse<String>> getInviteCode() {
        // Takes no arguments, and the code comes back as a String.
        return httpApi.getInviteCode();
    }

    /**
     * 上传登录设备信息接口
     */
    public Single<DataResponse<Object>> reportDeviceInfo(Map<String,Object> requset){
        // Free-form map describing the device, forwarded unchanged.
        return httpApi.reportDeviceInfo(requset);
    }


    /**
     *  获取设备列表接口
     */
    public Single<DataResponse<DataPageBean<DeviceInfoRes>>> getDeviceList(int page){
        // Fixed page size 20, with results in DataPageBean.
        return httpApi.getDeviceList(page, 20);
    }

    /**
     * 删除登录设备接口
     */
    public Single<DataResponse<Object>> delDevice(String deviceId){
        // Deletes by deviceId.
        return httpApi.delDevice(deviceId);
    }

    /***
     * 提交邀请码
     */
    public Single<DataResponse<Object>> bindingInvite(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.bindingInvite(requset);
    }


    /**
     *  检查App版本
     */
    public Single<DataResponse<AppVersionRes>> checkAppVersion(){
        // Always sends the literal lowercase "android". appLaunchState below sends the same value.
        return httpApi.checkAppVersion("android");
    }

    /**
     * 上传T-risk设备标识
     */
    public Single<DataResponse<Object>> reportTRiskToken(String trisk){
        // The device token is forwarded as a single String.
        return httpApi.reportTRiskToken(trisk);
    }

    /**
     * app启动判断是否继续
     */
    public Single<DataResponse<String>> appLaunchState(){
        // Always sends "android", and the result is a String.
        return httpApi.appLaunchState("android");
    }

    /**
     *  举报类型
     */
    public Single<DataResponse<List<ReportTypeRes>>> reportTypeList(){
        // Unpaged list with no arguments.
        return httpApi.reportTypeList();
    }

    /**
     *  提交举报
     */
    public Single<DataResponse<Object>> submitReport(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.submitReport(requset);
    }

    /**
     * 查询提交记录
     */
    public Single<DataResponse<DataPageBean<ReportRecordRes>>> reportRecord(int page){
        // Fixed page size 20, with results in DataPageBean.
        return httpApi.reportRecord(page,20);
    }

    /**
     * 注销用户
     */
    public Single<DataResponse<CancelAccountRes>> cancelAccount(Map<String,Object> requset){
        // Free-form map, and the result comes back as CancelAccountRes.
        return httpApi.cancelAccount(requset);
    }

    /**
     * 获取群成员消息
     */
    public Single<GroupMemberMsgListRes> getGroupMemberMsg(Map<String,Object> requset){
        // Returns GroupMemberMsgListRes directly, not wrapped in DataResponse. This is one of
        // three methods here without the envelope, so the usual DataResponse handling does not
        // apply.
        return httpApi.getGroupMemberMsg(requset);
    }


    /**
     * 内容审核
     */
    public Single<DataResponse<GroupMutedConfigRes>> getGroupMutedConfig(String groupId){
        // Always sends "3" as the second argument alongside groupId. Callers cannot choose that
        // value.
        return httpApi.getGroupMutedConfig(groupId,"3");
    }

    /**
     * 设置内容审核
     */
    public Single<DataResponse<Boolean>> setGroupMutedConfig(Map<String,Object> requset){
        // Free-form map, and the result is a Boolean.
        return httpApi.setGroupMutedConfig(requset);
    }

    /**
     * 查询圈子封面
     */
    public Single<DataResponse<CircleCoverRes>> queryCover(String userId){
        // Returns CircleCoverRes for userId.
        return httpApi.queryCover(userId);
    }

    /**
     * 设置圈子封面
     */
    public Single<DataResponse<Object>> setCover(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.setCover(requset);
    }

    /**
     * 发表动态
     */
    public Single<DataResponse<Object>> publishCircle(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.publishCircle(requset);
    }


    /**
     * 圈子置顶
     * @param circleId
     */
    public Single<DataResponse<Object>> circleTop(String circleId, Map<String,Object> requset){
        // circleId travels outside the map that carries the change.
        return httpApi.circleTop(circleId,requset);
    }

    /**
     * 删除自己的圈子
     */
    public Single<DataResponse<Object>> deleteCircle(String circleId){
        // Deletes by circleId.
        return httpApi.deleteCircle(circleId);
    }

    /**
     * 查询用户动态列表
     */
    public Single<DataResponse<CircleDynamicListRes>> circleDynamic(String userId, int page){
        // Sends only userId and page, with no page size from this side.
        return httpApi.circleDynamic(userId,page);
    }

    /**
     * 获取动态提示信息
     */
    public Single<DataResponse<CircleMsgTipsRes>> getCircleTipsMsgCount(){
        // Takes no arguments and returns CircleMsgTipsRes.
        return httpApi.getCircleTipsMsgCount();
    }

    /**
     * 查询关注/ 美景圈
     */
    public Single<DataResponse<FriendCircleRes>> friendCircleList(String userId,String type, int page){
        // type is a String here and sits between userId and page.
        return httpApi.friendCircleList(userId,type,page);
    }

    /**
     * 查询动态详情
     */
    public Single<DataResponse<CircleDynamicListRes.ItemsBean>> circleDetails(String circleId){
        // Returns one nested ItemsBean of CircleDynamicListRes, the same item type that
        // circleDynamic's list holds.
        return httpApi.circleDetails(circleId);
    }


    /**
     * 修改圈子可见度
     */
    public Single<DataResponse<Object>> changeVisible(String circleId,Map<String,Object> requset){
        // circleId outside the body, with the new visibility in the map.
        return httpApi.changeVisible(circleId,requset);
    }


    /**
     * 点赞
     */
    public Single<DataResponse<Object>> circleLike(Map<String,Object> requset){
        // Liking takes a free-form map, while circleDelLike below takes only an id.
        return httpApi.circleLike(requset);
    }

    /**
     * 取消点赞
     */
    public Single<DataResponse<Object>> circleDelLike(String id){
        // Removes a like by String id.
        return httpApi.circleDelLike(id);
    }

    /**
     * 发表评论
     */
    public Single<DataResponse<String>> circleComment(Map<String,Object> requset){
        // The comment's result is typed String.
        return httpApi.circleComment(requset);
    }

    /**
     * 删除评论
     * @param id
     */
    public Single<DataResponse<Object>> circleDelComment(String id){
        // Deletes a comment by String id.
        return httpApi.circleDelComment(id);
    }

    /**
     * 圈子互动通知
     */
    public Single<DataResponse<CircleMsgListRes>> circleInteractMsg(String userId, int page){
        // Passes userId and page, with no page size.
        return httpApi.circleInteractMsg(userId,page);
    }

    /**
     * 我的关注列表
     * @param userId
     */
    public Single<DataResponse<List<CircleFollowListRes>>> myFollowCircle(String userId){
        // Unpaged list of CircleFollowListRes for userId.
        return httpApi.myFollowCircle(userId);
    }

    /**
     * 关注圈子
     */
    public Single<DataResponse<Object>> addFollowCircle(Map<String,Object> requset){
        // Following takes a map, while cancelFollowCircle below takes only followUserId.
        return httpApi.addFollowCircle(requset);
    }

    /**
     * 取消关注
     */
    public Single<DataResponse<Object>> cancelFollowCircle(String followUserId){
        // Unfollows by followUserId.
        return httpApi.cancelFollowCircle(followUserId);
    }

    /**
     * 个人主页置顶动态列表
     * @param userId
     * @param type
     * @param page
     * @return
     */
    public Single<DataResponse<CircleTopListRes>> userTopCircle(String userId,String type,int page){
        // Passes userId, a String type, and page, in that order.
        return httpApi.userTopCircle(userId,type,page);
    }



    /**
     * 实名认证信息提交
     */
    public Single<DataResponse<Object>> realNameVerify(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.realNameVerify(requset);
    }

    /**
     * 查询实名认证信息
     */
    public Single<DataResponse<UserRealNameStatusRes>> queryRealNameStatus(Map<String,Object> requset){
        // This query also sends a map body and returns UserRealNameStatusRes.
        return httpApi.queryRealNameStatus(requset);
    }


    /**
     * 实名验证
     */
    public Single<DataResponse<Object>> realNameCheck(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.realNameCheck(requset);
    }

    /**
     * 判断是否需要做创建群的实名验证
     */
    public Single<DataResponse<CreateGroupCheckRealRes>> checkNeedRealName(){
        // Takes no arguments and returns CreateGroupCheckRealRes.
        return httpApi.checkNeedRealName();
    }

    /**
     *  查询果浆记录
     */
    public Single<GoldDetailsRecordRes> queryHsGoldRecord(int page){
        // Returns GoldDetailsRecordRes without the DataResponse envelope, with page size 10.
        // queryGoldRecord below has the same shape.
        return httpApi.queryHsGoldRecord(page,10);
    }

    /**
     * 查询U币记录
     */
    public Single<GoldDetailsRecordRes> queryGoldRecord(int page){
        // Same unwrapped GoldDetailsRecordRes and page size 10 as queryHsGoldRecord, but a
        // different endpoint.
        return httpApi.queryGoldRecord(page,10);
    }

    /**
     * 充值记录
     */
    public Single<DataResponse<DataPageBean<RechargeRecordRes>>> rechargeRecord(int payType, int page){
        // The literal 10 sits between payType and page, matching HttpApi.rechargeRecord's
        // parameter order. page and the literal are both int, so swapping them would still
        // compile.
        return httpApi.rechargeRecord(payType,10,page);
    }

    /**
     *获取发圈红点
     */
    public Single<DataResponse<Integer>> publishCount(){
        // A single Integer with no arguments.
        return httpApi.publishCount();
    }

    /**
     * 拉入黑名单信息
     */
    public Single<DataResponse<List<String>>> getTargetBlack(String keyword){
        // keyword is forwarded, and a list of Strings comes back.
        return httpApi.getTargetBlack(keyword);
    }

    /**
     * 是否打卡
     */
    public Single<DataResponse<GroupSignRes>> groupSignStatus(String groupId){
        // Returns GroupSignRes, the same type that groupSign below returns.
        return httpApi.groupSignStatus(groupId);
    }

    /**
     * 群活跃人数排名
     */
    public Single<DataResponse<List<GroupActiveUserRes>>> groupActiveRanking(String signGroup){
        // Unpaged list for signGroup.
        return httpApi.groupActiveRanking(signGroup);
    }


    /**
     * 签到
     */
    public Single<DataResponse<GroupSignRes>> groupSign(Map<String,Object> requset){
        // Free-form map, and the result is a GroupSignRes.
        return httpApi.groupSign(requset);
    }

    /**
     * 广告失败接口
     */
    public Single<DataResponse<Object>> RecordAdFailedCount(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.RecordAdFailedCount(requset);
    }


    /**
     * 商品分类列表
     */
    public Single<DataResponse<List<GoodsCategoryRes>>> GoodsCategory(){
        // Unpaged list with no arguments.
        return httpApi.GoodsCategory();
    }

    /**
     * 商品列表
     */
    public Single<DataResponse<DataPageBean<GoodsListItemRes>>> GoodsList(int page,int category){
        // category sits between page and the fixed page size 20.
        return httpApi.GoodsList(page,category,20);
    }

    public Single<DataResponse<GoodsInfoRes>> GoodsInfo(String goodsId){
        // Returns GoodsInfoRes for goodsId.
        return httpApi.GoodsInfo(goodsId);
    }

    /**
     * 获取默认收货地址
     */
    public Single<DataResponse<UserAddressRes>> userReceiveAddress(){
        // Takes no arguments and returns UserAddressRes.
        return httpApi.userReceiveAddress();
    }

    public Single<DataResponse<Object>> setReceiveAddress(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.setReceiveAddress(requset);
    }

    public Single<DataResponse<String>> exchangeGoods(String goodsId){
        // The exchange result is typed String.
        return httpApi.exchangeGoods(goodsId);
    }

    public Single<DataResponse<MallOrderInfoRes>> mallOrderInfo(String orderNo){
        // Returns MallOrderInfoRes for orderNo.
        return httpApi.mallOrderInfo(orderNo);
    }

    public Single<DataResponse<DataPageBean<MallOrderRecordItemRes>>> mallOrderList(int page){
        // Fixed page size 20, with results in DataPageBean.
        return httpApi.mallOrderList(page,20);
    }

    /**
     * 任务列表
     */
    public Single<DataResponse<List<TaskRes>>> taskList(){
        // Unpaged list with no arguments.
        return httpApi.taskList();
    }

    /**
     * 任务详情
     */
    public Single<DataResponse<TaskInfoRes>> taskInfo(String taskId){
        // Returns TaskInfoRes for taskId.
        return httpApi.taskInfo(taskId);
    }

    /**
     * 领餐补详情
     */
    public Single<DataResponse<FoodSubsidyInfoRes>> foodSubsidyInfo(){
        // Takes no arguments and returns FoodSubsidyInfoRes.
        return httpApi.foodSubsidyInfo();
    }

    /**
     * 领取签到详情
     */
    public Single<DataResponse<SignTaskInfoRes>> signTaskInfo(){
        // Takes no arguments and returns SignTaskInfoRes.
        return httpApi.signTaskInfo();
    }

    /**
     * 邀请步骤记录
     */
    public Single<DataResponse<TaskInviteRecordRes>> inviteTaskRecord(String taskId){
        // Returns TaskInviteRecordRes for taskId.
        return httpApi.inviteTaskRecord(taskId);
    }

    /**
     * 签到/去探索/打赏
     */
    public Single<DataResponse<String>> taskSign(Map<String,Object> requset){
        // Free-form map, and the result is a String.
        return httpApi.taskSign(requset);
    }

    /**
     * 领取餐补
     */
    public Single<DataResponse<ClaimFoodSubsidyRes>> claimFoodSubsidy(Map<String,Object> requset){
        // The wrapper is named claimFoodSubsidy, but it calls HttpApi.claimFoodSubsidyInfo.
        return httpApi.claimFoodSubsidyInfo(requset);
    }

    /**
     * 邀请步骤领取
     */
    public Single<DataResponse<String>> claimInviteReward(Map<String,Object> requset){
        // Free-form map, and the result is a String.
        return httpApi.claimInviteReward(requset);
    }

    /**
     * 领取新人奖励
     */
    public Single<DataResponse<String>> receiveNewcomerRewards(Map<String,Object> requset){
        // Free-form map, and the result is a String.
        return httpApi.receiveNewcomerRewards(requset);
    }

    public Single<DataResponse<String>> claimCallbackReward(@Body Map<String,Object> requset){
        // Forwards the map, and the result is a String, the same as claimNotCallbackReward below.
        return httpApi.claimCallbackReward(requset);
    }

    public Single<DataResponse<String>> claimNotCallbackReward(@Body Map<String,Object> requset){
        // Same map-in, String-out shape as claimCallbackReward, but a different endpoint.
        return httpApi.claimNotCallbackReward(requset);
    }

    /**
     * 查询教程视频
     */
    public Single<DataResponse<List<TutorialRes>>> queryVideoTutorial() {
        // Always sends two fixed "1" values, so callers cannot vary the query.
        return httpApi.queryVideoTutorial("1", "1");
    }


    public Single<DataResponse<String>> estimateExtraReward(Map<String,String> requset) {
        // Takes a String-only map, while claimExtraReward below takes a Map<String, Object>.
        return httpApi.estimateExtraReward(requset);
    }

    public Single<DataResponse<String>> claimExtraReward(Map<String,Object> requset) {
        // Object-valued map, and the result is a String.
        return httpApi.claimExtraReward(requset);
    }

    public Single<DataResponse<Boolean>> checkClaimStatus(String taskId,String dayNum){
        // taskId and dayNum are both Strings, forwarded in that order.
        return httpApi.checkClaimStatus(taskId, dayNum);
    }


    public Single<DataResponse<H5JumpLinksRes>> generateJumpLinks(String taskId){
        // Always sends "1" as the second argument after taskId.
        return httpApi.generateJumpLinks(taskId, "1");
    }

    /**
     * 自定义表情列表
     */
    public Single<DataResponse<List<CustomFaceRes>>> customFaceList(){
        // Unpaged list with no arguments.
        return httpApi.customFaceList();
    }

    /**
     * 上传自定义表情
     */
    public Single<DataResponse<Long>> uploadCustomFace(Map<String,Object> requset){
        // The server's result for the uploaded face is typed Long.
        return httpApi.uploadCustomFace(requset);
    }

    /**
     * 删除自定义表情
     */
    public Single<DataResponse<Object>> delCustomFace(String requset){
        // The single String argument is the whole request.
        return httpApi.delCustomFace(requset);
    }

    /**
     * 添加自定义表情接口
     */
    public Single<DataResponse<Object>> addCustomFace(String requset){
        // The single String argument is the whole request.
        return httpApi.addCustomFace(requset);
    }

    /**
     * 查询敏感词
     */
    public Single<DataResponse<List<String>>> querySensitiveKeyword(){
        // Returns the keywords as a plain list of Strings.
        return httpApi.querySensitiveKeyword();
    }

    /**
     * 敏感词落库
     */
    public Single<DataResponse<SensitiveReportRes>> reportSensitiveKeyword(Map<String,Object> requset){
        // Free-form map, and the result is a SensitiveReportRes.
        return httpApi.reportSensitiveKeyword(requset);
    }

    /**
     * 账户健康度
     */
    public  Single<DataResponse<AccountHealthAssessRes>> accountHealthAssess(){
        // Takes no arguments and returns AccountHealthAssessRes.
        return httpApi.accountHealthAssess();
    }

    /**
     * 查询注册码是否不可以创建群聊
     */
    public  Single<DataResponse<Boolean>> groupInviteCheck(Map<String,Object> requset){
        // Free-form map, and the result is a Boolean.
        return httpApi.groupInviteCheck(requset);
    }

    /**
     * 修改注册码状态为已创建群聊
     */
    public  Single<DataResponse<Object>> groupInviteMarkUse(Map<String,Object> requset){
        // Free-form map, forwarded unchanged.
        return httpApi.groupInviteMarkUse(requset);
    }


    /**
     * Runs once, from the static initializer of ourInstance, and builds both proxies from the same
     * HttpApi interface. Which proxy a method uses therefore decides only which Retrofit instance,
     * with its base URL and client settings, carries the request.
     */
    private CommonBiz() {
        // httpApi comes from getRetrofit(), the instance behind almost every call here.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
        // httpApi2 comes from getRetrofit2(), the instance used only by the WeChat OAuth calls and
        // the uploads.
        httpApi2 = ApiClient.getInstance().getRetrofit2().create(HttpApi.class);
    }


}
