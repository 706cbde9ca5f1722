/*
 * Walks the wallet as a signed-in user: balance and bills, a withdrawal with its input limits, and
 * binding or unbinding the Alipay account. Each test reaches the wallet through wallet and then
 * compares view text and adapter counts with the server's seeded data. Amounts are compared as
 * String.valueOf of a double, so they read like "80.0". Most steps go through Jobs.go;
 * phone.command is used where the screen text it returns is checked.
 */
package com.quaderen.greathealth.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.time.LocalDate;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet as its owner uses it: balance and bills, withdrawal, the bound Alipay account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class WalletJobsTest {

    /**
     * The path runs from sign-in through the mine tab to the wallet, with waits so each screen has
     * loaded.
     */
    private static Phone wallet(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.go(phone, "screen");
        Jobs.go(phone, "tap navigation_mine");
        Jobs.go(phone, "wait 800");
        Jobs.go(phone, "tap m_ll_wallet");
        Jobs.go(phone, "wait 800");
        return phone;
    }

    private static String text(Phone phone, int id) {
        return ((TextView) phone.activity().findViewById(id)).getText().toString();
    }

    private static int rows(Phone phone, int id) {
        return ((RecyclerView) phone.activity().findViewById(id)).getAdapter().getItemCount();
    }

    /** 张伟 withdraws all he may, the wallet reloads (event 28); then he unbinds Alipay and may withdraw no more. */
    @Test
    public void withdrawThenUnbind() {
        Phone phone = wallet("13800000001");
        // The balance and bill count are kept from before the withdrawal to compare after it.
        double balance = Double.parseDouble(text(phone, R.id.mTvMoney));
        int bills = rows(phone, R.id.mRyWithDrawLogList);
        assertTrue(phone.screen().contains("趣玩收入"));
        Jobs.go(phone, "item mRyWithDrawLogList 0");
        assertTrue(phone.activity().getClass().getSimpleName().equals("WalletBillDetailActivity"));
        // the newest bill, w4 in the server's data: a withdrawal of 100, ten days ago, paid out
        assertEquals("-100.0|类型  提现|交易时间  " + LocalDate.now().minusDays(10) + " 20:00:00|订单号  TX202404200001|已到账",
                text(phone, R.id.mTvMoney) + "|" + text(phone, R.id.mTvType) + "|" + text(phone, R.id.mTvBillTime)
                        + "|" + text(phone, R.id.mTvOrderId) + "|" + text(phone, R.id.mTvSuccessRecommendTitle));
        Jobs.go(phone, "tap mTvGoContact");
        assertTrue(phone.command("tap 4001234567").contains("android.intent.action.DIAL tel:4001234567"));
        Jobs.go(phone, "back");
        Jobs.go(phone, "item mRyWithDrawLogList 1");
        assertEquals("+376.5 订单号  202404100800010005", text(phone, R.id.mTvMoney) + " " + text(phone, R.id.mTvOrderId));
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap mTvWithDraw");
        Jobs.go(phone, "wait 500");
        // The withdrawable amount is read from its label by stripping the 可提现¥ prefix.
        double cash = Double.parseDouble(text(phone, R.id.mTvCanWithDrawAmount).replace("可提现¥", ""));
        Jobs.go(phone, "type mEtAmount 12.345");
        // The field keeps two decimals, cutting rather than rounding: 12.345 becomes 12.34.
        assertEquals("12.34", text(phone, R.id.mEtAmount));
        Jobs.go(phone, "type mEtAmount 0");
        // An amount of 0 asks for an amount, and 99.99 is refused as not over 100.
        assertTrue(Jobs.go(phone, "tap mBtnSure").contains("请输入提现金额"));
        Jobs.go(phone, "type mEtAmount 99.99");
        assertTrue(Jobs.go(phone, "tap mBtnSure").contains("提现金额需大于100"));
        Jobs.go(phone, "type mEtAmount 9999");
        // An amount above the withdrawable one is replaced by it: 9999 becomes
        // String.valueOf(cash).
        assertEquals(String.valueOf(cash), text(phone, R.id.mEtAmount));
        Jobs.go(phone, "tap mBtnSure");
        Jobs.go(phone, "wait 500");
        String applied = phone.screen();
        assertTrue(applied, applied.contains("WalletWithDrawApplyActivity") && applied.contains("¥" + cash)
                && applied.contains("支付宝(张伟)"));
        Jobs.go(phone, "back");
        Jobs.go(phone, "wait 500");
        // The balance drops by exactly cash. The comparison is on the double difference printed by
        // String.valueOf, and the new withdrawal adds one bill row.
        assertEquals(String.valueOf(balance - cash), text(phone, R.id.mTvMoney));
        assertEquals(bills + 1, rows(phone, R.id.mRyWithDrawLogList));

        Jobs.go(phone, "tap 账户");
        Jobs.go(phone, "wait 500");
        assertEquals("张伟", text(phone, R.id.mTvAccountName));
        Jobs.go(phone, "tap mTvUnBind");
        // Cancelling the unbind dialog leaves the account bound; only 确定 unbinds it.
        Jobs.go(phone, "tap 取消");
        assertEquals("张伟", text(phone, R.id.mTvAccountName));
        Jobs.go(phone, "tap mTvUnBind");
        assertTrue(Jobs.go(phone, "tap 确定").contains("解绑成功!"));
        Jobs.go(phone, "wait 500");
        assertEquals("暂未绑定支付宝", text(phone, R.id.mTvAccountName));
        Jobs.go(phone, "back");
        Jobs.go(phone, "tap mTvWithDraw");
        Jobs.go(phone, "wait 500");
        // Once unbound, the withdraw screen offers binding and refuses any amount.
        assertEquals("立即绑定", text(phone, R.id.mTvNowBind));
        Jobs.go(phone, "type mEtAmount 20");
        assertTrue(Jobs.go(phone, "tap mBtnSure").contains("请先绑定支付宝再进行提现操作"));
    }

    /** 李娜 has no account bound: binding goes to Alipay, which does not authorise; her bills filter by kind. */
    @Test
    public void unboundAccountAndBillKinds() {
        Phone phone = wallet("13800000002");
        Jobs.go(phone, "tap mTvWithDraw");
        Jobs.go(phone, "wait 500");
        Jobs.go(phone, "type mEtAmount 150");
        // 150 is capped at 80.0, 李娜's withdrawable amount.
        assertEquals("80.0", text(phone, R.id.mEtAmount));
        assertTrue(Jobs.go(phone, "tap mBtnSure").contains("请先绑定支付宝再进行提现操作"));
        Jobs.go(phone, "tap mTvNowBind");
        Jobs.go(phone, "wait 500");
        // Binding reaches Alipay authorisation, which fails here, and the button stays 立即绑定.
        assertTrue(phone.screen().contains("授权失败"));
        assertEquals("立即绑定", text(phone, R.id.mTvNowBind));
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap mTvAllBill");
        Jobs.go(phone, "wait 800");
        Jobs.go(phone, "tap 支出");
        Jobs.go(phone, "wait 800");
        androidx.viewpager.widget.ViewPager pager = phone.activity().findViewById(R.id.mHomeVp);
        // Tapping 支出 moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        java.util.List<androidx.fragment.app.Fragment> tabs =
                ((androidx.fragment.app.FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments();
        // The fragments are taken in the order the fragment manager lists them: the first two
        // pages hold one bill each, and page 2 holds none.
        assertEquals(1, rows(tabs.get(0).requireView()));
        assertEquals(1, rows(tabs.get(1).requireView()));
        assertEquals(0, rows(tabs.get(2).requireView()));
    }

    /**
     * Each page has a list with the same id, so the search starts from the page's own view, not
     * from the activity.
     */
    private static int rows(android.view.View page) {
        return ((RecyclerView) page.findViewById(R.id.mRyList)).getAdapter().getItemCount();
    }
}
