/*
 * Robolectric tests that drive the signed-in home screen through Phone text commands such as tap,
 * item, type, wait and back. Each command returns a text dump of the screen, and the assertions
 * search it for view ids and quoted texts. Every test starts from home(), which signs in with its
 * own mobile number and passes the phone through VenueJobsTest.allow. Some steps change server
 * data directly through RetrofitHelper.mApiService and then undo it, so later tests see the same
 * lists. Tab pages are reached through tabs(), whose list index the test takes as the tab
 * position.
 */
package com.quaderen.greathealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.circle.CircleJobsTest;
import com.quaderen.greathealth.start.Gallery;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.MainActivity;
import com.quaderen.greathealth.ui.home.HomeFragment;
import com.quaderen.greathealth.venue.Pull;
import com.quaderen.greathealth.venue.VenueJobsTest;
import com.quaderen.network.RetrofitHelper;
import com.quaderen.network.entity.circle.CircleListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page, its four lists and the city choice. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeJobsTest {

    /**
     * Each test passes a different mobile number, so likes, follows and posts made by one test's
     * account are not mixed with another's.
     */
    private static Phone home(String mobile) {
        return VenueJobsTest.allow(Jobs.signedIn(mobile));
    }

    @Test
    public void theChosenCityIsShown() {
        Phone phone = home("13900000222");
        // Tapping the location label opens the city picker, and before any choice the current
        // location reads 杭州市.
        String s = phone.command("tap mTvLeftLocation");
        assertTrue(s, s.contains("#mTvCurrentLocation \"杭州市\""));
        // Choosing row 0 of the hot-city list closes the picker and sets both the home label and
        // the static current city that MainActivity.Companion exposes.
        s = phone.command("item mRyHotCity 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"北京市\""));
        assertEquals("北京市", MainActivity.Companion.getMCurrentCity());

        // a province, then its city; a city-province (北京市) is chosen at once
        phone.command("tap mTvLeftLocation");
        s = phone.command("item mRyLeft 1");
        // The city count is read straight from the right list's adapter rather than from the dump,
        // and exactly one city is expected for that province.
        assertEquals(1, ((RecyclerView) phone.activity().findViewById(R.id.mRyRight)).getAdapter().getItemCount());
        s = phone.command("item mRyRight 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"广州市\""));
        phone.command("tap mTvLeftLocation");
        s = phone.command("item mRyLeft 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"北京市\""));

        // located again somewhere else: the label follows the fix (event 7)
        phone.command("tap mTvLeftLocation");
        // The greathealth.city property is set only around the relocation tap, and the assertion
        // expects the label to follow it; clearing it in finally keeps a failing tap from leaving
        // it set for later tests.
        System.setProperty("greathealth.city", "广州市");
        try {
            s = phone.command("tap mTvReGetLocation");
        } finally {
            System.clearProperty("greathealth.city");
        }
        assertTrue(s, s.contains("#mTvCurrentLocation \"广州市\""));
        // Tapping the current-location text then applies it as the chosen city.
        s = phone.command("tap mTvCurrentLocation");
        assertTrue(s, s.contains("#mTvLeftLocation \"广州市\""));
    }

    @Test
    public void homePageBannerShortcutsTabsAndRefresh() {
        Phone phone = home("13900000333");
        String s = phone.screen();
        assertTrue(s, s.contains("#mTvLeftLocation \"杭州市\"")); // event 7

        // the banner: the first links a web page, the second (turned to after 4 s) links nothing
        s = phone.command("tap mBanner");
        assertTrue(s, s.contains("WebActivity"));
        phone.command("back");
        // 4100 ms is just past the 4 s turn, so the next tap lands on the second banner item, and
        // MainActivity must stay on top.
        phone.command("wait 4100");
        assertTrue(phone.command("tap mBanner").startsWith("activity: " + MainActivity.class.getName()));

        // Each pair is a view id to tap and the simple name of the activity it should open; the
        // first dump line must end with that name followed by the note that MainActivity lies
        // below it.
        String[][] shortcuts = {{"mLlFunPlay", "FunPlayListActivity"}, {"mLlMatch", "MatchListActivity"},
                {"mLlSport", "SportHomeActivity"}, {"mLlVenue", "VenueHomeListActivity"},
                {"mIvHomeTip", "MessageHomeActivity"}};
        for (String[] shortcut : shortcuts) {
            s = Jobs.go(phone, "tap " + shortcut[0]);
            assertTrue(s, s.startsWith("activity: ") && s.split("\n")[0].endsWith("." + shortcut[1]
                    + "   (below it: MainActivity)"));
            s = phone.command("back");
        }
        // The dump from the last back is checked after the loop: MainActivity must be on top
        // again.
        assertTrue(s, s.startsWith("activity: " + MainActivity.class.getName() + "\n"));

        // the four tabs list from the server; a row opens its detail
        String[] tabs = {"圈子", "趣玩", "赛事", "场馆"};
        String[] details = {"DynamicDetailActivity", "FunPlayDetailActivity", "MatchDetailActivity",
                "VenueDetailActivity"};
        TabLayout tabLayout = phone.activity().findViewById(R.id.mHomeTab);
        for (int i = 0; i < tabs.length; i++) {
            if (i > 0) { // 圈子 is chosen at first, and tapping it again opens the full circle list
                // Other tabs are clicked through their TabLayout views, and a screen command lets
                // the new page build. The loop relies on tabs() returning pages in tab order, so
                // index i matches tab i.
                tabLayout.getTabAt(i).view.performClick();
                phone.command("screen");
            }
            // Each tab page's own mRyList is looked up under that page's view, since the pages
            // reuse the id; each list needs at least one row to click.
            RecyclerView list = tabs(phone).get(i).requireView().findViewById(R.id.mRyList);
            assertTrue(tabs[i], list.getAdapter().getItemCount() > 0);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(tabs[i], Jobs.go(phone, "screen").contains(details[i]));
            phone.command("wait 1000"); // the venue's page shows its loading until its text is laid out
            phone.command("back");
        }

        // pulled down: the banner again, and event 14 reloads the tabs (a like made elsewhere shows)
        RecyclerView circle = tabs(phone).get(0).requireView().findViewById(R.id.mRyList);
        // The like count of row 0 is taken before that post is liked through the API outside the
        // UI, so only a reload can change what the row shows.
        String before = likes(circle);
        String id = ((CircleListBean) ((BaseQuickAdapter<?, ?>) circle.getAdapter()).getItem(0)).getId();
        RetrofitHelper.mApiService.likeUnLike(Jobs.json("circleId", id)).blockingFirst();
        // The refresh layout is found under the tab page's parent fragment, so pulling it reloads
        // the whole home page; 500 ms lets the reload finish. A count of 5 before must read 6
        // after.
        Pull.down(tabs(phone).get(0).getParentFragment().requireView().findViewById(R.id.mSmartRefresh));
        phone.command("wait 500");
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes(circle)));
        // now that the position is known, the venues nearest the user come first
        RecyclerView venues = tabs(phone).get(3).requireView().findViewById(R.id.mRyList);
        // Row 0 of the venue tab is expected to carry the located city and district, 杭州市/西湖区.
        assertEquals("杭州市/西湖区", ((android.widget.TextView) venues.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mTvAddress)).getText().toString());
        RetrofitHelper.mApiService.likeUnLike(Jobs.json("circleId", id)).blockingFirst(); // as it was
    }

    @Test
    public void homeCircleListLikeOpenAndPublish() {
        // The gallery is filled before the phone starts, giving the media list used later for
        // publishing something to choose.
        Gallery.fill();
        Phone phone = home("13900000444");
        String s = phone.command("tap 圈子"); // the circle tab tapped again
        assertTrue(s, s.contains("HomeCircleListActivity") && s.contains("今晚朝阳馆打球手感火热")
                && s.contains("奥森十公里打卡"));
        RecyclerView list = phone.activity().findViewById(R.id.mRyList);
        // The count is parsed as an int, so the checks are "one more than before" and then "back
        // to before", whatever number the data holds.
        int before = Integer.parseInt(likes(list));
        s = phone.command("tap mIvLike");
        assertTrue(s, s.contains("点赞成功") && Integer.parseInt(likes(list)) == before + 1);
        phone.command("wait 1500"); // a second tap at once is ignored
        s = phone.command("tap mIvLike");
        assertTrue(s, s.contains("已取消点赞") && Integer.parseInt(likes(list)) == before);
        phone.command("wait 1500");
        s = phone.command("tap 奥森十公里打卡");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("奥森十公里打卡"));
        phone.command("back");

        // published with no column (the list shows every column), then the list reloads (event 19)
        CircleJobsTest.tapBar(phone, "发布");
        Jobs.allow(phone);
        CircleJobsTest.tapIn(phone, R.id.mRyMediaList, 2, R.id.mLayerChoose);
        s = phone.command("tap mBtnNext");
        assertTrue(s, s.contains("#mTvColumnName"));
        phone.command("type mEtTitle 西湖夜跑");
        phone.command("type mEtContent 今晚八点断桥集合");
        phone.command("wait 1500");
        // The dump after publishing must show the success toast and be back on the circle list
        // activity.
        s = CircleJobsTest.tapBar(phone, "发布");
        assertTrue(s, s.contains("发布成功") && s.contains("HomeCircleListActivity"));
        // The new post's id is found by its title in the adapter data; if several posts carry that
        // title, the last one wins. A null id fails the test.
        String id = null;
        for (Object post : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            id = ((CircleListBean) post).getTitle().equals("西湖夜跑") ? ((CircleListBean) post).getId() : id;
        }
        assertTrue(id != null);
        RetrofitHelper.mApiService.deleteDynamic(id).blockingFirst(); // the lists of other tests as they were
    }

    /**
     * Reads the like count shown by the row at adapter position 0. That row must be laid out,
     * since findViewHolderForAdapterPosition returns null otherwise.
     */
    private static String likes(RecyclerView list) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mTvLikeNum)).getText().toString();
    }

    /**
     * Searches the activity's fragments for the HomeFragment and returns its child fragments. If
     * no home page is present, the test fails with an AssertionError.
     */
    private static List<Fragment> tabs(Phone phone) {
        for (Fragment page : ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                return page.getChildFragmentManager().getFragments();
            }
        }
        throw new AssertionError("no home page");
    }
}
