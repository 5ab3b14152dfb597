/*
 * Drives the sign-in, registration, password-reset and password-change screens under Robolectric,
 * against the backend that the static block starts once per class. Each test first decides who is
 * signed in, either with Backend.signIn or by clearing UserCache, then types and taps through the
 * screens and waits for the expected message at each step. Outcomes are confirmed two ways:
 * through what AppUtils2 reads from the local cache, and through direct ParkApi calls to the
 * server, such as a password login that must return code "0".
 */
package com.sysavex.tianshui.ui.activity;

import static com.sysavex.tianshui.ui.activity.Phone.logIn;
import static com.sysavex.tianshui.ui.activity.Phone.next;
import static com.sysavex.tianshui.ui.activity.Phone.start;
import static com.sysavex.tianshui.ui.activity.Phone.tap;
import static com.sysavex.tianshui.ui.activity.Phone.text;
import static com.sysavex.tianshui.ui.activity.Phone.toast;
import static com.sysavex.tianshui.ui.activity.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ParkApi;
import app.data.UserCache;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** Signing in, registering, and the login and payment passwords. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    static {
        // The static initializer runs when the class loads, so it comes before every test and
        // every ParkApi call in them.
        Backend.start();
    }

    /**
     * Static because JUnit builds a new instance for each test; one shared counter keeps every
     * generated phone distinct across all tests in a run.
     */
    private static final AtomicInteger phones = new AtomicInteger();
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    /** A phone number no account has yet. */
    private static String newPhone() {
        // The counter is zero-padded to four digits, so the third call gives 16600000003; past
        // 9999 the number grows beyond eleven digits.
        return String.format("1660000%04d", phones.incrementAndGet());
    }

    /** A fresh account (password abc12345) with nobody signed in on the phone. */
    private String signedOut() {
        // The account is created and signed in first, then the local cache is cleared, so the
        // server knows the account while the app sees nobody signed in.
        String phone = Backend.signIn(context);
        new UserCache(context).clear();
        return phone;
    }

    private String passwordLogin(String phone, String password) {
        // blockingFirst waits for the first response; callers compare the code with "0", which
        // these tests treat as a successful login.
        return api.loginByPassword(context, phone, password, "1").blockingFirst().getCode();
    }

    /**
     * Every code request here must end in the sent-code message, so a failed send stops the test
     * at this point rather than at the later code entry.
     */
    private static void sendCode(Activity screen, int button) {
        tap(screen, button);
        toast("验证码已发送！");
    }

    @Test
    public void logInWithPasswordOrSmsCode() {
        String phone = signedOut();
        logIn(phone);
        toast("登录成功！");
        assertEquals(phone, AppUtils2.getPhone(context));
        // An account created with a password reports passwordExits as "1" in the cached user info.
        assertEquals("1", AppUtils2.getUserInfo(context).get("passwordExits"));

        new UserCache(context).clear();
        LoginActivity login = start(LoginActivity.class, null);
        // cb_change switches the screen to code login, which the title check confirms before
        // anything is typed.
        tap(login, R.id.cb_change);
        assertEquals("账户验证码登录", text(login, R.id.tv_title));
        type(login, R.id.et_phone, phone);
        sendCode(login, R.id.btn_get_code);
        // After a successful send the code button stays disabled, so it can't be pressed again
        // straight away.
        assertFalse(login.findViewById(R.id.btn_get_code).isEnabled());
        // The code is taken from the backend's record for that phone, so no real message is
        // needed.
        type(login, R.id.et_code, Backend.server.smsCode(phone));
        // cb_admin is the agreement box; without it the login stops at a dialog, as the next test
        // shows.
        tap(login, R.id.cb_admin);
        tap(login, R.id.btn_login);
        Ui.await("the login screen to close", login::isFinishing);
        assertTrue(AppUtils2.isLogin(context));
    }

    @Test
    public void loginStopsWithoutTheAgreementOrAValidPhoneAndSendsAnUnknownPhoneToRegister() {
        new UserCache(context).clear();
        LoginActivity login = start(LoginActivity.class, null);
        String unknown = newPhone();
        type(login, R.id.et_phone, unknown);
        type(login, R.id.et_password, "abc12345");
        // The agreement box is still unticked, so the login ends in the choice dialog, whose title
        // is compared with the string resource.
        tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.str_login_admin_choice_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // In code mode a seven-digit phone is refused by the phone check before any code is sent.
        tap(login, R.id.cb_change);
        type(login, R.id.et_phone, "1234567");
        tap(login, R.id.btn_get_code);
        toast("手机号异常");

        // Tapping cb_change again leaves code mode, and with the agreement now ticked the request
        // reaches the server, which rejects the unregistered phone.
        tap(login, R.id.cb_change);
        type(login, R.id.et_phone, unknown);
        tap(login, R.id.cb_admin);
        tap(login, R.id.btn_login);
        toast("该手机号未注册，请先注册,请先完成注册!");
        // The registration screen opens with the rejected phone already filled in, and nobody ends
        // up signed in.
        RegisterActivity register = next(login, RegisterActivity.class);
        assertEquals(unknown, text(register, R.id.et_phone));
        assertEquals("注册新账户", text(register, R.id.tv_title));
        assertFalse(AppUtils2.isLogin(context));
    }

    @Test
    public void logInWithWeChatOrQqAndBindAPhone() {
        new UserCache(context).clear();
        LoginActivity login = start(LoginActivity.class, null);
        // No WeChat app is installed under Robolectric, so this button only shows the install
        // message; the QQ button starts nothing and the login screen stays open.
        tap(login, R.id.img_login_wechat);
        toast("请先安装微信");
        tap(login, R.id.img_login_qq);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // WeChat's answer (its openid) that the WeChat SDK hands to WXEntryActivity: no phone bound yet
        String openid = "wx-" + System.nanoTime();
        // Because the openid holds System.nanoTime, no account knows it, so the quick-login call
        // leads to the bind screen rather than to a sign-in.
        WXEntryActivity wx = start(WXEntryActivity.class, null);
        wx.onQuickLoginProgress(openid);
        // Peeking checks for a started screen without taking its intent off the queue.
        Ui.await("the bind step", () -> shadowOf(wx).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(wx, BindPhoneActivity.class);
        // The direct bind call in changeOrSetTheLoginPassword passes the same binding type "2"
        // with a wx- openid.
        assertEquals("2", bind.getIntent().getStringExtra("bindingType"));
        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        sendCode(bind, R.id.btn_get_code);
        type(bind, R.id.et_code, Backend.server.smsCode(phone));
        tap(bind, R.id.btn_commit);
        Ui.await("the bind screen to close", bind::isFinishing);
        toast("登录成功！");
        // The bind screen sets RESULT_OK before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // the next WeChat sign-in with that openid logs straight in
        new UserCache(context).clear();
        // The cache is cleared first, so this second sign-in rests on the openid alone and not on
        // the session the bind left behind.
        WXEntryActivity again = start(WXEntryActivity.class, null);
        again.onQuickLoginProgress(openid);
        Ui.await("the sign-in", again::isFinishing);
        toast("登录成功");
        assertTrue(AppUtils2.isLogin(context));
        // No further screen starts: a known openid signs in and closes without the bind step.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void registerANewAccount() {
        new UserCache(context).clear();
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.btn_register);
        // The intent is peeked, not taken, so RegisterActivity can still be opened from it and the
        // same intent can be fed back as the request at the end.
        Intent intent = shadowOf(login).peekNextStartedActivity();
        RegisterActivity register = next(login, RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        sendCode(register, R.id.btn_getcode);
        type(register, R.id.et_code, Backend.server.smsCode(phone));
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.et_password_again, "abc12345");
        // The agreement box must be ticked before the register button sends anything.
        tap(register, R.id.cb_admin);
        tap(register, R.id.btn_register);
        Ui.await("the registration to close", register::isFinishing);
        toast("登录成功！");
        assertEquals(phone, AppUtils2.getPhone(context));
        // the welcome present comes as a notification
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // At least one notification must have been posted by the time registration closes.
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());
        // A direct password login with the chosen password proves the server stored it.
        assertEquals("0", passwordLogin(phone, "abc12345"));

        // The registration screen's result code goes back to the login screen as the answer to the
        // peeked intent, and login then finishes, so a completed registration closes both screens.
        shadowOf(login).receiveResult(intent, shadowOf(register).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationRulesAndAResetForAnUnknownPhoneTurnsIntoRegistration() {
        new UserCache(context).clear();
        RegisterActivity register = start(RegisterActivity.class, null);
        // The phone belongs to a registered account, so once the form passes the local checks the
        // server refuses it as already registered; "000000" is typed without any code having been
        // sent.
        String phone = signedOut();
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_code, "000000");
        tap(register, R.id.cb_admin);
        // Local checks run in a set order and each round changes only the field the last message
        // named: letters only break the 8 to 18 digits-and-letters rule, then changing only the
        // first entry makes the two differ, and matching them lets the request reach the server.
        type(register, R.id.et_password, "abcdefgh");
        type(register, R.id.et_password_again, "abcdefgh");
        tap(register, R.id.btn_register);
        toast("请输入8～18位数字加字母密码");
        type(register, R.id.et_password, "abc12345");
        tap(register, R.id.btn_register);
        toast("两次密码不一致");
        type(register, R.id.et_password_again, "abc12345");
        tap(register, R.id.btn_register);
        toast("该手机号已注册，请直接登录");

        // The isRest extra opens the same screen in reset mode, which hides the confirm-password
        // row.
        register = start(RegisterActivity.class, new Intent().putExtra("isRest", true));
        assertEquals("找回密码", text(register, R.id.tv_title));
        assertEquals(View.GONE, register.findViewById(R.id.ll_password_again).getVisibility());
        type(register, R.id.et_phone, newPhone());
        // Asking for a code for an unknown phone in reset mode turns the screen into registration:
        // the title changes and the confirm row shows again.
        tap(register, R.id.btn_getcode);
        toast("该手机号未注册，请先注册,请先完成注册!");
        assertEquals("注册新账户", text(register, R.id.tv_title));
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_password_again).getVisibility());
    }

    @Test
    public void resetTheLoginPasswordBySms() {
        String phone = signedOut();
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.btn_forget_pwd);
        RegisterActivity reset = next(login, RegisterActivity.class);
        assertEquals("找回密码", text(reset, R.id.tv_title));
        type(reset, R.id.et_phone, phone);
        sendCode(reset, R.id.btn_getcode);
        type(reset, R.id.et_code, Backend.server.smsCode(phone));
        // Only et_password is typed because reset mode hides the confirm field.
        type(reset, R.id.et_password, "xyz98765");
        tap(reset, R.id.cb_admin);
        tap(reset, R.id.btn_register);
        Ui.await("the reset screen to close", reset::isFinishing);
        toast("重置成功");
        assertEquals("0", passwordLogin(phone, "xyz98765"));
        // After the reset the old password no longer logs in, so any code other than "0" passes.
        assertFalse("0".equals(passwordLogin(phone, "abc12345")));
    }

    @Test
    public void changeOrSetTheLoginPassword() {
        String phone = Backend.signIn(context);
        PwdActivity pwd = start(PwdActivity.class, null);
        tap(pwd, R.id.ll_login);
        ModifyLoginPsdActivity modify = next(pwd, ModifyLoginPsdActivity.class);
        type(modify, R.id.psd_old, "abc12345");
        type(modify, R.id.psd_new, "new12345");
        type(modify, R.id.psd_new_again, "new12345");
        tap(modify, R.id.btn_commit);
        Ui.await("the change to be saved", modify::isFinishing);
        toast("修改成功");
        // The new password is checked on the server with a direct login.
        assertEquals("0", passwordLogin(phone, "new12345"));

        // an account that a WeChat sign-in made has no login password yet
        phone = newPhone();
        // Builds a third-party account without the screens: a code is requested for a new phone,
        // then the phone is bound to a wx- openid with binding type "2", which returns a token for
        // an account without a login password.
        api.sendVerifyCode(context, phone).blockingFirst();
        String token = api.bindThirdPartyAccountWithPhone(context, "", "wx-" + phone, "2", phone,
                Backend.server.smsCode(phone)).blockingFirst().getData().getToken();
        // Saving the token and the fetched user info makes the app treat this account as signed
        // in, so PwdActivity reads its missing-password state.
        new UserCache(context).saveToken(token, phone);
        new UserCache(context).saveUserInfo(api.getUserInfo(context, token).blockingFirst().getData());
        pwd = start(PwdActivity.class, null);
        tap(pwd, R.id.ll_login);
        // With no login password, the login-password item shows the set-password message and opens
        // SetLoginPsdForOldUserActivity instead of the change screen.
        toast("请先设置登录密码");
        SetLoginPsdForOldUserActivity set = next(pwd, SetLoginPsdForOldUserActivity.class);
        type(set, R.id.psd_old, "abc12345");
        type(set, R.id.psd_old_again, "abc12345");
        tap(set, R.id.btn_commit);
        Ui.await("the password to be set", set::isFinishing);
        toast("设置成功");
        assertEquals("0", passwordLogin(phone, "abc12345"));
    }

    @Test
    public void aNewLoginPasswordMustDifferFromTheOldMatchAndFollowTheRuleAndTheOldOneMustBeRight() {
        Backend.signIn(context);
        ModifyLoginPsdActivity modify = start(ModifyLoginPsdActivity.class, null);
        type(modify, R.id.psd_old, "abc12345");
        // The checks are met one at a time: first the new password equals the old one, then only
        // psd_new changes so the two new entries differ, then both become digits only and break
        // the rule, and last a wrong old password passes every local check so only the server can
        // refuse it.
        type(modify, R.id.psd_new, "abc12345");
        type(modify, R.id.psd_new_again, "abc12345");
        tap(modify, R.id.btn_commit);
        toast("新密码和原来密码一致，请修改");
        type(modify, R.id.psd_new, "new12345");
        tap(modify, R.id.btn_commit);
        toast("两次新密码不一致");
        type(modify, R.id.psd_new, "12345678");
        type(modify, R.id.psd_new_again, "12345678");
        tap(modify, R.id.btn_commit);
        toast("请设置8～18位数字加字母密码");
        type(modify, R.id.psd_old, "wrong123");
        type(modify, R.id.psd_new, "new12345");
        type(modify, R.id.psd_new_again, "new12345");
        tap(modify, R.id.btn_commit);
        toast("原密码错误");
        // None of the refusals closes the screen.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void setThePaymentPassword() {
        String phone = Backend.signIn(context);
        String token = AppUtils2.getToken(context);
        // what the profile's account item starts for an account without a payment password
        ResetPayPwdActivity set = start(ResetPayPwdActivity.class, new Intent().putExtra("setPwd", true));
        tap(set, R.id.btn_getcode);
        toast("验证码发送成功");
        // The code step names the signed-in phone in its prompt.
        assertEquals("已向" + phone + "发送验证码，请输入验证码", text(set, R.id.tv_phone));
        type(set, R.id.et_code, Backend.server.smsCode(phone));
        tap(set, R.id.btn_next);
        // The password step is recognised by pv_pwd being in the layout, the confirm step by
        // btn_finish.
        Ui.await("the new password step", () -> set.findViewById(R.id.pv_pwd) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second on the new password step, after the code step and its countdown are gone
        // The same six digits go into pv_pwd twice: once on the new-password step, once on the
        // confirm step that replaces it.
        type(set, R.id.pv_pwd, "246810");
        Ui.await("the confirm step", () -> set.findViewById(R.id.btn_finish) != null);
        type(set, R.id.pv_pwd, "246810");
        tap(set, R.id.btn_finish);
        Ui.await("the password to be set", set::isFinishing);
        toast("支付密码设置成功");
        assertEquals("1", AppUtils2.getAccountInfo(context).get("isPettyPayPass")); // the profile's account item now opens the accounts
        // The server accepts the new payment password, with code "0", for the token saved at
        // sign-in.
        assertEquals("0", api.verifyPettyPayPassword(context, token, "246810").blockingFirst().getCode());
    }

    @Test
    public void aPaymentPasswordResetNeedsTheRightCodeAndTheSameSixDigitsTwice() {
        String phone = Backend.signIn(context);
        PwdActivity pwd = start(PwdActivity.class, null);
        tap(pwd, R.id.ll_pay);
        ResetPayPwdActivity reset = next(pwd, ResetPayPwdActivity.class);
        // The reset screen opened from PwdActivity already shows the signed-in phone.
        assertEquals(phone, text(reset, R.id.et_phone));
        tap(reset, R.id.btn_getcode);
        toast("验证码发送成功");
        // The wrong code is chosen to differ from the real one, "111111" if the real code is
        // "000000" and "000000" otherwise, so the refusal never depends on chance.
        type(reset, R.id.et_code, "000000".equals(Backend.server.smsCode(phone)) ? "111111" : "000000");
        tap(reset, R.id.btn_next);
        toast("验证码错误或已过期");
        type(reset, R.id.et_code, Backend.server.smsCode(phone));
        tap(reset, R.id.btn_next);
        // The code step is over once et_code leaves the layout.
        Ui.await("the new password step", () -> reset.findViewById(R.id.et_code) == null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second on the new password step, after the code step and its countdown are gone
        type(reset, R.id.pv_pwd, "135790");
        Ui.await("the confirm step", () -> reset.findViewById(R.id.btn_finish) != null);
        // Four digits fail the six-digit length check before any comparison is made.
        type(reset, R.id.pv_pwd, "1357");
        tap(reset, R.id.btn_finish);
        toast("请输入6位数字支付密码");
        // 135799 differs from 135790 only in its last digit, which is enough to fail the match;
        // the screen then goes back to the first password step, seen as btn_finish leaving the
        // layout, and stays open.
        type(reset, R.id.pv_pwd, "135799");
        tap(reset, R.id.btn_finish);
        toast("两次输入的密码不一致，请重新设置");
        Ui.await("the new password step again", () -> reset.findViewById(R.id.btn_finish) == null);
        assertFalse(reset.isFinishing());
    }
}
