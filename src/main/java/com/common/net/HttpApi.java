/*
 * Declares the Retrofit client for the app's backend, covering login, friends, groups, alliances,
 * moments posts, the mall, rewards, VIP, payments and the group robot. Retrofit builds the
 * implementation at runtime: each method's HTTP annotation, relative path and @Path, @Query or
 * @Body parameters become one request against the base URL of the Retrofit instance that creates
 * it, while @Url methods call an absolute address instead. Each call returns an RxJava 2 Single,
 * which sends nothing until subscribed, so that instance needs an RxJava 2 call adapter plus
 * converters for the bodies. Most results come wrapped in DataResponse, with paged lists inside
 * DataPageBean, DataPageResponse or DataPageResponse2.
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit 服务接口定义
 * 统一管理所有 HTTP API 请求
 */
public interface HttpApi {

    // ==================== 文件上传 ====================
    @Multipart
    @POST
    Single<DataResponse<Object>> uploadFile(@Url String url,
                                              @Part("name") RequestBody name,
                                              @Part("key") RequestBody key,
                                              @Part("OSSAccessKeyId") RequestBody ossAccessKeyId,
                                              @Part("policy") RequestBody policy,
                                              @Part("Signature") RequestBody Signature,
                                              @Part MultipartBody.Part file,
                                              @Part("success_action_status") RequestBody successActionStatus);

    /**
     * Builds a multipart POST to an absolute upload address given at call time, with the same
     * parameters as uploadFile. The named parts become form fields called name, key,
     * OSSAccessKeyId, policy, Signature and success_action_status, each from a RequestBody the
     * caller builds. The file part has no name in its annotation, so the caller's
     * MultipartBody.Part must set its own field name and filename. Retrofit writes the parts in
     * parameter order, so the file goes before success_action_status, and reordering the
     * parameters changes the request body. The reply is parsed as DataResponse<Object>, so callers
     * get no typed upload result.
     */
    @Multipart
    @POST
    Single<DataResponse<Object>> uploadImage(@Url String url,
                                               @Part("name") RequestBody name,
                                               @Part("key") RequestBody key,
                                               @Part("OSSAccessKeyId") RequestBody ossAccessKeyId,
                                               @Part("policy") RequestBody policy,
                                               @Part("Signature") RequestBody Signature,
                                               @Part MultipartBody.Part file,
                                               @Part("success_action_status") RequestBody successActionStatus);

    // ==================== 账户相关 ====================

    /**
     * 发送短信验证码
     */
    @GET("api/sms/sendSms")
    Single<DataResponse<Object>> sendSms(@Query("mobile") String mobile,
                                          @Query("smsType") String smsType);

    /**
     * 手机号注册
     */
    @POST("api/auth/register")
    Single<DataResponse<TokenRes>> register(@Body RegisterReq registerReq);

    /**
     * 登录
     */
    @POST("api/auth/login")
    Single<DataResponse<TokenRes>> phoneLogin(@Body LoginReq req);

    /**
     * 本机号码一键登录
     */
    @POST("api/auth/phoneAuthLogin")
    Single<DataResponse<TokenRes>> phoneOneLogin(@Body Map<String, Object> body);

    /**
     * 三方登录
     */
    @POST("api/auth/v2/thirdlogin")
    Single<DataResponse<TokenRes>> thirdLogin(@Body ThirdLoginReq req);

    /**
     * 三方登录绑定手机号
     */
    @POST("api/auth/v2/thirdlogin/bindphone")
    Single<DataResponse<TokenRes>> bindingPhone(@Body ThirdLoginReq req);

    /**
     * 校验验证码
     */
    @GET("api/sms/checkSms")
    Single<DataResponse<Boolean>> checkSms(@Query("mobile") String mobile,
                                             @Query("smsCode") String smsCode,
                                             @Query("smsType") String smsType);

    /**
     * 手机号验证码登录
     */
    @POST("api/auth/mobile")
    Single<DataResponse<TokenRes>> mobile(@Body SmsLoginReq smsLoginReq);

    /**
     * 验证令牌
     */
    @POST("api/auth/token/validate")
    Single<DataResponse<Boolean>> checkToken(@Query("token") String token);

    /**
     * 上报风险控制令牌
     */
    @GET("api/user/risk")
    Single<DataResponse<Object>> reportTRiskToken(@Query("riskToken") String riskToken);

    // ==================== 微信相关 ====================

    /**
     * 获取微信Token
     */
    @GET
    Single<DataResponse<String>> getWxAccessToken(@Url String token);

    /**
     * 获取微信用户信息
     */
    @GET
    Single<DataResponse<String>> getWxUserInfo(@Url String token);

    // ==================== 三方绑定 ====================

    /**
     * 获取绑定三方列表
     */
    @GET("api/user/third-party/list")
    Single<DataResponse<List<ThreeBindInfoRes>>> getBindingThreeInfoList();

    /**
     * 绑定三方
     */
    @POST("api/user/third-party/bind")
    Single<DataResponse<Object>> bindingThree(@Body Map<String, Object> map);

    /**
     * 解绑三方
     */
    @POST("api/user/third-party/unbind/{bindId}")
    Single<DataResponse<Boolean>> unbind(@Path("bindId") String bindId);

    // ==================== 邀请码 ====================

    /**
     * 绑定邀请码
     */
    @POST("api/user/invitation/create")
    Single<DataResponse<Object>> bindingInvite(@Body Map<String, Object> map);

    /**
     * 我的邀请码
     */
    @GET("api/user/invitation/myCode")
    Single<DataResponse<String>> getInviteCode();

    // ==================== 聊天分组 ====================

    /**
     * 保存聊天分组到后端
     */
    @POST("api/user/setChatGroup")
    Single<DataResponse<Object>> saveChatGroupingList(@Query("chatGroup") String chatGroup);

    /**
     * 获取聊天分组
     */
    @GET("api/user/chatGroup")
    Single<DataResponse<String>> getChatGroupingList();

