/*
 * Runs presenters under Robolectric against the shared test helper s. s.screen builds a view that
 * records each call as "name[args]" in s.calls, and s.await waits for a call by name and returns
 * that string. Each test attaches a presenter to such a view and fires a request. It then checks
 * what reached the screen for good replies, server refusals, an expired token, or an api from
 * s.unreachable(). The last test calls filterOpenAccounts directly, with no screen.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.tianshui.bean.AcctNoSecretBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.contract.AppNewsView;
import app.contract.ArrearageView;
import app.contract.PayOrderView;
import app.contract.PaymentView;
import app.contract.QuickLoginView;
import app.contract.ShareInfoView;
import app.contract.UserVipCardView;
import app.data.UserCache;
import app.util.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {
    /**
     * Built anew before each test, so recorded calls and the stored token do not carry over.
     */
    private Screens s;

    @Before
    public void start() throws Exception {
        s = new Screens();
    }


    @Test
    public void passwordLoginKeepsTheTokenOrSendsTheServersRefusalOn() throws Exception {
        LoginPresenter4 login = new LoginPresenter4(s.api, Robolectric.buildActivity(AppCompatActivity.class).get(),
                new UserCache(s.context));
        login.attachView(s.screen(QuickLoginView.class));

        login.loginByPassword("13800000001", "123456");
        s.await("onQuickLoginSuccess");
        // By the time onQuickLoginSuccess arrives, the result report has already been recorded
        // with false and an empty second argument.
        assertTrue(s.calls.toString(), s.calls.contains("showQuickLoginResult[false, ]"));
        assertFalse(AppUtils2.getToken(s.context).isEmpty());

        // A wrong password gives the server's own refusal text through showError.
        login.loginByPassword("13800000001", "654321");
        assertEquals("showError[手机号或密码错误]", s.await("showError"));

        // -100015: the phone has no account, so the screen offers to register it
        login.loginByPassword("13900000009", "123456");
        assertEquals("onNeedRegister[该手机号未注册，请先注册]", s.await("onNeedRegister"));
    }

    @Test
    public void anExpiredTokenSendsEachScreenBackToLogin() throws Exception {
        s.token("expired");

        SharePresenter share = new SharePresenter(s.context, s.api);
        share.attachView(s.screen(ShareInfoView.class));
        share.loadShareInfo();
        s.await("navigateToLogin");

        // Cleared so that each check sees only the calls of the next presenter.
        s.calls.clear();
        PaymentPresenter6 charge = new PaymentPresenter6(s.api, s.context);
        charge.attachView(s.screen(PaymentView.class));
        charge.loadBalanceCharge();
        s.await("navigateToLogin");

        s.calls.clear();
        VipCardsPresenter cards = new VipCardsPresenter(s.context, s.api);
        cards.attachView(s.screen(UserVipCardView.class));
        cards.loadVipCards();
        // This presenter answers the expired token with onResetState instead of navigateToLogin,
        // and must show no cards.
        s.await("onResetState");
        assertFalse(s.calls.toString(), s.calls.stream().anyMatch(c -> c.startsWith("showVipCards")));
    }

    @Test
    public void leavingTheParkPaysOnlyOn5000AndOpensManualPaymentOn5005() throws Exception {
        // Signs in through the api directly and stores the real token, so the pay requests are
        // authorised.
        s.token(s.api.loginByPassword(s.context, "13800000001", "123456", "1").blockingFirst().getData().getToken());
        PaymentPresenter pay = new PaymentPresenter(s.api, s.context);
        pay.attachView(s.screen(PayOrderView.class));

        // no direct debit on this account: 5005, the screen opens the pay page of row 3
        pay.pay("PO20240001", "", "1", 3);
        // The last argument of pay, 3, comes back unchanged as the row to open.
        assertEquals("openPayOrder[3]", s.await("openPayOrder"));

        pay.pay("NO-SUCH-ORDER", "", "1", 0);
        // An unknown order gets the server's reply, not the network-busy fallback.
        assertFalse(s.await("showFreeOrder").contains("网络繁忙"));

        s.calls.clear();
        // Same order with no server reachable: only then the fallback text appears.
        pay = new PaymentPresenter(s.unreachable(), s.context);
        pay.attachView(s.screen(PayOrderView.class));
        pay.pay("PO20240001", "", "1", 0);
        assertEquals("showFreeOrder[网络繁忙，请稍后再试]", s.await("showFreeOrder"));
    }

    @Test
    public void arrearsOrdersThatFindNoServerSaySoAndALeftScreenGetsNoLateReply() throws Exception {
        PaymentPresenter2 arrears = new PaymentPresenter2(s.unreachable(), s.context);
        arrears.attachView(s.screen(ArrearageView.class));
        arrears.payWeChat("4.00", "4.00", new ArrayList<>(), "app", "2", "", "");
        // A failed WeChat order reports both onWeChatPayFailed and the fallback showError.
        s.await("onWeChatPayFailed");
        assertTrue(s.calls.toString(), s.calls.contains("showError[网络繁忙，请稍后再试]"));
        s.calls.clear();
        arrears.payAliPay("4.00", "4.00", new ArrayList<>(), "app", "2", "", "");
        assertEquals("showError[网络繁忙，请稍后再试]", s.await("showError"));
        s.calls.clear();
        arrears.submitOrder("4.00", "4.00", new ArrayList<>(), "", "2", "123456");
        assertEquals("showError[网络繁忙，请稍后再试]", s.await("showError"));

        s.calls.clear();
        arrears.queryArrearageStatus("1", new ArrayList<>());
        // Released right after the query, before any reply can come back.
        arrears.release();
        NewsPresenter news = new NewsPresenter(s.unreachable(), s.context);
        news.attachView(s.screen(AppNewsView.class));
        news.loadNews(1);
        news.detachView();
        // About two seconds of 100 ms waits, each followed by running the main looper, so late
        // replies would be delivered if anything still listened.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Neither the released arrears screen nor the detached news screen got hide or showError
        // calls.
        assertFalse(s.calls.toString(), s.calls.stream().anyMatch(c -> c.startsWith("hide") || c.startsWith("showError")));
    }

    @Test
    public void noSecretAccountsKeepOnlyTheOpenOnesInTheirOrder() {
        AcctNoSecretPresenter presenter = new AcctNoSecretPresenter(s.context, s.api, new UserCache(s.context));
        List<AcctNoSecretBean.DataEntity> accounts = new ArrayList<>();
        // Each row is {acctType, isOpen, acctOrder}.
        for (int[] a : new int[][]{{1, 1, 3}, {2, 0, 1}, {3, 1, 1}, {4, -1, 2}, {5, 1, 2}}) {
            AcctNoSecretBean.DataEntity e = new AcctNoSecretBean.DataEntity();
            e.setAcctType(a[0]);
            e.setIsOpen(a[1]);
            e.setAcctOrder(a[2]);
            accounts.add(e);
        }

        List<Integer> types = new ArrayList<>();
        for (AcctNoSecretBean.DataEntity e : presenter.filterOpenAccounts(accounts)) {
            types.add(e.getAcctType());
        }

        // Types 2 (isOpen 0) and 4 (isOpen -1) drop out. The open ones sort by acctOrder: type 3
        // (1), type 5 (2), type 1 (3).
        assertEquals(Arrays.asList(3, 5, 1), types);
        // The input list keeps all five entries, so filtering returns a new list rather than
        // removing from it.
        assertEquals(5, accounts.size());
    }
}
