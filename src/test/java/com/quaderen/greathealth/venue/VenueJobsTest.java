/*
 * Drives the app in Robolectric through typed Phone commands, then checks either the screen text
 * each command returns or state read straight from views and list adapters. Each test starts from
 * venueList, which signs in with its own mobile number, answers the permission prompts through
 * allow, picks the first hot city and opens the venue list. Orders and collections are checked
 * against the server by calling the app's own Retrofit service and blocking on the first answer.
 * One test replaces PayTask with a shadow so that the payment reports success.
 */
package com.quaderen.greathealth.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.venue.VenueDetailActivity;
import com.quaderen.network.RetrofitHelper;
import com.quaderen.network.entity.mine.MineOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Venue list, venue detail, buying a good and a course. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class VenueJobsTest {

    /** Signed in, the city chosen as Beijing (11 venues there), on the venue list. */
    private static Phone venueList(String mobile) {
        // allow taps 允许 while a permission request is on screen, so the list below is reachable.
        Phone phone = allow(Jobs.signedIn(mobile));
        phone.command("tap mTvLeftLocation");
        // The city list is opened from the location label in the top bar, and row 0 of its hot
        // cities is the one chosen.
        phone.command("item mRyHotCity 0");
        phone.command("tap mLlVenue");
        return phone;
    }

    @Test
    public void venueListFiltersPagesAndOpensAVenue() {
        Phone phone = venueList("13900000211");
        // A first page holds 10 rows. Pulling up loads the 11th, a second pull-up finds nothing
        // more and stays at 11, and pulling down reloads the first page of 10.
        assertEquals(10, rows(phone, R.id.mRyList));
        View refresh = phone.activity().findViewById(R.id.mSmartRefresh);
        Pull.up(refresh);
        // Each wait gives the load time to finish before the adapter is counted.
        phone.command("wait 500");
        assertEquals(11, rows(phone, R.id.mRyList));
        Pull.up(refresh);
        phone.command("wait 500");
        assertEquals(11, rows(phone, R.id.mRyList));
        Pull.down(refresh);
        phone.command("wait 500");
        assertEquals(10, rows(phone, R.id.mRyList));

        // The typed text ends with a backslash-n sequence, after which only the one matching venue
        // is listed. Typing that sequence alone clears the search, so the full list returns.
        String s = phone.command("type mEtTopSearch 游泳\\n");
        assertEquals(1, rows(phone, R.id.mRyList));
        assertTrue(s, s.contains("#mTvTitle \"来广营游泳馆\""));
        phone.command("type mEtTopSearch \\n");
        // The hospital tab narrows the list to one hospital. The sport-venue tap switches back
        // before the type filter is tried.
        s = phone.command("tap mTvHospital");
        assertEquals(1, rows(phone, R.id.mRyList));
        assertTrue(s, s.contains("#mTvTitle \"北京运动康复医院\""));
        phone.command("tap mTvSportVenue");

        // 球类场馆 / 篮球馆, then the area 海淀区
        phone.command("tap mTvFilterType");
        // Row 1 of the left column, then row 1 of the right column, leaves 3 venues.
        phone.command("item mRyLeft 1");
        s = phone.command("item mRyRight 1");
        assertEquals(3, rows(phone, R.id.mRyList));
        assertTrue(s, s.contains("#mTvTitle \"朝阳体育中心篮球馆\""));
        phone.command("tap mTvFilterArea");
        // Area row 2 leaves one venue, and area row 0 leaves none. Area row 1 is chosen
        // afterwards, so the sort below works on that area's venues.
        s = phone.command("item mRyList 2");
        assertEquals(1, rows(phone, R.id.mRyList));
        assertTrue(s, s.contains("#mTvTitle \"上地篮球公园\""));
        // no basketball hall in 东城区: the empty state
        phone.command("tap mTvFilterArea");
        s = phone.command("item mRyList 0");
        assertTrue(s, s.contains("暂无数据"));
        phone.command("tap mTvFilterArea");
        phone.command("item mRyList 1");
        // most viewed first
        phone.command("tap mTvFilterType");
        phone.command("item mRyRight 0");
        phone.command("tap mTvFilterSort");
        phone.command("item mRyList 1");
        // rowTitle reads the laid-out view of row 0, so this checks what is drawn first after
        // sorting by row 1 of the sort menu.
        assertEquals("朝阳体育中心篮球馆", rowTitle(phone, 0));
        assertEquals(3, rows(phone, R.id.mRyList));

        // Opening row 0 of the sorted list must open that same venue's detail.
        phone.command("item mRyList 0");
        phone.command("wait 700");
        assertTrue(phone.activity() instanceof VenueDetailActivity);
        assertEquals("朝阳体育中心篮球馆", text(phone, R.id.mTvVenueName));
    }

    @Test
    public void venueDetailShowsItsPartsCollectsAndCalls() throws Exception {
        Phone phone = venueList("13900000212");
        phone.command("item mRyList 0");
        String s = phone.command("wait 700");
        assertTrue(s, s.contains("#mTvVenueName \"朝阳体育中心篮球馆\"") && s.contains("#mTvOpenTime \"08:00-22:00\"")
                && s.contains("#mTvVenueAddress \"北京市/朝阳区\""));
        // Tab 0 lists two goods; picking tab 1 leaves one, the monthly card.
        assertEquals(2, rows(phone, R.id.mRyGoodTab));
        assertEquals(2, rows(phone, R.id.mRyClassList));
        s = phone.command("item mRyGoodTab 1");
        assertEquals(1, rows(phone, R.id.mRyClassList));
        assertTrue(s, s.contains("\"[月卡] 篮球馆月卡\""));
        assertEquals(1, rows(phone, R.id.mRyCoachList));
        assertTrue(rows(phone, R.id.mRyMatchList) > 0);
        assertTrue(rows(phone, R.id.mRyFunPlayList) > 0);

        // The banner opens the image viewer, counted 1/1 for a single picture; back returns to the
        // detail.
        s = phone.command("tap mBanner");
        assertTrue(s, s.contains("ImageScaleActivity") && s.contains("\"1/1\""));
        phone.command("back");

        // collect, then uncollect: the collections the app lists follow
        s = phone.command("tap #2") + phone.command("wait 700"); // the star in the top bar
        assertTrue(s, s.contains("toast: \"收藏成功\" (new)"));
        // collectedVenues asks the server, so this checks the stored collection and not only the
        // toast.
        assertEquals(1, collectedVenues());
        s = phone.command("tap #2") + phone.command("wait 700");
        assertTrue(s, s.contains("toast: \"取消收藏成功\" (new)"));
        assertEquals(0, collectedVenues());

        phone.command("tap mTvAdvisory");
        // Tapping the number in the advisory dialog hands the app's dial intent to the screen text
        // as tel:010-85861234.
        s = phone.command("tap 010-85861234");
        assertTrue(s, s.contains("tel:010-85861234"));

        // A coach row opens the coach page; after back, a match row opens the match detail.
        phone.command("item mRyCoachList 0");
        s = phone.command("wait 700");
        assertTrue(s, s.contains("#mTvCoachName \"陈浩\""));
        phone.command("back");
        phone.command("item mRyMatchList 0");
        s = phone.command("wait 700");
        assertTrue(s, s.contains("MatchDetailActivity"));
    }

    @Test
    public void buyingAGoodOrACourseLeavesAnUnpaidOrder() {
        Phone phone = venueList("13900000213");
        phone.command("item mRyList 0");
        phone.command("wait 700");
        // Row 1 of the class list is the 10-visit card priced 280.
        phone.command("item mRyClassList 1");
        String s = phone.command("wait 700");
        assertTrue(s, s.contains("#mTvCommodityName \"篮球馆10次卡\"") && s.contains("#mTvBuyCount \"已购买87次\""));
        s = phone.command("tap mTvBuyNow");
        assertTrue(s, s.contains("#mTvMoney \"280\""));
        // PayTask is not shadowed in this test, and the payment comes back as cancelled, shown by
        // the 支付取消 toast.
        s = phone.command("tap mBtnSure");
        phone.command("wait 500");
        assertTrue(s, s.contains("toast: \"支付取消\" (new)"));
        // tapped twice: still one order, unpaid, so in none of the order screen's tabs
        phone.command("wait 600");
        phone.command("tap mBtnSure");
        phone.command("wait 500");
        // Status "0" marks unpaid: one order at 280 in that list and none under status "1".
        assertEquals("280", unpaid("篮球馆10次卡"));
        assertEquals(1, orders("0").size());
        assertEquals(0, orders("1").size());
        // Two backs leave the order screen and the good page, back to the venue detail.
        phone.command("back");
        phone.command("back");

        phone.command("item mRyCoachList 0");
        s = phone.command("wait 700");
        assertTrue(s, s.contains("#mTvPrice \"300\""));
        s = phone.command("tap mTvBuyNow");
        assertTrue(s, s.contains("#mTvMoney \"300\""));
        s = phone.command("tap mBtnSure");
        assertTrue(s, s.contains("toast: \"支付取消\" (new)"));
        assertEquals("300", unpaid("私教课·陈浩"));
        // The coach course adds a second unpaid order at 300, so status "0" now lists 2.
        assertEquals(2, orders("0").size());
    }

    /** The payment answered as paid (only a test may say so): the course screen closes. */
    @Test
    @Config(shadows = VenueJobsTest.PaidPayTask.class)
    public void aPaidCourseClosesItsScreen() {
        Phone phone = venueList("13900000215");
        // Row 1 is a second venue, so this test makes no order on the venue the other tests buy
        // from.
        phone.command("item mRyList 1");
        phone.command("wait 700");
        phone.command("item mRyCoachList 0");
        phone.command("wait 700");
        phone.command("tap mTvBuyNow");
        String s = phone.command("tap mBtnSure");
        // With PaidPayTask the payment reports 9000, which the app shows as 支付成功, and it closes
        // the course screen back to the venue detail.
        assertTrue(s, s.contains("toast: \"支付成功\" (new)"));
        assertTrue(phone.activity() instanceof VenueDetailActivity);
    }

    /**
     * Robolectric uses payV2 below in place of the Alipay SDK's own method, answering resultStatus
     * 9000 with an empty result and memo.
     */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
            return result;
        }
    }

    /** The user allows what the app asks for. */
    public static Phone allow(Phone phone) {
        // Each tap answers the prompt on top. The count of 5 bounds the loop if prompts keep
        // coming.
        for (int i = 0; i < 5 && phone.screen().contains("[system: permission request]"); i++) {
            phone.command("tap 允许");
        }
        phone.command("wait 500");
        return phone;
    }

    private static List<MineOrderListBean> orders(String status) {
        // Page "1" of 20 records, so only the first 20 orders of that status are seen.
        return RetrofitHelper.mApiService.getMineOrderList("1", "20", status).blockingFirst().getResult().getRecords();
    }

    /** The price of my unpaid order with this title. */
    private static String unpaid(String title) {
        for (MineOrderListBean o : orders("0")) {
            if (o.getTitle().equals(title)) {
                // Asserting the status again makes a wrong status fail here, not as a wrong price.
                // If no title matches, null is returned and the caller's assertEquals fails.
                assertEquals("0", o.getStatus());
                return o.getPayPrice();
            }
        }
        return null;
    }

    private static int collectedVenues() {
        return RetrofitHelper.mApiService.collectionVenueList("1", "10", "", "", "2").blockingFirst().getResult()
                .getRecords().size();
    }

    private static int rows(Phone phone, int id) {
        // The adapter's count includes rows scrolled off screen, unlike the RecyclerView's child
        // views.
        return ((RecyclerView) phone.activity().findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Phone phone, int id) {
        return ((TextView) phone.activity().findViewById(id)).getText().toString();
    }

    private static String rowTitle(Phone phone, int row) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, so this only works
        // for visible rows such as row 0.
        RecyclerView list = phone.activity().findViewById(R.id.mRyList);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.mTvTitle))
                .getText().toString();
    }
}
