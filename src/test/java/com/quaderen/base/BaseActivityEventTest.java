/*
 * Builds an activity through Robolectric's full setup and checks three things: it registers on the
 * default EventBus, both send helpers reach onEventComing in posting order with their codes and
 * data, and destroying it unregisters it.
 */
package com.quaderen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.quaderen.model.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A BaseActivity subscribes to the bus by default and hands each EventCenter to onEventComing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityEventTest {

    public static class EventActivity extends BaseActivity {
        /**
         * Records events in the order they arrive, so indexes 0 and 1 correspond to the first and
         * second post.
         */
        final List<EventCenter<Object>> events = new ArrayList<>();

        @Override protected void onCreate(Bundle savedInstanceState) {
            // Sets an AppCompat theme before super.onCreate runs, so the activity already has a
            // theme during creation.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        /**
         * With layout id 0 and empty init hooks, only the event bus wiring of the base class takes
         * part in the test.
         */
        @Override protected int getContentViewLayoutId() { return 0; }
        @Override protected void initViews() {}
        @Override protected void initData() {}
        @Override protected void onEventComing(EventCenter<Object> eventCenter) { events.add(eventCenter); }
    }

    @Test
    public void sentEventsReachOnEventComing() {
        // setup() takes the activity through create, start and resume before the registration
        // check.
        ActivityController<EventActivity> controller = Robolectric.buildActivity(EventActivity.class).setup();
        EventActivity activity = controller.get();
        assertTrue(EventBus.getDefault().isRegistered(activity));

        activity.sentEventByEventBus(20);
        activity.sentEventByEventBusWithBundle(12, "地点");
        // The count is checked right after posting, so both events must already have been
        // delivered on the posting thread before the send calls returned.
        assertEquals(2, activity.events.size());
        assertEquals(20, activity.events.get(0).getEventCode());
        assertEquals(12, activity.events.get(1).getEventCode());
        // The bundle variant's second argument comes back from getData() as it was sent.
        assertEquals("地点", activity.events.get(1).getData());

        // Destroying the activity must remove it from the bus, or later posts would still reach
        // the destroyed screen.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
