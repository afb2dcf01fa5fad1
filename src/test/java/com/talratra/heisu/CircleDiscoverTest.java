/*
 * Robolectric tests that drive the circle feed, post details, publishing and notice screens, plus
 * the discover task center, coin-to-gold conversion, goods exchange and shipped-order pages,
 * against the local BackendServer. Each test signs in fresh accounts made by phone(), seeds data
 * straight through CommonBiz or backend inserts, then clicks real views and waits with
 * AppHost.waitUntil until the UI reflects the change. It finishes by checking the server state
 * through CommonBiz calls. The helpers feed(), row() and item() locate a post's adapter item and
 * row view by post id, so tests never depend on feed order.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.data.response.CircleDynamicListRes;
import com.common.data.response.GoldDetailsRecordRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.circle.CircleDetailsActivity;
import com.talratra.heisu.ui.activity.circle.CircleMainActivity;
import com.talratra.heisu.ui.activity.circle.CircleMessageListActivity;
import com.talratra.heisu.ui.activity.circle.CircleSetVisibleActivity;
import com.talratra.heisu.ui.activity.circle.PublishCircleActivity;
import com.talratra.heisu.ui.activity.discover.AddressManageActivity;
import com.talratra.heisu.ui.activity.discover.ExchangeOrderInfoActivity;
import com.talratra.heisu.ui.activity.discover.ExchangeRecordActivity;
import com.talratra.heisu.ui.activity.discover.GoodsDetailsActivity;
import com.talratra.heisu.ui.activity.discover.IncomeDetailsActivity;
import com.talratra.heisu.ui.fragment.CircleFragment;
import com.talratra.heisu.ui.fragment.discover.TaskCenterFragment;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.widget.RichTextView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Circle (moments) feed, posts and notices; discover: tasks, balances, the gold mall and its orders. */
@RunWith(RobolectricTestRunner.class)
public class CircleDiscoverTest {
    /**
     * Route page on the local backend: shippedOrder stores it as the order's trailUrl, and the
     * tests expect the activity and its route WebView to end up with exactly this URL.
     */
    private static final String ROUTE_URL = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/route/1";
    /**
     * Counter shared by all tests in the class; phone() increments it so that two numbers made
     * within the same microsecond still differ.
     */
    private static int phones;

    @Before
    public void reset() {
        // Clears the IM manager's state before each test, so a nickname or login set by one test
        // cannot satisfy another test's waits.
        V2TIMManager.resetForTests();
    }

    @Test
    public void likeAndCommentFromFeedReachThePostsAuthor() {
        // The author's number is kept so the test can sign back in as the author after the reader
        // has acted.
        String a = phone();
        String authorId = AppHost.signIn(a).getUserId();
        String postId = post("hello circle", 0, List.of());
        String readerId = AppHost.signIn(phone()).getUserId();
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("Reader");
        // A one-element array lets the anonymous callback set a flag that the lambda passed to
        // waitUntil can read, since both need an effectively final local.
        boolean[] named = new boolean[1];
        V2TIMManager.getInstance().setSelfInfo(profile, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                named[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The nickname has to be stored before liking or commenting, because the like and comment
        // go out under the reader's profile.
        AppHost.waitUntil("nickname set", () -> named[0]);

        RecyclerView feed = feed();
        row(feed, postId).findViewById(R.id.like_layout).performClick();
        // Waits on the adapter item's own liked flag rather than on the server, so it confirms
        // that the feed row updated itself.
        AppHost.waitUntil("liked row", () -> item(feed, postId).isLikedByCurrentUser());
        row(feed, postId).findViewById(R.id.comment_tv).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.comment_et)).setText("nice");
        pop.findViewById(R.id.send_btn).performClick();
        AppHost.waitUntil("comment in row", () -> item(feed, postId).getComments().size() == 1);

        // Signing in as the author again makes circleDetails return the post as the author sees
        // it, so the like and comment checks below show what reached the author.
        AppHost.signIn(a);
        CircleDynamicListRes.ItemsBean seen = CommonBiz.getInstance().circleDetails(postId).blockingGet().data;
        assertEquals(readerId, seen.getLikes().get(0).getUserId());
        assertEquals("nice", seen.getComments().get(0).getContent());
        assertEquals(authorId, seen.getPost().getAuthorId());
    }

