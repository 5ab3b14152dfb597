/*
 * Covers the profile, messages, news, feedback, sharing and about screens, started through Phone's
 * helpers against the backend the class starts once. Every test except the news one signs in
 * through Backend first. Each then walks the screens and checks the server's state with direct
 * ParkApi calls that use the token the app saved. Dialogs are answered through the latest dialog
 * Robolectric recorded, and toasts are matched and reset through Phone.toast.
 */
package com.sysavex.tianshui.ui.activity;

import static com.sysavex.tianshui.ui.activity.Phone.next;
import static com.sysavex.tianshui.ui.activity.Phone.row;
import static com.sysavex.tianshui.ui.activity.Phone.start;
import static com.sysavex.tianshui.ui.activity.Phone.tap;
import static com.sysavex.tianshui.ui.activity.Phone.text;
import static com.sysavex.tianshui.ui.activity.Phone.toast;
import static com.sysavex.tianshui.ui.activity.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import app.api.ParkApi;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** The profile, messages, news, feedback, sharing and about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    static {
        // Runs once when the class loads, so every test has a running backend.
        Backend.start();
    }

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    private String token() {
        return AppUtils2.getToken(context);
    }

    private static void confirm(Dialog dialog) {
        // button1 is the positive button of a platform AlertDialog.
        dialog.findViewById(android.R.id.button1).performClick();
        Ui.await("the answer to be handled", () -> true);
    }

    @Test
    public void editTheProfileAndAvatarClearTheCacheAndLogOut() throws Exception {
        String phone = Backend.signIn(context);
        IndexActivity index = start(IndexActivity.class, null);
        // Drains every intent the home screen started by itself, so later lookups see only what
        // the taps start.
        while (shadowOf(index).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }
        tap(index, R.id.rl_last);
        // A new account is shown as 用户 followed by the phone's digits from the eighth on.
        Ui.await("the profile", () -> text(index, R.id.nickname_text).equals("用户" + phone.substring(7)));
        // The phone is masked: the first five digits, three stars, then the digits from the ninth
        // on.
        assertEquals(phone.substring(0, 5) + "***" + phone.substring(8), text(index, R.id.phone_text));
        assertEquals("", text(index, R.id.hint_text));

        tap(index, R.id.clear_cache_item);
        confirm(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        toast("缓存已清除");

        tap(index, R.id.sign_item);
        // peek leaves the intent in place, so next can still take it.
        Ui.await("the profile screen", () -> shadowOf(index).peekNextStartedActivity() != null);
        UserInfoActivity profile = next(index, UserInfoActivity.class);
        assertEquals(phone, text(profile, R.id.tv_phone));
        type(profile, R.id.et_nickname, "秦州车主");
        tap(profile, R.id.btn_commit);
        toast("保存成功");

        // a new avatar picked from the gallery is uploaded and saved with the profile
        tap(profile, R.id.ll_head);
        // Picks the gallery source in the avatar dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_from_file).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver returns these 40×40 PNG bytes for the picked uri, so the screen can
        // read an image.
        shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Hands the pick result back by hand, as if the gallery returned the picture.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // A second save toast, this one following the avatar upload.
        toast("保存成功");
        assertEquals("秦州车主", api.getCustPersonInfo(context, token()).blockingFirst().getData().getCustNickname());
        assertTrue(api.getCustPersonInfo(context, token()).blockingFirst().getData().getHeadPicUrl().endsWith(".png"));

        // Read before logout, so the old token can be checked against the server afterwards.
        String token = token();
        tap(index, R.id.logout_button);
        confirm(ShadowDialog.getLatestDialog());
        Ui.await("the logged-out profile", () -> text(index, R.id.nickname_text).equals("请登录"));
        assertTrue(index.findViewById(R.id.nickname_text).isShown());
        assertFalse(AppUtils2.isLogin(context));
        // The server refuses the logged-out token with code -10000.
        assertEquals("-10000", api.getUserInfo(context, token).blockingFirst().getCode());
    }

    @Test
    public void closeTheAccount() {
        String phone = Backend.signIn(context);
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        tap(profile, R.id.tv_delete_account);
        // btn_commit in the dialog confirms the closing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        Ui.await("the profile screen to close", profile::isFinishing);
        toast("账户已注销");
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppUtils2.isLogin(context));
        // A closed account can no longer log in; the server answers -100015.
        assertEquals("-100015", api.loginByPassword(context, phone, "abc12345", "1").blockingFirst().getCode());
    }

    @Test
    public void readAndDeleteMessages() {
        Backend.signIn(context);
        // Submitting feedback makes the backend post a reply message, which is the one unread
        // message below.
        api.submitFeedback(context, token(), "1", "缴费后仍显示欠费", "", "", "", "").blockingFirst();
        MessageActivity messages = start(MessageActivity.class, null);
        View category = row(messages, R.id.rv, 0);
        assertEquals("1", ((TextView) category.findViewById(R.id.tv_unread)).getText().toString());
        category.performClick();
        MessagedetailActivity detail = next(messages, MessagedetailActivity.class);
        View message = row(detail, R.id.rv, 0);
        assertEquals("意见反馈", ((TextView) message.findViewById(R.id.tv_msg_title)).getText().toString());
        assertTrue(((TextView) message.findViewById(R.id.tv_msg_content)).getText().toString().contains("已收到"));
        // The single message fits on one page, so the footer already says there is no more.
        assertEquals("没有更多了", text(detail, R.id.tv_load_more_message));

        assertEquals("全部删除", text(detail, R.id.tv_title_right));
        tap(detail, R.id.tv_title_right);
        confirm(ShadowDialog.getLatestDialog());
        Ui.await("the empty list", () -> detail.findViewById(R.id.tv_no).getVisibility() == View.VISIBLE);
        assertTrue(api.getMessageList(context, token()).blockingFirst().getData().isEmpty());
    }

    @Test
    public void readTheNews() {
        NewsListActivity news = start(NewsListActivity.class, null);
        View first = row(news, R.id.mRecycle, 0);
        assertEquals("秦州区新增智慧停车泊位500个", ((TextView) first.findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("没有更多了", text(news, R.id.tv_load_more_message));
        // asking for more past the last page keeps the list
        tap(news, R.id.rl_card_info);
        toast("没有更多了");
        // The list keeps its three items after the failed load.
        assertEquals(3, ((RecyclerView) news.findViewById(R.id.mRecycle)).getAdapter().getItemCount());

        first.performClick();
        WebViewActivityWithTitle page = next(news, WebViewActivityWithTitle.class);
        // The page loads from the local test server on whatever port it got.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/news/.+"));
    }

    @Test
    public void sendFeedbackAndFollowTheReplies() {
        Backend.signIn(context);
        SuggestActivity suggest = start(SuggestActivity.class, null);
        // Row 2 chooses one feedback type before the text is entered.
        row(suggest, R.id.rv_type, 2).findViewById(R.id.tv_choose_title).performClick();
        type(suggest, R.id.suggestedt, "希望增加夜间包月");
        tap(suggest, R.id.btn_commit);
        Ui.await("the feedback to be sent", suggest::isFinishing);
        toast("提交成功");

        suggest = start(SuggestActivity.class, null);
        tap(suggest, R.id.tv_my_question);
        SuggestMyActivity mine = next(suggest, SuggestMyActivity.class);
        View thread = row(mine, R.id.rv, 0);
        assertEquals("Q： 希望增加夜间包月", ((TextView) thread.findViewById(R.id.tv_one)).getText().toString());
        thread.findViewById(R.id.root).performClick();
        SuggestResponseActivity replies = next(mine, SuggestResponseActivity.class);
        assertTrue(((TextView) row(replies, R.id.rv, 1).findViewById(R.id.tv_one)).getText().toString().contains("功能建议"));
        type(replies, R.id.suggestedt, "请问什么时候上线？");
        tap(replies, R.id.btn_commit);
        // The new reply appears as the third entry, after the question and the earlier reply.
        View reply = row(replies, R.id.rv, 2);
        assertEquals("请问什么时候上线？", ((TextView) reply.findViewById(R.id.tv_two)).getText().toString());
    }

    @Test
    public void feedbackNeedsOneToThreeHundredCharactersAndANewAccountHasNone() {
        Backend.signIn(context);
        SuggestActivity suggest = start(SuggestActivity.class, null);
        tap(suggest, R.id.btn_commit);
        toast("内容不能为空");
        // 301 copies of 车, one character over the limit.
        type(suggest, R.id.suggestedt, new String(new char[301]).replace('\0', '车'));
        tap(suggest, R.id.btn_commit);
        toast("字数不能超过300`");
        // Only spaces pass the screen's own check; the server refuses them and the form stays open.
        type(suggest, R.id.suggestedt, "   ");
        tap(suggest, R.id.btn_commit);
        toast("内容不能为空");
        assertFalse(suggest.isFinishing());

        SuggestMyActivity mine = start(SuggestMyActivity.class, null);
        Ui.await("the empty list", () -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareTheAppToWeChat() {
        Backend.signIn(context);
        ShareActivity share = start(ShareActivity.class, null);
        Ui.await("the share page", () -> share.share != null);
        // The share link carries the signed-in account's custId as its inviter.
        assertTrue(share.share.getUrl().endsWith("?inviter=" + AppUtils2.getUserInfo(context).get("custId")));
        tap(share, R.id.btn_quick_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the WeChat SDK finds no WeChat app here: the request goes nowhere and the screen stays
        dialog.findViewById(R.id.tv_wechat).performClick();
        // The dialog closes on the tap, and the screen stays open.
        assertFalse(dialog.isShowing());
        assertFalse(share.isFinishing());
    }

    @Test
    public void aboutShowsTheTermsAndDialsTheServiceLine() {
        Backend.signIn(context);
        AboutUsActivity about = start(AboutUsActivity.class, null);
        assertEquals("V 1.0", text(about, R.id.tv_version));
        assertEquals(View.VISIBLE, about.findViewById(R.id.ll_call).getVisibility());
        tap(about, R.id.ll_call);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0938-8210000", dial.getDataString());
        tap(about, R.id.tv_service);
        assertTrue(next(about, WebViewActivityWithTitle.class).getIntent().getStringExtra("path").endsWith("/Yhxy.html"));
    }
}
