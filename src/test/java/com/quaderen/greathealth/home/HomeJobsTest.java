package com.quaderen.greathealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.MainActivity;
import com.quaderen.greathealth.venue.Pull;
import com.quaderen.greathealth.venue.VenueJobsTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page, its four lists and the city choice (issue 10). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeJobsTest {

    private static Phone home(String mobile) {
        return VenueJobsTest.allow(Jobs.signedIn(mobile));
    }

    @Test
    public void theChosenCityIsShown() {
        Phone phone = home("13900000222");
        String s = phone.command("tap mTvLeftLocation");
        assertTrue(s, s.contains("#mTvCurrentLocation \"杭州市\""));
        s = phone.command("item mRyHotCity 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"北京市\""));
        assertEquals("北京市", MainActivity.Companion.getMCurrentCity());

        // a province, then its city; a city-province (北京市) is chosen at once
        phone.command("tap mTvLeftLocation");
        s = phone.command("item mRyLeft 1");
        assertEquals(1, ((RecyclerView) phone.activity().findViewById(R.id.mRyRight)).getAdapter().getItemCount());
        s = phone.command("item mRyRight 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"广州市\""));
        phone.command("tap mTvLeftLocation");
        s = phone.command("item mRyLeft 0");
        assertTrue(s, s.contains("#mTvLeftLocation \"北京市\""));

        // located again somewhere else: the label follows the fix (event 7)
        phone.command("tap mTvLeftLocation");
        System.setProperty("greathealth.city", "广州市");
        try {
            s = phone.command("tap mTvReGetLocation");
        } finally {
            System.clearProperty("greathealth.city");
        }
        assertTrue(s, s.contains("#mTvCurrentLocation \"广州市\""));
        s = phone.command("tap mTvCurrentLocation");
        assertTrue(s, s.contains("#mTvLeftLocation \"广州市\""));
    }

    private static String likes(RecyclerView list) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mTvLikeNum)).getText().toString();
    }

    private static List<Fragment> tabs(Phone phone) {
        Fragment home = ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments().get(0);
        return home.getChildFragmentManager().getFragments();
    }

    private static int rows(Fragment tab) {
        return ((RecyclerView) tab.requireView().findViewById(R.id.mRyList)).getAdapter().getItemCount();
    }
}
