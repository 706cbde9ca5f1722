/*
 * Drives the circle feature from a signed-in user: the column picker shown on first use, column
 * tabs and search, a post's detail with like, follow, comment and reply, and publishing a post
 * with media, a related match and a place, then deleting it. Commands name views by id and list
 * rows by position. Where the tap must land on a view inside a row, or on a top-bar button that
 * has no id, tapIn and tapBar find the view in the current activity, call performClick, then read
 * the screen back. Each test signs in with its own number; tests that publish call Gallery.fill()
 * first so the media picker has items.
 */
package com.quaderen.greathealth.circle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Gallery;
import com.quaderen.greathealth.start.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The circle: columns and their lists, a post's detail with comments, publishing and deleting a post. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class CircleJobsTest {

    /**
     * Signs in, answers permission prompts and opens the circle page; callers deal with whatever
     * it shows first.
     */
    private static Phone circle(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.allow(phone);
        phone.command("tap navigation_circle");
        return phone;
    }

    @Test
    public void columnsOnFirstUseThenListsLikeAndSearch() {
        Phone phone = circle("13800000003");
        assertTrue(phone.screen().contains("选择感兴趣的专栏"));
        // Completing with no column picked is refused with a message.
        assertTrue(phone.command("tap mBtnComplete").contains("请至少选择一个栏目!"));

        phone.command("item mRyTabList 1"); // 跑步
        String s = phone.command("tap mBtnComplete");
        // After picking, the tabs show with 推荐 first, and its list holds posts.
        assertTrue(s, s.contains("#mTvTabName \"推荐\"") && s.contains("今晚朝阳馆打球手感火热"));

        s = phone.command("item mRyTab 2");
        // Tab 2 is the picked column: its index label and its posts only.
        assertTrue(s, s.contains("#mTvTestIndex \"col2\"") && s.contains("奥森十公里打卡"));
        assertFalse(s, s.contains("龙井村骑行风景"));

        // The escaped newline at the end submits the search; going to tab 0 then shows the
        // filtered list.
        s = phone.command("type mEtCircleTopSearch 步法\\n");
        s = phone.command("item mRyTab 0");
        assertTrue(s, s.contains("羽毛球步法训练心得"));
        assertFalse(s, s.contains("奥森十公里打卡"));

        // the pop-up: 跑步 out, 户外 in; the tabs follow
        phone.command("tap mIvRightDownArrow");
        // The first mTvRightEdit tap starts editing and the second ends it; the rows tapped in
        // between leave or join the user's columns, and the tabs follow.
        phone.command("tap mTvRightEdit");
        s = phone.command("item mRyMineColumnList 2");
        assertTrue(s, s.contains("#mTvColumnName \"跑步\""));
        phone.command("item mRyMoreColumn 2"); // 户外
        phone.command("tap mTvRightEdit");
        s = phone.command("item mRyTab 2");
        // With 跑步 out and 户外 in, tab 2 now shows 户外 and column col5.
        assertTrue(s, s.contains("#mTvTabName \"户外\"") && s.contains("#mTvTestIndex \"col5\""));
    }

    @Test
    public void postDetailLikeCommentReplyFollow() {
        Phone phone = circle("13800000004");
        // mTvJump leaves the column picker without choosing, and the list shows.
        phone.command("tap mTvJump");
        String s = phone.command("item mRyList 0");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("今晚朝阳馆打球手感火热")
                && s.contains("朝阳体育中心篮球馆") && s.contains("#mTvLikeNum \"3\""));

        phone.command("wait 600"); // a tap just after the row's is ignored
        s = phone.command("tap mTvLikeNum");
        // The post starts liked by this user with 3 likes: the first tap takes it to 2, the next
        // back to 3.
        assertTrue(s, s.contains("已取消点赞") && s.contains("#mTvLikeNum \"2\""));
        phone.command("wait 1500"); // a second tap on the same view at once is ignored
        s = phone.command("tap mTvLikeNum");
        assertTrue(s, s.contains("点赞成功") && s.contains("#mTvLikeNum \"3\""));

        // The follow state before the tap is read from the screen and the expected toast and label
        // are chosen from it, so the check holds either way.
        boolean following = s.contains("#mTvUserAttention \"已关注\"");
        s = phone.command("tap mTvUserAttention");
        assertTrue(s, s.contains(following ? "取消关注成功" : "\"关注成功\"")
                && s.contains(following ? "#mTvUserAttention \"关注\"" : "#mTvUserAttention \"已关注\""));

        phone.command("tap mFlBottomCommentLayout");
        // An empty comment is refused with a prompt.
        assertTrue(phone.command("tap tvSend").contains("请输入您的评论"));
        phone.command("type etEdit 周末我也来");
        s = phone.command("tap tvSend");
        assertTrue(s, s.contains("评论成功") && s.contains("DynamicDetailActivity") && s.contains("周末我也来"));

        // Tapping an existing comment starts a reply to its author, named in the input.
        phone.command("tap mTvComment");
        s = phone.command("screen");
        assertTrue(s, s.contains("回复刘洋"));
        phone.command("type etEdit 好的");
        assertTrue(phone.command("tap tvSend").contains("回复成功"));

    }

    @Test
    public void publishWithColumnRelatedAndPlaceThenDeleteIt() {
        Gallery.fill();
        Phone phone = circle("13900000414");
        phone.command("item mRyTabList 1"); // 跑步
        phone.command("tap mBtnComplete");
        Jobs.go(phone, "tap mIvRightAdd");
        // Leaving the picker with nothing chosen returns to publish with only the add tile, one
        // row, and no venue block.
        String s = phone.command("tap mBtnNext"); // nothing chosen yet
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mRyImgList (1 rows)")
                && !s.contains("#mVenueLayout"));

        // title, content, then a picture are asked for, in that order
        assertTrue(tapBar(phone, "发布").contains("请输入标题"));
        phone.command("type mEtTitle 周末约跑");
        // The waits keep the next bar tap from falling inside the window where repeated taps are
        // ignored.
        phone.command("wait 1500");
        assertTrue(tapBar(phone, "发布").contains("请输入内容"));
        phone.command("type mEtContent 一起来跑步吧");
        phone.command("wait 1500");
        assertTrue(tapBar(phone, "发布").contains("请选择图片或视频"));

        // pictures from the add tile (event 2, back with event 5), one taken out again (event 3)
        s = tapIn(phone, R.id.mRyImgList, 0, R.id.iv_img);
        assertTrue(s, s.contains("ChooseMediaListActivity") && s.contains("#mTvTitleVideo"));
        tapIn(phone, R.id.mRyMediaList, 1, R.id.mLayerChoose);
        // Rows 1, 3 and 4 are ticked; the tick labels count in order of choice, so the first and
        // third read 1 and 3.
        tapIn(phone, R.id.mRyMediaList, 3, R.id.mLayerChoose);
        s = tapIn(phone, R.id.mRyMediaList, 4, R.id.mLayerChoose);
        assertTrue(s, s.contains("#mTvChoose \"1\"") && s.contains("#mTvChoose \"3\""));
        s = phone.command("tap mBtnNext");
        // Three pictures plus the add tile make four rows; deleting row 0 leaves three.
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mRyImgList (4 rows)"));
        assertTrue(tapIn(phone, R.id.mRyImgList, 0, R.id.iv_delete).contains("#mRyImgList (3 rows)"));

        phone.command("tap mTvColumnName");
        // The column picked in the dialog is shown on the publish screen.
        assertTrue(phone.command("tap 跑步").contains("#mTvColumnName \"跑步\""));
        phone.command("tap mTvChooseContact");
        phone.command("tap mTvMatch");
        s = phone.command("item mRyList 0"); // event 11
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mTvVenueName \"西湖环湖跑步挑战赛\"")
                && s.contains("开赛日期"));
        phone.command("tap mTvChooseLocation");
        s = phone.command("item mRyLocationList 0"); // event 12
        assertTrue(s, s.contains("#mTvChooseLocation \"武林广场\""));
        // A place can be chosen again; a search result from the second screen closes both location
        // screens and replaces the first place.
        phone.command("tap mTvChooseLocation");
        phone.command("tap mEtTopSearch");
        phone.command("type mEtTopSearch 体育");
        s = phone.command("item mRyLocationList 1"); // both location screens close
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mTvChooseLocation \"杭州市体育馆\""));

        phone.command("wait 1500");
        s = tapBar(phone, "发布");
        assertTrue(s, s.contains("发布成功") && s.contains("MainActivity"));
        s = phone.command("item mRyTab 2"); // event 19 reloaded the lists
        assertTrue(s, s.contains("#mTvTabName \"跑步\"") && s.contains("#mTvCircleTitle \"周末约跑\""));

        // The opened post shows the content, place and related match that were chosen.
        s = phone.command("tap 周末约跑");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("一起来跑步吧") && s.contains("杭州市体育馆")
                && s.contains("西湖环湖跑步挑战赛"));
        phone.command("tap mIvRightMore");
        // Cancel in the more menu keeps the detail open; opening it again offers deletion.
        assertTrue(phone.command("tap 取消").contains("DynamicDetailActivity"));
        assertTrue(phone.command("tap mIvRightMore").contains("是否删除该动态?"));
        s = phone.command("tap 确定"); // event 30
        assertTrue(s, s.contains("删除成功") && s.contains("MainActivity"));
        // After deletion the list no longer holds the post's title.
        assertFalse(s, s.contains("周末约跑"));
    }

    @Test
    public void takeAPhotoAndPublishIt() {
        Phone phone = circle("13900000415");
        phone.command("item mRyTabList 1"); // 跑步
        phone.command("tap mBtnComplete");
        Jobs.go(phone, "tap mIvRightAdd");
        String s = phone.command("tap mIvTakePhoto"); // the camera tile: the phone's camera takes one
        // The photo comes back as one row beside the add tile.
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mRyImgList (2 rows)"));
        phone.command("type mEtTitle 刚拍的");
        phone.command("type mEtContent 晨跑路上");
        s = tapBar(phone, "发布"); // the photo is uploaded first (an empty one is refused)
        assertTrue(s, s.contains("发布成功") && s.contains("MainActivity"));
        phone.command("item mRyTab 0"); // 推荐, the most liked first: the new post is found by its title
        s = phone.command("type mEtCircleTopSearch 刚拍的\\n");
        // The title search finds the new post even though tab 0 puts the most liked posts first.
        assertTrue(s, s.contains("#mTvCircleTitle \"刚拍的\""));
        s = phone.command("tap mTvCircleTitle");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("#mRyImgList (1 rows)"));
    }

    /** A tap on a view inside row n of a list (a row's tick box, an image's delete). */
    public static String tapIn(Phone phone, int list, int row, int view) {
        // The row must be laid out: findViewHolderForAdapterPosition gives null for a row not on
        // screen, and the call then throws.
        RecyclerView rows = phone.activity().findViewById(list);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
        return phone.command("screen");
    }

    /** A tap on a button of the top bar that has only its words (no id), e.g. 发布. */
    public static String tapBar(Phone phone, String words) {
        // button gives null when no Button has exactly those words, and the call then throws.
        button(phone.activity().findViewById(R.id.mTopBar), words).performClick();
        return phone.command("screen");
    }

    private static View button(View view, String words) {
        // Depth-first: the view itself, then each child in order; the first match wins, so of two
        // buttons with the same words the earlier one in the tree is used.
        if (view instanceof Button && ((Button) view).getText().toString().equals(words)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = button(((ViewGroup) view).getChildAt(i), words);
            if (hit != null) {
                return hit;
            }
        }
        // A view that isn't a ViewGroup and doesn't match, or a group with no match inside, yields
        // null.
        return null;
    }
}
