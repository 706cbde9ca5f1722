package com;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login is kept in blankj's SPUtils preferences (where the app also keeps userSig), so later reads find it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerCenterTest {

    @Test
    public void savedLoginIsReadBack() {
        UserManagerCenter.saveToken("tok");
        UserManagerCenter.saveUserId("u1");
        assertEquals("tok", UserManagerCenter.getToken());
        assertEquals("u1", UserManagerCenter.getUserId());
        assertEquals("u1", UserManagerCenter.INSTANCE.userId());
        assertEquals("tok", SPUtils.getInstance().getString("token"));
        assertEquals("u1", SPUtils.getInstance().getString("userId"));
    }
}