    /**
     * 商品列表
     */
    @GET("api/mall/product")
    Single<DataResponse<DataPageBean<GoodsListItemRes>>> GoodsList(@Query("categoryId") int categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 商品详情
     */
    @GET("api/mall/product/{id}")
    Single<DataResponse<GoodsInfoRes>> GoodsInfo(@Path("id") String id);

    /**
     * 商品分类列表
     */
    @GET("api/mall/category")
    Single<DataResponse<List<GoodsCategoryRes>>> GoodsCategory();

    /**
     * 兑换商品
     */
    @GET("api/mall/order/exchange/{id}")
    Single<DataResponse<String>> exchangeGoods(@Path("id") String id);

    /**
     * 订单详情
     */
    @GET("api/mall/order/{id}")
    Single<DataResponse<MallOrderInfoRes>> mallOrderInfo(@Path("id") String id);

    /**
     * 订单列表
     */
    @GET("api/mall/order")
    Single<DataResponse<DataPageBean<MallOrderRecordItemRes>>> mallOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 设置收货地址
     */
    @POST("api/mall/order/userAddress/set")
    Single<DataResponse<Object>> setReceiveAddress(@Body Map<String, Object> body);

    /**
     * 获取收货地址
     */
    @GET("api/mall/order/userAddress")
    Single<DataResponse<UserAddressRes>> userReceiveAddress();

    /**
     * 获取群发消息列表
     */
    @GET("api/message/masslist")
    Single<DataResponse<GroupSendMsgReq>> getMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sendStatus") int sendStatus, @Query("scheduledSend") int scheduledSend);

    /**
     * 删除群发消息
     */
    @POST("api/message/delTask")
    Single<DataResponse<Object>> delMessageList(@Body DelTaskReq req);

    /**
     * 设置群发消息定时
     */
    @POST("api/message/addTimeSend")
    Single<DataResponse<Object>> addTimeSend(@Body AddTimeSendReq sendMsgReq);

    /**
     * 修改群发消息定时
     */
    @POST("api/message/updateTimeSend")
    Single<DataResponse<Object>> updateTimeSend(@Body AddTimeSendReq sendMsgReq);

    /**
     * 设置群发消息开关
     */
    @POST("api/message/timeState")
    Single<DataResponse<Object>> groupSendSwitch(@Body TimeStateReq req);

    /**
     * 联盟删除群
     */
    @POST("api/alliance/groupdel")
    Single<DataResponse<Object>> groupdel(@Body GroupDelReq req);

    /**
     * 判断是否在群黑名单中
     */
    @GET("api/group/isGroupBlack")
    Single<DataResponse<Boolean>> userIsGroupBlack(@Query("groupId") String groupId, @Query("userId") String userId);

    /**
     * 群主拉黑用户
     */
    @POST("api/group/addUserBlack")
    Single<DataResponse<Object>> addUserBlack(@Body GroupBlackReq req);

    /**
     * 群主移除黑名单
     */
    @POST("api/group/delUserBlack")
    Single<DataResponse<Object>> delUserBlack(@Body GroupBlackReq req);

    /**
     * 群主获取群黑名单
     */
    @GET("api/group/blacklist")
    Single<DataResponse<DataPageResponse<List<MyBlackRes>>>> blacklist(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("groupId") String groupId);


    /**
     * 修改好友备注
     */
    @POST("api/friends/remark/update")
    Single<DataResponse<Integer>> updateFriendRemark(@Body Map<String, Object> body);

    /**
     * 申请注销账号
     */
    @POST("api/user/cancel/request")
    Single<DataResponse<CancelAccountRes>> cancelAccount(@Body Map<String, Object> body);

    /**
     * 退出联盟
     */
    @POST("api/alliance/groupquit")
    Single<DataResponse<Object>> exitUnion(@Body Map<String, String> body);

    /**
     * 重置密码
     */
    @POST("api/auth/resetpass")
    Single<DataResponse<Object>> resetPass(@Body ResetPassReq resetPassReq);

    /**
     * 查询用户信息
     */
    @GET("api/user/info")
    Single<DataResponse<UserResponse>> userInfo();

    /**
     * 修改用户信息
     */
    @POST("api/user/edit")
    Single<DataResponse<Object>> editUserInfo(@Body Map<String, Object> body);

    /**
     * 更换手机号
     */
    @POST("api/user/changePhone")
    Single<DataResponse<Object>> changePhone(@Body Map<String, Object> body);

    /**
     * 查询群信息
     */
    @GET("api/group/groupInfo/{id}")
    Single<DataResponse<GroupInfoRes>> getGroupInfo(@Path("id") String id);

    /**
     * 获取群配置
     */
    @GET("api/group/config")
    Single<DataResponse<List<GroupConfigRes>>> getGroupConfig(@Query("groupId") String groupId);

    /**
     * 设置群配置
     */
    @POST("api/group/config/set")
    Single<DataResponse<Object>> setGroupConfig(@Body Map<String, String> body);

    /**
     * 群主查看用户符合条件的消息
     */
    @POST("api/group/viewUserMessages")
    Single<GroupMemberMsgListRes> getGroupMemberMsg(@Body Map<String, Object> body);

    /**
     * 用户获取默认设置
     */
    @GET("api/user/self/config/")
    Single<DataResponse<List<ReplyConfigRes>>> getUserConfig();

    /**
     * 用户设置默认设置
     */
    @POST("api/user/self/config/set")
    Single<DataResponse<Object>> setUserReplyConfig(@Body Map<String, Object> body);

    /**
     * 根据key获取系统配置
     */
    @GET("api/system/config/value/{configKey}")
    Single<DataResponse<Object>> getSystemConfig(@Path("configKey") String configKey);

    /**
     * 根据key获取用户设置
     */
    @GET("api/user/self/config/{configKey}")
    Single<DataResponse<Object>> postUserReplyConfig(@Path("configKey") String configKey);

    /**
     * 圈子关注列表
     */
    @GET("api/moments/follow/list")
    Single<DataResponse<List<CircleFollowListRes>>> myFollowCircle(@Query("targetId") String targetId);

    /**
     * 群周活跃排行
     */
    @GET("api/group/activity/week/top")
    Single<DataResponse<List<GroupActiveUserRes>>> groupActiveRanking(@Query("groupId") String groupId);

    /**
     * 签到状态
     */
    @GET("api/group/activity/sign/status")
    Single<DataResponse<GroupSignRes>> groupSignStatus(@Query("groupId") String groupId);

    /**
     * 去签到
     */
    @POST("api/group/activity/sign")
    Single<DataResponse<GroupSignRes>> groupSign(@Body Map<String, Object> body);


    // ==================== 资金兑换 ====================

    /**
     * 余额兑换
     */
    @POST("api/user/account/exchange/coin2gold")
    Single<DataResponse<Object>> hsb2Gold(@Body Map<String, String> body);

    /**
     * 积分兑换
     */
    @POST("api/user/account/exchange/gold2coin")
    Single<DataResponse<Object>> gold2Hs(@Body Map<String, String> body);

    /**
     * hs余额明细
     */
    @GET("api/user/account/coin/logs")
    Single<GoldDetailsRecordRes> queryHsGoldRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 上报广告失败记录
     */
    @POST("api/incentive/ad/browse")
    Single<DataResponse<Object>> RecordAdFailedCount(@Body Map<String, Object> body);

    /**
     * 联盟群统计
     */
    @GET("api/alliance/groupreport")
    Single<DataResponse<MyUnionStatisticsRes>> groupreport(@Query("allianceId") String allianceId);

    /**
     * 我加入的联盟
     */
    @GET("api/alliance/myJoinedAllianceList")
    Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> myJoinedUnionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 我管理的联盟
     */
    @GET("api/alliance/myManageAllianceList")
    Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> manageUnionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 我创建的联盟
     */
    @GET("api/alliance/owerlist")
    Single<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>> owerlist(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 联盟内群列表，type 为列表类型
     */
    @GET("api/alliance/groupList/{type}")
    Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> groupList(@Path("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("allianceId") String allianceId, @Query("key") String key);

    /**
     * 历史审核列表
     */
    @GET("api/alliance/hisAuditsList")
    Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> hisAuditsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("allianceId") String allianceId);

    /**
     * 推荐联盟
     */
    @GET("api/alliance/recommend")
    Single<DataResponse<List<MyGroupUnionRes>>> allianceRecommend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchKey") String searchKey);

    /**
     * 推荐联盟
     */
    @GET("api/alliance/recommend")
    Single<DataResponse<List<MyGroupUnionRes>>> recommend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchKey") String searchKey);

    /**
     * 搜索联盟
     */
    @GET("api/alliance/search")
    Single<DataResponse<List<MyGroupUnionRes>>> searchUnion(@Query("searchParam") String searchParam);


    /**
     * 通过群id搜索群
     */
    @GET("api/alliance/searchByGroupId")
    Single<DataResponse<MyGroupInUnionRes1>> searchByGroupId(@Query("groupId") String groupId);

    /**
     * 查看待审核列表
     */
    @GET("api/alliance/pendApplyList")
    Single<DataResponse<DataPageResponse<List<MyGroupInUnionRes>>>> pendApplyListById(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("allianceId") String allianceId);

    /**
     * 联盟审核
     */
    @POST("api/alliance/auditgroup")
    Single<DataResponse<Object>> auditGroup(@Body Map<String, Object> body);

    /**
     * 保存自动回复
     */
    @POST("api/user/keyReply/set")
    Single<DataResponse<Object>> savePersonAutoReply(@Body Map<String, Object> body);

    /**
     * 查询自动回复详情
     */
    @GET("api/user/keyReply/get/{id}")
    Single<DataResponse<PersonAutoKeywordReplyRes>> getPersonAutoReply(@Path("id") String id);

    /**
     * 查询自动回复列表
     */
    @GET("api/user/keyReply/get")
    Single<DataResponse<List<PersonAutoKeywordReplyRes>>> getPersonAutoReplyList();

    /**
     * 删除自动回复
     */
    @GET("api/user/keyReply/del/{id}")
    Single<DataResponse<Object>> delPersonAutoReply(@Path("id") String id);

    /**
     * 切换自动回复状态
     */
    @PUT("api/user/keyReply/status/{id}/{status}")
    Single<DataResponse<Object>> personAutoReplyOpen(@Path("id") String id, @Path("status") String status);

    /**
     * 朋友圈
     */
    @GET("api/moments/post/feed")
    Single<DataResponse<CircleDynamicListRes>> circleDynamic(@Query("cursor") String cursor, @Query("pageSize") int pageSize);

    /**
     * 获取用户详情
     */
    @GET("api/user/userInfo")
    Single<DataResponse<UserResponse>> userInfo(@Query("suserId") String suserId);

    /**
     * 发布圈子动态
     */
    @POST("api/moments/post")
    Single<DataResponse<Object>> publishCircle(@Body Map<String, Object> body);

    /**
     * 今日剩余可发布次数
     */
    @GET("api/moments/post/remain-today")
    Single<DataResponse<Integer>> publishCount();

    /**
     * 查询详情
     */
    @GET("api/moments/post/{id}")
    Single<DataResponse<CircleDynamicListRes.ItemsBean>> circleDetails(@Path("id") String id);

    /**
     * 圈子置顶
     */
    @PUT("api/moments/post/{id}/top")
    Single<DataResponse<Object>> circleTop(@Path("id") String id, @Body Map<String, Object> body);

    /**
     * 圈子点赞
     */
    @POST("api/moments/like")
    Single<DataResponse<Object>> circleLike(@Body Map<String, Object> body);

    /**
     * 圈子取消点赞
     */
    @DELETE("api/moments/like/{id}")
    Single<DataResponse<Object>> circleDelLike(@Path("id") String id);

    /**
     * 圈子评论
     */
    @POST("api/moments/comment")
    Single<DataResponse<String>> circleComment(@Body Map<String, Object> body);

    /**
     * 圈子删除评论
     */
    @DELETE("api/moments/comment/{id}")
    Single<DataResponse<Object>> circleDelComment(@Path("id") String id);

    /**
     * 修改个人信息
     */
    @POST("api/user/edit")
    Single<DataResponse<Object>> userEdit(@Body UserResponse userResponse);

    /**
     * 校验群邀请
     */
    @POST("api/group/invite/check")
    Single<DataResponse<Boolean>> groupInviteCheck(@Body Map<String, Object> body);

    /**
     * 举报
     */
    @POST("api/user/report/submit")
    Single<DataResponse<Object>> submitReport(@Body Map<String, Object> body);

    /**
     * 我的举报记录
     */
    @GET("api/user/report/my-reports")
    Single<DataResponse<DataPageBean<ReportRecordRes>>> reportRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 使用邀请链接
     */
    @POST("api/group/invite/use")
    Single<DataResponse<Object>> groupInviteMarkUse(@Body Map<String, Object> body);

    /**
     * 获取好友申请通知
     */
    @GET("api/friend/newfriendslist")
    Single<DataResponse<DataPageResponse<List<NewFriendRes>>>> newFriendsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 申请好友
     */
    @POST("api/friend/apply")
    Single<DataResponse<Object>> apply(@Body FriendApplyReq applyReq);

    /**
     * 是否已设置密码
     */
    @GET("api/user/hasPassword")
    Single<DataResponse<Boolean>> hasPassword();

    /**
     * 设置密码
     */
    @POST("api/user/setPassword")
    Single<DataResponse<Object>> userSetPassword(@Body Map<String, String> body);

    /**
     * 联盟邀请入群
     */
    @POST("api/alliance/invitejoin")
    Single<DataResponse<Object>> inviteJoin(@Body InviteJoinReq inviteJoinReq);

    /**
     * 群退出联盟
     */
    @POST("api/alliance/groupquit")
    Single<DataResponse<Object>> groupQuit(@Body GroupQuitReq groupQuitReq);

    /**
     * 圈子添加关注
     */
    @POST("api/moments/follow")
    Single<DataResponse<Object>> addFollowCircle(@Body Map<String, Object> body);

    /**
     * 圈子取消关注
     */
    @DELETE("api/moments/follow/{id}")
    Single<DataResponse<Object>> cancelFollowCircle(@Path("id") String id);

    /**
     * 批量查询号码
     */
    @POST("api/user/batchHsNo")
    Single<DataResponse<List<BatchHsNoRes>>> batchHsNo(@Body BatchHsNoReq req);

    /**
     * 收藏表情
     */
    @GET("api/emoji/favor/{id}")
    Single<DataResponse<Object>> addCustomFace(@Path("id") String id);

    /**
     * 创建表情
     */
    @POST("api/emoji/create")
    Single<DataResponse<Long>> uploadCustomFace(@Body Map<String, Object> body);

    /**
     * 自定义表情列表
     */
    @GET("api/emoji")
    Single<DataResponse<List<CustomFaceRes>>> customFaceList();

    /**
     * 删除自定义表情
     */
    @GET("api/emoji/del/{id}")
    Single<DataResponse<Object>> delCustomFace(@Path("id") String id);

    /**
     * 工单列表
     */
    @GET("api/feedback")
    Single<DataResponse<DataPageBean<FeedbackRecordRes>>> getFeedBackList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 工单详情
     */
    @GET("api/feedback/{id}")
    Single<DataResponse<FeedbackRecordRes>> feedBackInfo(@Path("id") String id);

    /**
     * 新增工单
     */
    @POST("api/feedback")
    Single<DataResponse<Object>> submitFeedBack(@Body Map<String, Object> body);

    /**
     * 获取联盟申请通知
     */
    @GET("api/alliance/notice/alliancesV2")
    Single<DataResponse<DataPageBean<ApplyAddUnionNoticeListRes>>> getApplyAddUnionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 联盟通知数量
     */
    @GET("api/alliance/notice/count")
    Single<DataResponse<Integer>> getUnionNoticeCount();

    /**
     * 好友列表
     */
    @GET("api/friend/friendslist")
    Single<DataResponse<DataPageResponse<List<FriendResponse>>>> friendslist(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("groupId") String groupId);

    /**
     * 是否是群成员
     */
    @GET("api/group/isMember/{imGroupId}")
    Single<DataResponse<Boolean>> checkGroupMemberStatus(@Path("imGroupId") String imGroupId);

    /**
     * 处理好友申请
     */
    @POST("api/friend/applyState")
    Single<DataResponse<Object>> applyState(@Body ApplyStateReq applyStateReq);

    /**
     * 获取好友申请记录
     */
    @GET("api/friend/apply-records/all")
    Single<DataResponse<DataPageBean<FriendApplyRes>>> getFriendApply(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取通知
     */
    @GET("api/notices")
    Single<DataResponse<DataPageBean<SystemNoticeRes>>> getSystemNoticeList(@Query("page") int page, @Query("size") int size, @Query("operateSystem") String operateSystem);

    /**
     * 获取通知详情
     */
    @GET("api/notices/{id}")
    Single<DataResponse<SystemNoticeDetailsRes>> getSystemNoticeDetails(@Path("id") String id);

    /**
     * 联盟添加群
     */
    @POST("api/alliance/groupadd")
    Single<DataResponse<Integer>> allianceGroupAdd(@Body AllianceGroupAddReq allianceGroupAddReq);

    /**
     * 获取后备群id
     */
    @GET("api/group/usableBackupGroup")
    Single<DataResponse<List<String>>> getBackupGroup(@Query("groupId") String groupId);

    /**
     * 加入后备群
     */
    @GET("api/group/joinBackupGroup")
    Single<DataResponse<Object>> joinBackupGroup(@Query("groupId") String groupId, @Query("userId") String userId);

    /**
     * 账户信息
     */
    @GET("api/user/account/info")
    Single<DataResponse<AccountInfoRes>> accountInfo();

    /**
     * 生成推广跳转链接
     */
    @GET("api/ad/task/promote/{id}")
    Single<DataResponse<H5JumpLinksRes>> generateJumpLinks(@Path("id") String id, @Query("deviceType") String deviceType);

    /**
     * 积分兑换号码
     */
    @POST("api/product/premiumNumber/purchase")
    Single<DataResponse<String>> buyNum(@Body Map<String, Object> body);

    /**
     * 使用号码
     */
    @POST("api/product/premiumNumber/use")
    Single<DataResponse<Object>> useNumber(@Body Map<String, Object> body);

    /**
     * 我的号码列表
     */
    @GET("api/product/myPremiumNumber/{type}")
    Single<DataResponse<List<MyNumberRes>>> queryMyNumber(@Path("type") int type);


    /**
     * 号码列表
     */
    @GET("api/product/premiumNumber/{category}")
    Single<DataResponse<DataPageBean<HsNumBeanRes>>> premiumNumber(@Path("category") int category, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 搜索号码
     */
    @GET("api/product/premiumNumber/{type}/{key}")
    Single<DataResponse<List<HsNumBeanRes>>> searchPremiumNumber(@Path("type") int type, @Path("key") String key);

    /**
     * 批量收藏消息
     */
    @POST("api/user/batchCollections")
    Single<DataResponse<Object>> batchAddCollections(@Body Map<String, Object> body);

    /**
     * 单个收藏消息
     */
    @POST("api/user/collections")
    Single<DataResponse<Object>> postCollections(@Body Map<String, Object> body);

    /**
     * 判断消息是否收藏
     */
    @GET("api/user/collections/exist/{uniqueKey}")
    Single<DataResponse<Boolean>> checkExist(@Path("uniqueKey") String uniqueKey);

    /**
     * 获取收藏列表，msgType 为收藏类型
     */
    @GET("api/user/collections")
    Single<DataResponse<DataPageBean<MyCollectionRes>>> collections(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("msgType") String msgType);

    /**
     * 获取收藏详情
     */
    @DELETE("api/user/collections/{id}")
    Single<DataResponse<CollectionRes>> collectionsDetail(@Path("id") String id);

    /**
     * 删除收藏
     */
    @DELETE("api/user/collections/{id}")
    Single<DataResponse<Object>> delCollections(@Path("id") String id);

    /**
     * 举报类型列表
     */
    @GET("api/user/report/categories")
    Single<DataResponse<List<ReportTypeRes>>> reportTypeList();

    /**
     * 管理员撤回群消息
     */
    @POST("api/group/recallGroupMsg")
    Single<DataResponse<Object>> adminRevokeMsg(@Body AdminRevokeMsgReq adminRevokeMsgReq);

    /**
     * 根据联盟编号获取广播配置
     */
    @GET("api/alliance/broadcast/{allianceNo}/broadcastConfig")
    Single<DataResponse<BroadcastConfigRes>> getBroadcastConfig(@Path("allianceNo") String allianceNo);

    /**
     * 编辑广播配置
     */
    @PUT("api/alliance/broadcast/broadcastConfig/{id}")
    Single<DataResponse<Object>> putBroadcastConfig(@Path("id") String id, @Body BroadcastConfigRes broadcastConfigRes);

    /**
     * 课程列表
     */
    @GET("api/alliance/broadcast/{allianceNo}/courses")
    Single<DataResponse<CourseListRes>> courses(@Path("allianceNo") String allianceNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 编辑课程
     */
    @PUT("api/alliance/broadcast/courses/{id}")
    Single<DataResponse<Object>> putCourses(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * 删除课程
     */
    @DELETE("api/alliance/broadcast/courses/{id}")
    Single<DataResponse<Object>> delCourses(@Path("id") int id, @Query("allianceId") String allianceId);

    /**
     * 新增课程
     */
    @POST("api/alliance/broadcast/courses")
    Single<DataResponse<Object>> addCourses(@Body Map<String, Object> body);

    /**
     * 教学集合
     */
    @GET("api/media/resources")
    Single<DataResponse<List<TutorialRes>>> queryVideoTutorial(@Query("bizType") String bizType, @Query("mediaType") String mediaType);

    /**
     * 检查App版本
     */
    @GET("api/app/version/latest")
    Single<DataResponse<AppVersionRes>> checkAppVersion(@Query("device") String device);

    /**
     * 应用商店上架状态
     */
    @GET("api/app/version/store-status")
    Single<DataResponse<String>> appLaunchState(@Query("device") String device);

    /**
     * 删除圈子动态
     */
    @DELETE("api/moments/post/{id}")
    Single<DataResponse<Object>> deleteCircle(@Path("id") String id);

    /**
     * 设备列表
     */
    @GET("api/user/device/list")
    Single<DataResponse<DataPageBean<DeviceInfoRes>>> getDeviceList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 任务列表
     */
    @GET("api/ad/task/list")
    Single<DataResponse<List<TaskRes>>> taskList();

    /**
     * 切换圈子可见
     */
    @PUT("api/moments/post/{postId}/visibility")
    Single<DataResponse<Object>> changeVisible(@Path("postId") String postId, @Body Map<String, Object> body);

    /**
     * 删除设备
     */
    @DELETE("api/user/device/{id}")
    Single<DataResponse<Object>> delDevice(@Path("id") String id);

    /**
     * 每日签到
     */
    @POST("api/ad/checkin/claim")
    Single<DataResponse<String>> taskSign(@Body Map<String, Object> body);

    /**
     * 上报设备信息
     */
    @POST("api/user/device/report")
    Single<DataResponse<Object>> reportDeviceInfo(@Body Map<String, Object> body);

    /**
     * 实名认证
     */
    @POST("api/user/realname/verify")
    Single<DataResponse<Object>> realNameVerify(@Body Map<String, Object> body);

    /**
     * 实名检查
     */
    @POST("api/user/realname/check")
    Single<DataResponse<Object>> realNameCheck(@Body Map<String, Object> body);

    /**
     * 获取查询任务详情
     */
    @GET("api/ad/task/detail/{id}")
    Single<DataResponse<TaskInfoRes>> taskInfo(@Path("id") String id);

    /**
     * 当前签到信息
     */
    @GET("api/ad/checkin/current")
    Single<DataResponse<SignTaskInfoRes>> signTaskInfo();

    /**
     * 开通会员
     */
    @POST("api/vip/open/v2")
    Single<DataResponse<OpenVipRes>> vipOpen(@Body Map<String, Object> body);

    /**
     * 获取会员详情
     */
    @GET("api/vip/info")
    Single<DataResponse<VipInfoRes>> getVipInfo();

    /**
     * 会员套餐
     */
    @GET("api/vip/packages")
    Single<DataResponse<List<VipPackagesRes>>> vipPackages();

    /**
     * 获取oss信息
     */
    @POST("api/oss/policy")
    Single<DataResponse<OssPolicyRes>> ossPolicy();

    /**
     * 注册时获取oss信息
     */
    @POST("api/oss/register/policy")
    Single<DataResponse<OssPolicyRes>> registerOssPolicy(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * 预览待领取的积分
     */
    @POST("api/ad/reward/estimate/preview")
    Single<DataResponse<String>> estimateExtraReward(@Body Map<String, String> map);

    /**
     * 领取额外奖励
     */
    @POST("api/ad/reward/estimate/extra/claim")
    Single<DataResponse<String>> claimExtraReward(@Body Map<String, Object> map);

    /**
     * 领取奖励无需回调
     */
    @POST("api/ad/reward/browse/claim")
    Single<DataResponse<String>> claimNotCallbackReward(@Body Map<String, Object> map);

    /**
     * 领取新人奖励
     */
    @POST("api/ad/reward/newbie/claim")
    Single<DataResponse<String>> receiveNewcomerRewards(@Body Map<String, Object> map);

    /**
     * 领取食补
     */
    @POST("api/ad/meal/claim")
    Single<DataResponse<ClaimFoodSubsidyRes>> claimFoodSubsidyInfo(@Body Map<String, Object> map);

    /**
     * 根据任务id和广告id领取积分
     */
    @POST("api/ad/reward/callback/claim")
    Single<DataResponse<String>> claimCallbackReward(@Body Map<String, Object> map);
    /**
     * 是否可领取奖励
     */
    @GET("api/ad/reward/canClaim")
    Single<DataResponse<Boolean>> checkClaimStatus(@Query("taskId") String taskId, @Query("transId") String transId);

    /**
     * 领取邀请奖励
     */
    @POST("api/ad/reward/invite/claim")
    Single<DataResponse<String>> claimInviteReward(@Body Map<String, Object> map);

    /**
     * 邀请任务记录
     */
    @GET("api/ad/reward/invite/records")
    Single<DataResponse<TaskInviteRecordRes>> inviteTaskRecord(@Query("taskId") String taskId);

    /**
     * 获取用户黑名单
     */
    @GET("api/user/getBlackList")
    Single<DataResponse<List<String>>> getTargetBlack(@Query("userId") String userId);

    /**
     * 添加好友分组
     */
    @POST("api/friendgroup/add")
    Single<DataResponse<Object>> friendGroupAdd(@Body FriendGroupAddReq addReq);

    /**
     * 删除好友分组
     */
    @POST("api/friendgroup/delete")
    Single<DataResponse<Object>> friendGroupDel(@Body FriendGroupDel groupDel);

    /**
     * 好友分组列表
     */
    @GET("api/friendgroup/list")
    Single<DataResponse<List<FriendGroupRes>>> friendGroupList();

    /**
     * 好友分组排序
     */
    @POST("api/friendgroup/sortgroup")
    Single<DataResponse<Object>> sortGroup(@Body List<Integer> sortList);

    /**
     * 群二维码信息
     */
    @GET("api/friendgroup/qrInfo")
    Single<DataResponse<GroupQrInfoRes>> friendGroupQrInfo(@Query("groupNo") String groupNo);

    /**
     * 推荐群
     */
    @GET("api/friendgroup/recommend")
    Single<DataResponse<List<MyGroupRes>>> friendGroupRecommend();

    /**
     * 搜索群
     */
    @GET("api/friendgroup/search")
    Single<DataResponse<List<MyGroupRes>>> friendGroupSearch(@Query("searchParam") String searchParam);

    /**
     * 设置好友分组
     */
    @POST("api/friend/groupsetfriend")
    Single<DataResponse<Object>> groupSetFriend(@Body GroupSetFriendReq req);

    /**
     * 申请提现
     */
    @POST("api/user/userWithdraw/apply")
    Single<DataResponse<Object>> withdrawal(@Body Map<String, String> map);

    /**
     * 圈子互动消息
     */
    @GET("api/moments/notify/list")
    Single<DataResponse<CircleMsgListRes>> circleInteractMsg(@Query("cursor") String cursor, @Query("pageSize") int pageSize);

    /**
     * 用户圈子列表
     */
    @GET("api/moments/post/author/{userId}")
    Single<DataResponse<FriendCircleRes>> friendCircleList(@Path("userId") String userId, @Query("cursor") String cursor, @Query("pageSize") int pageSize);

    /**
     * 用户置顶圈子
     */
    @GET("api/moments/post/author/{userId}/top")
    Single<DataResponse<CircleTopListRes>> userTopCircle(@Path("userId") String userId, @Query("cursor") String cursor, @Query("pageSize") int pageSize);

    /**
     * 提现记录
     */
    @GET("api/user/userWithdraw/records")
    Single<DataResponse<DataPageBean<WithdrawRecordRes>>> withdrawalRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 设置群禁言
     */
    @POST("api/group/mute")
    Single<DataResponse<Boolean>> setGroupMutedConfig(@Body Map<String, Object> map);

    /**
     * 获取禁言信息
     */
    @GET("api/group/mute/config")
    Single<DataResponse<GroupMutedConfigRes>> getGroupMutedConfig(@Query("imGroupId") String imGroupId, @Query("muteType") String muteType);

    /**
     * 圈子未读提醒数量
     */
    @GET("api/moments/notify/unread/remind/count")
    Single<DataResponse<CircleMsgTipsRes>> getCircleTipsMsgCount();

    /**
     * 充值套餐
     */
    @GET("api/user/recharge/packages")
    Single<DataResponse<List<RechargePackRes>>> rechargePackages();

    /**
     * 获取订单详情
     */
    @GET("api/order/detail/{outTradeNo}")
    Single<DataResponse<RechargeOrderDesRes>> queryOrderInfo(@Path("outTradeNo") String outTradeNo);

    /**
     * 获取支付方式
     */
    @GET("api/pay/account/available")
    Single<DataResponse<List<PayTypeRes>>> getPayTypeList();
    /**
     * 充值记录
     */
    @GET("api/user/recharge/list")
    Single<DataResponse<DataPageBean<RechargeRecordRes>>> rechargeRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("orderState") int orderState);

    /**
     * 创建订单
     */
    @POST("api/user/recharge/create")
    Single<DataResponse<CreatePayOrderRes>> createPayOrder(@Body Map<String, String> map);

    /**
     * 提现规则
     */
    @GET("api/user/userWithdraw/info")
    Single<DataResponse<WithdrawalRulesRes>> withdrawalRules();

    /**
     * 服务通知列表
     */
    @GET("api/serviceNotice")
    Single<DataResponse<DataPageBean<ServiceNoticeRes>>> getServiceNotice(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 敏感词上报
     */
    @POST("api/sensitive/report")
    Single<DataResponse<SensitiveReportRes>> reportSensitiveKeyword(@Body Map<String, Object> map);

    /**
     * 敏感词汇
     */
    @GET("api/sensitive")
    Single<DataResponse<List<String>>> querySensitiveKeyword();

    /**
     * 账号健康评估
     */
    @GET("api/sensitive/assess/health")
    Single<DataResponse<AccountHealthAssessRes>> accountHealthAssess();

    /**
     * 获取系统赠送通知
     */
    @GET("api/user/reward/list")
    Single<DataResponse<DataPageBean<RewardRes>>> getRewardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 金币明细
     */
    @GET("api/user/account/gold/logs")
    Single<GoldDetailsRecordRes> queryGoldRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 图形验证码校验
     */
    @POST("api/open/captcha/verify")
    Single<DataResponse<Object>> graphicValidation(@Body Map<String, Object> map);

    /**
     * 查询群成员是否已满
     */
    @GET("api/group/isGroupMemberFull/{groupId}")
    Single<DataResponse<GroupInfoStateRes>> queryGroupFullState(@Path("groupId") String groupId);

    /**
     * 搜索用户
     */
    @GET("api/user/search")
    Single<DataResponse<List<UserResponse>>> userSearch(@Query("account") String account);

    /**
     * 群id转IM群id
     */
    @GET("api/friendgroup/getImGroupId/{groupId}")
    Single<DataResponse<String>> groupIdToImGroupId(@Path("groupId") String groupId);

    /**
     * 获取用户公共群
     */
    @GET("api/user/commonGroupList")
    Single<DataResponse<List<CommonGroupRes>>> getFriendCommonGroup(@Query("targetUserId") String targetUserId);

    /**
     * 获取用户公共群数量
     */
    @GET("api/user/commonGroupNums")
    Single<DataResponse<Integer>> getFriendCommonGroupCount(@Query("targetUserId") String targetUserId);

    /**
     * 成员扩容套餐
     */
    @GET("api/product/member/upgrade/packages/{type}")
    Single<DataResponse<List<MemberCountUpgradeRes>>> groupUpgradePack(@Path("type") int type, @Query("targetId") String targetId);

    /**
     * 成员扩容
     */
    @POST("api/product/member/upgrade/capacity/v2")
    Single<DataResponse<CreateOrderRes>> upgradeMemberCount(@Body Map<String, Object> map);

    /**
     * 今日餐补信息
     */
    @GET("api/ad/meal/today")
    Single<DataResponse<FoodSubsidyInfoRes>> foodSubsidyInfo();

    /**
     * 获取讲师群及讲师
     */
    @GET("api/alliance/broadcast/getSpeakerGroupAndSpeakers")
    Single<DataResponse<SpeakerGroupInfoReq>> getSpeakerGroupInfo(@Query("allianceId") String allianceId);

    /**
     * 获取我的广播
     */
    @GET("api/alliance/broadcast/myRelatedAllianceAsSpeaker")
    Single<DataResponse<List<MyGroupUnionRes>>> speakerUnion();

    /**
     * 获取广播成员
     */
    @POST("api/alliance/broadcast/getAllGroupMembers")
    Single<DataResponse<UnionGroupMemberInfoRes>> getSpeakerMember(@Query("allianceId") String allianceId, @Query("groupId") String groupId, @Query("searchKey") String searchKey);

    /**
     * 发送课程
     */
    @POST("api/alliance/broadcast/course/send")
    Single<DataResponse<Object>> sendCourse(@Body CourseSendRes courseSendRes);

    /**
     * 获取直播课程
     */
    @GET("api/alliance/broadcast/{allianceNo}/schedules")
    Single<DataResponse<DataPageBean<SchedulesCourseRes>>> schedules(@Path("allianceNo") String allianceNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * 修改直播课程
     */
    @PUT("api/alliance/broadcast/schedules/{id}")
    Single<DataResponse<Object>> putSchedules(@Path("id") String id, @Body SchedulesCourseRes schedulesCourseRes);

    /**
     * 创建直播课程
     */
    @POST("api/alliance/broadcast/schedules")
    Single<DataResponse<Object>> createSchedules(@Body SchedulesCourseRes schedulesCourseRes);

    /**
     * 删除直播课程
     */
    @DELETE("api/alliance/broadcast/schedules/{id}")
    Single<DataResponse<Object>> delSchedules(@Path("id") String id);

    /**
     * 获取圈子封面
     */
    @GET("api/moments/cover/{id}")
    Single<DataResponse<CircleCoverRes>> queryCover(@Path("id") String id);

    /**
     * 设置圈子封面
     */
    @POST("api/moments/cover")
    Single<DataResponse<Object>> setCover(@Body Map<String, Object> map);

    /**
     * 课程发送记录
     */
    @GET("api/alliance/broadcast/course/send/records")
    Single<DataResponse<CourseRecordRes>> getCourseRecords(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("allianceId") String allianceId);

    /**
     * 创建群是否需要实名
     */
    @GET("api/group/createGroup/needRealName")
    Single<DataResponse<CreateGroupCheckRealRes>> checkNeedRealName();

    /**
     * 修改用户回复配置
     */
    @PUT("api/user/reply/config/{id}")
    Single<DataResponse<Object>> putUserReplyConfig(@Path("id") String id, @Body ReplyConfigRes replyConfigRes);

    /**
     * 获取联盟角色
     */
    @GET("api/alliance/queryRolesByAllianceId/{allianceId} ")
    Single<DataResponse<List<Integer>>> queryUnionRole(@Path("allianceId") String allianceId);

    /**
     * 获取联盟详情
     */
    @GET("api/alliance/info")
    Single<DataResponse<GroupUnionDetailRes>> allianceInfo(@Query("allianceId") String allianceId);

    /**
     * 获取机器人信息
     */
    @GET("api/robot/info/{id}")
    Single<DataResponse<RobotInfoRes>> robotInfo(@Path("id") String id);

    /**
     * 修改机器人信息
     */
    @PUT("api/robot/info/{id}")
    Single<DataResponse<Boolean>> putRobotInfo(@Path("id") String id, @Body RobotInfoRes robotInfoRes);

    /**
     * 查询实名状态
     */
    @POST("api/user/realname/status")
    Single<DataResponse<UserRealNameStatusRes>> queryRealNameStatus(@Body Map<String, Object> map);

    /**
     * 获取关键词回复配置
     */
    @GET("api/robot/{ownerType}/{ownerId}/keywords/config")
    Single<DataResponse<KeywordsConfigRes>> keywordsConfig(@Path("ownerType") int ownerType, @Path("ownerId") String ownerId);

    /**
     * 创建关键词回复配置
     */
    @POST("api/robot/keywords/config")
    Single<DataResponse<Boolean>> createKeywordsConfig(@Body KeywordsConfigRes configRes);

    /**
     * 修改关键词回复配置
     */
    @PUT("api/robot/keywords/config/{configId}")
    Single<DataResponse<Boolean>> putKeywordsConfig(@Path("configId") String configId, @Body KeywordsConfigRes configRes);

    /**
     * 获取踢人配置
     */
    @GET("api/robot/{ownerType}/{ownerId}/kickConfigs")
    Single<DataResponse<KickConfigsRes>> kickConfigs(@Path("ownerType") int ownerType, @Path("ownerId") String ownerId);

    /**
     * 创建踢人配置
     */
    @POST("api/robot/kickConfigs")
    Single<DataResponse<Boolean>> createKickConfigs(@Body KickConfigsRes kickConfigsRes);

    /**
     * 修改踢人配置
     */
    @PUT("api/robot/kickConfigs/{id}")
    Single<DataResponse<Boolean>> putKickConfigs(@Path("id") int id, @Body KickConfigsRes kickConfigsRes);

    /**
     * 删除踢人配置
     */
    @DELETE("api/robot/kickConfigs/{id}")
    Single<DataResponse<Boolean>> deleteKickConfigs(@Path("id") int id);

    /**
     * 关键词列表
     */
    @GET("api/robot/keywords/{configId}")
    Single<DataResponse<DataPageResponse2<List<KeyWordRes>>>> getKeywords(@Path("configId") String configId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * 创建关键词
     */
    @POST("api/robot/keywords")
    Single<DataResponse<Boolean>> createKeywords(@Body KeyWordRes keyWordRes);

    /**
     * 修改关键词
     */
    @PUT("api/robot/keywords/{id}")
    Single<DataResponse<Boolean>> putKeywords(@Path("id") String id, @Body KeyWordRes keyWordRes);

    /**
     * 删除关键词
     */
    @DELETE("api/robot/keywords/{id}")
    Single<DataResponse<Boolean>> delKeywords(@Path("id") String id);

    /**
     * 获取欢迎语配置
     */
    @GET("api/robot/{ownerType}/{ownerId}/welcome/config")
    Single<DataResponse<WelcomeConfigRes>> welcomeConfig(@Path("ownerType") int ownerType, @Path("ownerId") String ownerId);

    /**
     * 创建欢迎语配置
     */
    @POST("api/robot/welcome/config")
    Single<DataResponse<Boolean>> postWelcomeConfig(@Body WelcomeConfigRes welcomeConfigRes);

    /**
     * 修改欢迎语配置
     */
    @PUT("api/robot/welcome/config/{configId}")
    Single<DataResponse<Object>> putWelcomeConfig(@Path("configId") String configId, @Body WelcomeConfigRes welcomeConfigRes);

    /**
     * 欢迎语列表
     */
    @GET("api/robot/welcome/list/{configId}")
    Single<DataResponse<DataPageResponse2<List<WelcomeMessagesRes>>>> welcomeMessages(@Path("configId") String configId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * 修改欢迎语
     */
    @PUT("api/robot/welcome/{id}")
    Single<DataResponse<Boolean>> putWelcomeMessages(@Path("id") String id, @Body WelcomeMessagesRes welcomeMessagesRes);

    /**
     * 删除欢迎语
     */
    @DELETE("api/robot/welcome/{id}")
    Single<DataResponse<Boolean>> delWelcomeMessages(@Path("id") String id);

    /**
     * 创建欢迎语
     */
    @POST("api/robot/welcome")
    Single<DataResponse<Boolean>> createWelcomeMessages(@Body WelcomeMessagesRes welcomeMessagesRes);

    /**
     * 通知列表
     */
    @GET("api/robot/{ownerType}/{ownerId}/notifications")
    Single<DataResponse<DataPageResponse2<List<NotificationsRes>>>> notifications(@Path("ownerType") int ownerType, @Path("ownerId") String ownerId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 修改通知
     */
    @PUT("api/robot/notifications/{id}")
    Single<DataResponse<Object>> putNotifications(@Path("id") String id, @Body NotificationsRes notificationsRes);

    /**
     * 删除通知
     */
    @DELETE("api/robot/notifications/{id}")
    Single<DataResponse<Object>> delNotifications(@Path("id") String id);

    /**
     * 创建通知
     */
    @POST("api/robot/notifications")
    Single<DataResponse<Boolean>> createNotifications(@Body NotificationsRes notificationsRes);

    /**
     * 提醒列表
     */
    @GET("api/robot/{ownerType}/{ownerId}/reminders")
    Single<DataResponse<DataPageResponse2<List<RemindersRes>>>> reminders(@Path("ownerType") int ownerType, @Path("ownerId") String ownerId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * 修改提醒
     */
    @PUT("api/robot/reminders/{id}")
    Single<DataResponse<Boolean>> putReminders(@Path("id") String id, @Body RemindersRes remindersRes);

    /**
     * 删除提醒
     */
    @DELETE("api/robot/reminders/{id}")
    Single<DataResponse<Boolean>> delReminders(@Path("id") String id);

    /**
     * 创建提醒
     */
    @POST("api/robot/reminders")
    Single<DataResponse<Boolean>> createReminders(@Body RemindersRes remindersRes);

    /**
     * 修改敏感词
     */
    @PUT("api/robot/sensitiveWords/{id}")
    Single<DataResponse<Boolean>> updateSensitiveWord(@Path("id") int id, @Body SensitiveWordReq sensitiveWordReq);

    /**
     * 创建敏感词
     */
    @POST("api/robot/sensitiveWords")
    Single<DataResponse<Boolean>> createSensitiveWord(@Body SensitiveWordReq sensitiveWordReq);

    /**
     * 删除敏感词
     */
    @DELETE("api/robot/sensitiveWords/{id}")
    Single<DataResponse<Boolean>> deleteSensitiveWord(@Path("id") String id);

    /**
     * 敏感词列表
     */
    @GET("api/robot/{configId}/sensitiveWords")
    Single<DataResponse<SensitiveWordsPageRes>> getSensitiveWords(@Path("configId") int configId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除标签
     */
    @POST("api/lable/delete")
    Single<DataResponse<Object>> labelDel(@Body LabelDelReq labelDelReq);

    /**
     * 标签列表
     */
    @GET("api/lable/list")
    Single<DataResponse<List<LabelRes>>> labelList(@Query("classState") String classState);

    /**
     * 添加标签
     */
    @POST("api/lable/add")
    Single<DataResponse<Object>> labelAdd(@Body LabelAddReq labelAddReq);

    /**
     * 已加入联盟的群
     */
    @GET("api/alliance/joinedGroup/{allianceId}")
    Single<DataResponse<List<JoinedUnionGroupRes>>> joinedUnionGroup(@Path("allianceId") String allianceId);

    /**
     * 搜索联盟成员
     */
    @GET("api/alliance/searchMemberInAlliance")
    Single<DataResponse<List<UnionMemberRes>>> SearchUnionMember(@Query("allianceId") String allianceId, @Query("keyword") String keyword);

    /**
     * 联盟禁言
     */
    @POST("api/alliance/muteAllianceMember")
    Single<DataResponse<Object>> UnionMemberMuted(@Query("allianceId") String allianceId, @Query("targetUserId") String targetUserId);

    /**
     * 联盟解除禁言
     */
    @POST("api/alliance/unMuteAllianceMember")
    Single<DataResponse<Object>> allianceDelUserBlack(@Query("allianceId") String allianceId, @Query("targetUserId") String targetUserId);

    /**
     * 联盟禁言列表
     */
    @GET("api/alliance/mutedMemberList")
    Single<DataResponse<List<UnionMutedListRes>>> allianceMutedList(@Query("allianceId") String allianceId);

    /**
     * 解散联盟
     */
    @POST("api/alliance/disband")
    Single<DataResponse<Object>> allianceDisband(@Body DisbandReq req);

    /**
     * 编辑联盟
     */
    @POST("api/alliance/edit")
    Single<DataResponse<Object>> allianceEdit(@Body AllianceEditReq req);

    /**
     * 创建联盟
     */
    @POST("api/alliance/create")
    Single<DataResponse<String>> allianceCreate(@Body AllianceCreateReq req);

    /**
     * 联盟管理列表
     */
    @GET("api/alliance/managerlist")
    Single<DataResponse<DataPageResponse<List<ManagerRes>>>> managerList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("allianceId") String allianceId);

    /**
     * 设置联盟管理员
     */
    @POST("api/alliance/managerset")
    Single<DataResponse<Object>> managerSet(@Body ManagerSetReq req);


    /**
     * 联盟管理员删除
     */
    @POST("api/alliance/managerdel")
    Single<DataResponse<Object>> managerDel(@Body ManagerSetReq req);

}