    @Test
    public void secondOwnCommentDeletedFromFeedRowAfterTheFirst() {
        AppHost.signIn(phone());
        // only me: a public post would show in the feeds of the other tests' accounts
        String postId = post("two comments", 1, List.of());
        // Both comments are added through the API before the feed is built, so the row shows two
        // entries as soon as it loads.
        CommonBiz.getInstance().circleComment(Map.of("postId", postId, "content", "c1")).blockingGet();
        CommonBiz.getInstance().circleComment(Map.of("postId", postId, "content", "c2")).blockingGet();

        RecyclerView feed = feed();
        RecyclerView comments = row(feed, postId).findViewById(R.id.comment_list);
        AppHost.waitUntil("two comments in row", () -> AppHost.quick(comments).getItems().size() == 2);
        // Position 0 both times: after the first delete the former second comment moves to the
        // top, so this deletes c1 and then c2.
        deleteComment(comments, 0);
        AppHost.waitUntil("first comment gone", () -> AppHost.quick(comments).getItems().size() == 1);
        deleteComment(comments, 0);
        // Checked right away with no wait: after the second delete the row's list must already be
        // empty, unlike the first delete, which the test waits for.
        assertEquals(0, AppHost.quick(comments).getItems().size());
        // Lets pending delete requests finish before the server copy of the post is checked.
        AppHost.settle();
        assertTrue(CommonBiz.getInstance().circleDetails(postId).blockingGet().data.getComments().isEmpty());
    }

