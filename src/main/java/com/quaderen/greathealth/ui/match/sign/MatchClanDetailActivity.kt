/*
 * Shows a team's sign-up detail: the title, a status line and the list of member names all come
 * from intent extras that start puts under fixed keys. initViews reads those extras, picks the
 * status text and whether the invite button shows from the reminder value, then hands the name
 * list to a lazily built adapter. Nothing is loaded afterwards, since initData and onEventComing
 * are empty.
 */
package com.quaderen.greathealth.ui.match.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchTeamListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.utils.LogUtil

import kotlinx.android.synthetic.main.activity_clan_detail.*

class MatchClanDetailActivity : BaseActivity() {

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    // Built on first access in initViews, with item_clan_member_list as the layout for each row.
    private val mTeamListAdapter: MatchTeamListAdapter by lazy {
        MatchTeamListAdapter(R.layout.item_clan_member_list)
    }

    private var mNameList = mutableListOf<String>()

    private var mTvTopRight: Button? = null
    private var mShareUrl = ""
    private var mReminder = ""

    override fun initViews() {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Both casts need these extras present as strings; start always puts them, so a
                // launch without them throws here.
                mShareUrl = extras.get("shareUrl") as String
                mReminder = extras.get("reminder") as String
                if (extras.containsKey("name")) {
                    val name = extras.get("name") as String
                    if (!ObjectUtils.isEmpty(name)) {
                        mTopBar.setTitle(name)
                    }
                }
                // Cleared before the copy so the list holds only this intent's names; if nameList
                // is absent it stays empty.
                mNameList.clear()
                if (extras.containsKey("nameList")) {
                    val nameList = extras.get("nameList") as ArrayList<String>
                    mNameList.addAll(nameList)
                }
                // A reminder of exactly "0" counts as complete and hides the invite button; any
                // other text, such as "2", goes into the still-needed message and leaves the
                // button shown.
                val msg = if (mReminder == "0") {
                    mBtnInvite.gone()
                    "达到参赛报名人数要求，报名成功"
                } else {
                    mBtnInvite.visible()
                    "还差${mReminder}人即可报名成功"
                }
                mTvPersonCount.text = msg

                LogUtil.d("MatchClanDetailActivity", "[shareUrl=$mShareUrl,reminder=$mReminder,nameList=$mNameList]")
            }
        }

        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mRyGroupMember.setHasFixedSize(true)
        mRyGroupMember.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets mNameList itself, which was filled above, so the rows are exactly the
        // names from the intent.
        mTeamListAdapter.setNewInstance(mNameList)
        mRyGroupMember.adapter = mTeamListAdapter
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_clan_detail
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun initData() {
    }


    companion object {
        /**
         * Keys here must match those read in initViews; nameList is stored as Serializable so the
         * ArrayList cast there succeeds.
         */
        fun start(context: Context, teamName: String, reminder: String, shareUrl: String, nameList: ArrayList<String>) {
            val starter = Intent(context, MatchClanDetailActivity::class.java)
            val mBundle = Bundle()
            mBundle.putString("name", teamName)
            mBundle.putString("reminder", reminder)
            mBundle.putString("shareUrl", shareUrl)
            mBundle.putSerializable("nameList", nameList)
            starter.putExtras(mBundle)
            context.startActivity(starter)
        }
    }
}