    @Test
    public void commentWithAPictureShowsItsTextInTheFeedRow() {
        AppHost.signIn(phone());
        String postId = post("picture comment", 1, List.of());
        String picture = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/oss/u/none/pic.png";
        // mediaJson carries one image URL next to the text, so the comment has both a picture and
        // text.
        CommonBiz.getInstance().circleComment(Map.of("postId", postId, "content", "see pic",
                "mediaJson", "{\"images\": [\"" + picture + "\"]}")).blockingGet();

        RecyclerView comments = row(feed(), postId).findViewById(R.id.comment_list);
        AppHost.waitUntil("comment in row", () -> AppHost.quick(comments).getItems().size() == 1);
        TextView text = ((RichTextView) AppHost.rowAt(comments, 0).findViewById(R.id.rich_tv)).getTextView();
        AppHost.settle();
        // The expected suffix starts with a full-width colon: the row shows a prefix, then that
        // colon, then the comment's text. The actual text is passed as the failure message.
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("：see pic"));
    }

    @Test
    public void ownPostIsUnpinnedAndDeletedFromItsFeedRow() {
        AppHost.signIn(phone());
        String pinned = post("pinned", 0, List.of());
        String other = post("to delete", 0, List.of());
        // Pinned through the API so the feed row starts with isTop set to 1, and its pin icon then
        // acts as an unpin.
        CommonBiz.getInstance().circleTop(pinned, Map.of("isTop", 1)).blockingGet();

        RecyclerView feed = feed();
        row(feed, pinned).findViewById(R.id.top_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // isTop comes back as the string "0", not a number, so it is compared with equals.
        AppHost.waitUntil("row unpinned", () -> "0".equals(item(feed, pinned).getPost().getIsTop()));

        row(feed, other).findViewById(R.id.del_content_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.waitUntil("row removed", () -> item(feed, other) == null);
        // Once both actions have run, the server should list only the formerly pinned post, now
        // with isTop "0".
        List<CircleDynamicListRes.ItemsBean> left = CommonBiz.getInstance().circleDynamic("", 10).blockingGet().data.getItems();
        assertEquals(1, left.size());
        assertEquals(pinned, left.get(0).getPost().getPostId());
        assertEquals("0", left.get(0).getPost().getIsTop());
    }

    @Test
    public void visibilityIconOpensSettingsWithThePostsAllowList() {
        String friendId = AppHost.signIn(phone()).getUserId();
        AppHost.signIn(phone());
        // Visibility 2 with an allow list holding the friend's id; the settings screen must
        // receive this list.
        String postId = post("for one friend", 2, List.of(friendId));

        RecyclerView feed = feed();
        row(feed, postId).findViewById(R.id.visible_iv).performClick();
        CircleSetVisibleActivity settings = AppHost.next(CircleSetVisibleActivity.class);
        // The screen gets the post's visibility as the "type" extra and the allowed contacts as a
        // serializable "list" extra.
        assertEquals(2, settings.getIntent().getIntExtra("type", -1));
        @SuppressWarnings("unchecked")
        List<ContactItemBean> list = (List<ContactItemBean>) settings.getIntent().getSerializableExtra("list");
        assertEquals(friendId, list.get(0).getId());
    }

    @Test
    public void postOpenedFromOwnCircleIsPinnedThenDeleted() {
        String userId = AppHost.signIn(phone()).getUserId();
        String postId = post("mine", 0, List.of());
        // The avatar on the circle tab opens the signed-in user's own circle.
        circleTab().findViewById(R.id.user_avatar_iv).performClick();
        CircleMainActivity circle = AppHost.next(CircleMainActivity.class);
        AppHost.waitUntil("own post listed", () -> AppHost.quick(circle.binding.dataList).getItems().size() == 1);
        AppHost.rowAt(circle.binding.dataList, 0).performClick();
        CircleDetailsActivity details = AppHost.next(CircleDetailsActivity.class);
        assertEquals(postId, details.getIntent().getStringExtra("id"));
        // Pinning and deleting need the loaded details item, so the test waits for it before
        // touching the menu.
        AppHost.waitUntil("post loaded", () -> details.getDetailsItem() != null);

        details.binding.titleView.getIv_right().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.top_btn).performClick();
        AppHost.waitUntil("pinned", () -> "1".equals(details.getDetailsItem().getPost().getIsTop()));
        // Confirms on the server side that the post now counts among the user's pinned posts.
        assertEquals(1, CommonBiz.getInstance().friendCircleList(userId, "", 20).blockingGet().data.getTops().size());

        details.binding.delCircleIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After deleting the post, the details screen closes itself.
        AppHost.waitUntil("details closed", details::isFinishing);
        assertTrue(CommonBiz.getInstance().circleDynamic("", 10).blockingGet().data.getItems().isEmpty());
    }

    @Test
    public void postPublishedFromMenuAsPrivateWithoutCommentsIsHiddenFromOthers() {
        String a = phone();
        AppHost.signIn(a);
        MainActivity main = circleTab();
        main.findViewById(R.id.menu_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.publish_img_layout).performClick();
        PublishCircleActivity publish = AppHost.next(PublishCircleActivity.class);
        // Type 0 is the value the menu's picture-publish entry passes to the publish screen.
        assertEquals(0, publish.getIntent().getIntExtra("type", -1));
        publish.binding.contentEt.setText("only me");
        // Toggling the prohibit-comment layout changes the checkbox label to the disabled-comments
        // text checked on the next line.
        publish.binding.prohibitCommentLayout.performClick();
        assertEquals("禁止评论", publish.binding.commentCk.getText().toString());
        publish.binding.lookLayout.performClick();
        CircleSetVisibleActivity settings = AppHost.next(CircleSetVisibleActivity.class);
        settings.binding.privateLayout.performClick();
        // The right title button confirms the private choice and sets the settings activity's
        // result.
        settings.binding.titleView.getTv_right2().performClick();
        // Robolectric does not deliver activity results by itself, so the settings result intent
        // is handed to the publish screen by hand.
        shadowOf(publish).receiveResult(settings.getIntent(), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // Publishing waits until the screen has loaded today's remaining post count and it is
        // above zero.
        AppHost.waitUntil("today's remaining posts", () -> publish.getPublishCount() > 0);
        publish.binding.titleView.getTv_right2().performClick();
        AppHost.waitUntil("post published", publish::isFinishing);

        List<CircleDynamicListRes.ItemsBean> mine = CommonBiz.getInstance().circleDynamic("", 10).blockingGet().data.getItems();
        assertEquals(1, mine.get(0).getPost().getVisibility());
        assertEquals("only me", mine.get(0).getPost().getContent());
        // The server stores allowComment as the string "0" after comments were prohibited on the
        // publish screen.
        assertEquals("0", mine.get(0).getPost().getAllowComment());
        // A second account must not see the private post in its feed.
        AppHost.signIn(phone());
        assertTrue(CommonBiz.getInstance().circleDynamic("", 10).blockingGet().data.getItems().stream()
                .noneMatch(i -> "only me".equals(i.getPost().getContent())));
    }

    @Test
    public void newNoticeBarOpensNoticesAndGoes() {
        String a = phone();
        AppHost.signIn(a);
        String postId = post("like me", 0, List.of());
        AppHost.signIn(phone());
        // A like from another account creates one unread notice for the author.
        CommonBiz.getInstance().circleLike(Map.of("postId", postId)).blockingGet();
        AppHost.signIn(a);

        CircleFragment circle = AppHost.fragment(circleTab(), CircleFragment.class);
        View bar = circle.binding.newTipsLayout;
        AppHost.waitUntil("notice bar", () -> bar.getVisibility() == View.VISIBLE);
        // The count label shows one new message, matching the single like.
        assertEquals("1条新消息", circle.binding.msgCountTv.getText().toString());
        bar.performClick();
        CircleMessageListActivity notices = AppHost.next(CircleMessageListActivity.class);
        AppHost.waitUntil("bar hidden", () -> bar.getVisibility() == View.GONE);
        RecyclerView list = notices.binding.rvList;
        AppHost.waitUntil("notice row", () -> list.getAdapter() != null && AppHost.quick(list).getItems().size() == 1);
        // Opening the notice list marks the notices read on the server, so the unread count drops
        // to 0.
        assertEquals(0, CommonBiz.getInstance().getCircleTipsMsgCount().blockingGet().data.getUnreadCount());
    }

    @Test
    public void shippedOrderShowsItsRouteInThePop() {
        // One track entry, so the order page has a track list to fill.
        ExchangeOrderInfoActivity info = shippedOrder(List.of(Map.of("time", "2026-12-16 10:00", "status", "在途", "context", "on the way")));
        // The stored delivery company code "shunfeng" appears in the name field as the display
        // name checked here.
        assertEquals("顺丰", info.binding.logisticsNameTv.getText().toString());
        info.binding.routeTv.performClick();
        WebView map = ShadowDialog.getLatestDialog().findViewById(R.id.logistics_mapview);
        // The route pop's WebView must load the order's trailUrl, which is ROUTE_URL.
        AppHost.waitUntil("route page", () -> ROUTE_URL.equals(shadowOf(map).getLastLoadedUrl()));
    }

    @Test
    public void shippedOrderWithoutTrackEntriesOpensWithAnEmptyTrackList() {
        // an exception in the app's answer handler goes to the thread's uncaught handler, which ends the app on a phone
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // Any exception thrown while the app handles the server's reply is caught here rather than
        // ending the test run, and the assert below then reports it.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // An empty trackData list is the edge case under test: the page must still open and
            // show no track rows.
            ExchangeOrderInfoActivity info = shippedOrder(List.of());
            AppHost.settle();
            assertNull(crash[0]);
            assertEquals("顺丰", info.binding.logisticsNameTv.getText().toString());
            assertEquals(0, info.binding.logisticsListview.getAdapter().getItemCount());
        } finally {
            // Restored in finally so later tests run with the thread's usual handler even if an
            // assert fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void coinsConvertedToGoldShowInBalances() {
        AppHost.signIn(phone());
        // Adds 30 coins to the new account.
        assertTrue(AppHost.recharge(30));
        // Tab 3 of MainActivity is the discover tab that holds the task center.
        TaskCenterFragment tasks = AppHost.fragment(circleOrDiscover(3), TaskCenterFragment.class);
        tasks.binding.myGoldTv.performClick();
        IncomeDetailsActivity income = AppHost.next(IncomeDetailsActivity.class);
        AppHost.waitUntil("coins shown", () -> "30.0".equals(income.binding.hsbTv.getText().toString()));
        income.binding.convertBtn.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.coin_et)).setText("25");
        pop.findViewById(R.id.exchange_tv).performClick();
        // Converting 25 coins gives "25000" gold, 1000 gold per coin, and leaves 30 − 25 = 5
        // coins, shown as "5.0".
        AppHost.waitUntil("gold shown", () -> "25000".equals(income.binding.goldTv.getText().toString()));
        assertEquals("5.0", income.binding.hsbTv.getText().toString());
    }

    @Test
    public void recreatedIncomeScreenKeepsEachTabsRecords() {
        AppHost.signIn(phone());
        assertTrue(AppHost.recharge(30));
        // The conversion is done through the API so both the coin and gold tabs have a record
        // before the screen opens.
        CommonBiz.getInstance().hsb2Gold(Map.of("heisuCoins", "25")).blockingGet();
        ActivityController<IncomeDetailsActivity> controller = Robolectric.buildActivity(IncomeDetailsActivity.class).setup();
        AppHost.settle();
        // Recreating the activity rebuilds its pager fragments, which is the case this test
        // checks.
        controller.recreate();
        IncomeDetailsActivity income = controller.get();
        for (int tab = 0; tab < 2; tab++) {
            String remark = tab == 0 ? "黑速币兑换" : "兑换金币";
            // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>"
            // naming, which finds each restored page without going through the adapter.
            Fragment page = income.getSupportFragmentManager().findFragmentByTag("android:switcher:" + income.binding.viewPager.getId() + ":" + tab);
            RecyclerView list = page.requireView().findViewById(R.id.data_list);
            // Tab 0 must list the coin-exchange record and tab 1 the gold record, each found by
            // its remark.
            AppHost.waitUntil("tab " + tab + " record", () -> AppHost.quick(list).getItems().stream()
                    .anyMatch(r -> remark.equals(((GoldDetailsRecordRes.DataBean.RecordsBean) r).getRemark())));
        }
    }

    @Test
    public void goodsExchangedForGoldWithAnAddressShowInExchangeRecords() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn(phone());
        assertTrue(AppHost.recharge(30));
        // 30 coins become 30000 gold, enough for the 20000-gold mug inserted next.
        CommonBiz.getInstance().hsb2Gold(Map.of("heisuCoins", "30")).blockingGet();
        // Stock 1 and an empty spec list let the exchange go through without choosing a spec.
        String goodsId = backend.insert("goods", Map.of("name", "Mug", "description", "a mug", "coverImage", "",
                "priceCoin", 20000, "stock", 1, "specs", List.of()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId);
        ActivityController<GoodsDetailsActivity> controller = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
        GoodsDetailsActivity goods = controller.get();
        goods.binding.addAddressLayout.performClick();
        AddressManageActivity address = AppHost.next(AddressManageActivity.class);
        address.binding.nameEt.setText("Li Lei");
        address.binding.phoneEt.setText("13912345678");
        address.binding.detailsCityEt.setText("1 Road");
        address.binding.selectAddressTv.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) AppHost.find(picker, v -> v instanceof EditText && "城市".equals(((EditText) v).getHint()))).setText("Haidian");
        ((EditText) AppHost.find(picker, v -> v instanceof EditText && "区县".equals(((EditText) v).getHint()))).setText("Zhongguancun");
        AppHost.find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        address.binding.saveBtn.performClick();
        AppHost.waitUntil("address saved", () -> {
            // Each poll moves the main looper's clock ahead 100 ms, so any step the address screen
            // delays before finishing gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return address.isFinishing();
        });

        // Pausing and resuming the goods screen makes it fetch the new address and the gold
        // balance again.
        controller.pause().resume();
        AppHost.waitUntil("enough gold", () -> goods.getGoldIsSufficient() && goods.getAddressInfo() != null);
        goods.binding.exchangeBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exchange_btn).performClick();
        ExchangeOrderInfoActivity order = AppHost.next(ExchangeOrderInfoActivity.class);
        AppHost.waitUntil("order shown", () -> "Mug".equals(order.binding.goodsNameTv.getText().toString()));
        // The address line joins province, city and district with hyphens, then adds the street
        // after a space; the test never sets the province, which comes from the picker.
        assertEquals("北京市-Haidian-Zhongguancun 1 Road", order.binding.addressTv.getText().toString());
        // 30000 gold minus the 20000 price leaves 10000.
        assertEquals(10_000L, (long) CommonBiz.getInstance().accountInfo().blockingGet().data.getGoldCoin());

        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        AppHost.waitUntil("order row", () -> AppHost.quick(records.binding.dataList).getItems().size() == 1);
    }

    private static String phone() {
        // "139" plus eight digits taken from the microsecond clock plus the counter, modulo
        // 100,000,000 and zero-padded. Example: 1234 gives "13900001234", an 11-digit number
        // different for each account.
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100_000_000);
    }

    /**
     * visibility 0 is public and 1 is only me; any other value, such as 2 here, is sent together
     * with acl as aclUserIds. Comments are always allowed.
     */
    private static String post(String content, int visibility, List<String> acl) {
        Map<String, Object> req = Map.of("postType", 0, "content", content, "visibility", visibility,
                "allowComment", 1, "aclUserIds", acl);
        // The response data is the new post's id, turned into a string for comparing with item
        // post ids.
        return String.valueOf(CommonBiz.getInstance().publishCircle(req).blockingGet().data);
    }

    /** Opens the page of a new shipped order of a new account once its route has loaded. */
    private static ExchangeOrderInfoActivity shippedOrder(List<Map<String, String>> trackData) {
        // Each call makes a new account, so its order list starts with only this order.
        String userId = AppHost.signIn(phone()).getUserId();
        // deliveryStatus 0 together with a company, tracking number and trailUrl is the
        // shipped-order data the order page reads.
        String orderId = AppHost.backend().insert("mallOrder", Map.of("userId", userId, "productName", "Cup", "orderNo", "M1", "payTime", "2026-12-16 09:00:00",
                "orderDelivery", Map.of("deliveryStatus", 0, "deliveryCompany", "shunfeng", "deliveryTrackingNo", "SF1",
                        "trailUrl", ROUTE_URL, "trackData", trackData)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeOrderInfoActivity.class)
                .putExtra("orderId", orderId);
        ExchangeOrderInfoActivity info = Robolectric.buildActivity(ExchangeOrderInfoActivity.class, intent).setup().get();
        // Returns only after the activity has fetched the order and taken its trailUrl, so the
        // callers' checks see a loaded page.
        AppHost.waitUntil("route loaded", () -> ROUTE_URL.equals(info.getRouteUrl()));
        return info;
    }

    /** Long-presses the comment row and picks delete in its pop. */
    private static void deleteComment(RecyclerView comments, int position) {
        ((RichTextView) AppHost.rowAt(comments, position).findViewById(R.id.rich_tv)).getTextView().performLongClick();
        // The delete entry is looked up inside the pop opened by the long press.
        AppHost.dialogView(R.id.delete_tv).performClick();
    }

    private static MainActivity circleTab() {
        // Tab 2 of MainActivity is the circle feed.
        return circleOrDiscover(2);
    }

    private static RecyclerView feed() {
        return circleTab().findViewById(R.id.data_list);
    }

    /**
     * Returns the adapter item whose post id matches, or null when no row has it, which the
     * removal wait relies on.
     */
    private static CircleDynamicListRes.ItemsBean item(RecyclerView feed, String postId) {
        // Loops over a copy, so the adapter can replace its items on the main thread without
        // breaking the loop.
        for (Object o : new ArrayList<>(AppHost.quick(feed).getItems())) {
            CircleDynamicListRes.ItemsBean i = (CircleDynamicListRes.ItemsBean) o;
            if (postId.equals(i.getPost().getPostId())) return i;
        }
        return null;
    }

    private static View row(RecyclerView feed, String postId) {
        // Waits until the post is listed, then finds the row view at that item's current adapter
        // position.
        AppHost.waitUntil("row of " + postId, () -> item(feed, postId) != null);
        return AppHost.rowAt(feed, AppHost.quick(feed).getItems().indexOf(item(feed, postId)));
    }

    private static MainActivity circleOrDiscover(int tab) {
        Intent intent = MainActivity.newIntent(RuntimeEnvironment.getApplication(), tab);
        // setup() takes the activity through create, start and resume, so the tab is built and
        // visible before settling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // the tab loads its data twice (when created, again when shown): a load landing after a tap would put
        // back the rows as they were before it
        AppHost.settle();
        return main;
    }
}
