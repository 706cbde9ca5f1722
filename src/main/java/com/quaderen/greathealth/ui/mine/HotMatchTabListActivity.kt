/*
 * Shows a horizontal strip of match-status tabs above a ViewPager2 holding one match-list page per
 * status returned by the server. initData calls getMatchStatusList, which fills
 * mMatchStatusListData, marks the first entry chosen and builds one MineMatchListFragment per
 * entry from its TYPE. The strip adapter is bound to that same list in initViews, before any data
 * arrives. Tapping a tab clears every isChoose flag, sets the tapped one and moves the pager to
 * the same index, so tab order and page order must stay aligned.
 */
package com.quaderen.greathealth.ui.mine

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderen.base.BaseActivity
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.Vp2TabAdapter
import com.quaderen.greathealth.adapter.mine.MineMatchStatusTopAdapter
import com.quaderen.greathealth.ui.match.fragment.MineMatchListFragment
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.mine.MineMatchStatusListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import kotlinx.android.synthetic.main.activity_match_tab_list.*

class HotMatchTabListActivity : BaseActivity() {
    override fun getContentViewLayoutId() = R.layout.activity_match_tab_list

    override fun isBindEventBusHere() = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    private val mFragmentList: MutableList<Fragment> = ArrayList()

    private val mMatchStatusListData: MutableList<MineMatchStatusListBean> = ArrayList()
    private lateinit var mTopAdapter: MineMatchStatusTopAdapter
    private lateinit var mVpAdapter: Vp2TabAdapter
    override fun initViews() {
        mTopBar.setTitle("我的赛事")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mTopAdapter= MineMatchStatusTopAdapter(R.layout.item_match_status_top)
        // The list starts empty here and is later filled in place by getMatchStatusList, followed
        // by notifyDataSetChanged.
        mTopAdapter.setNewInstance(mMatchStatusListData)
        mRyMatchStatus.setHasFixedSize(true)
        mRyMatchStatus.layoutManager=LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        mRyMatchStatus.adapter=mTopAdapter
        setListeners()
    }


    override fun initData() {
        getMatchStatusList()
    }

    private fun setListeners() {
        // The strip has no items until the status list loads, so a tap can only arrive once the
        // pager pages exist.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            mMatchStatusListData.forEach {
                it.isChoose=false
            }
            // One position indexes both the status list and the pager, so tapping the third tab
            // highlights entry 2 and shows page 2.
            mMatchStatusListData[position].isChoose=true
            mTopAdapter.notifyDataSetChanged()
            mViewPager2.currentItem=position
        }
    }


    private fun getMatchStatusList(){
        showLoading()
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.getMApiService().mineMatchStatusList(),object :BaseObserver<List<MineMatchStatusListBean>>(){
            override fun onSuccess(t: List<MineMatchStatusListBean>?) {
                hideLoading()
                // On a null or empty reply nothing changes: no tabs, no pages and no pager
                // adapter.
                if (!t.isNullOrEmpty()){
                    mMatchStatusListData.clear()
                    mMatchStatusListData.addAll(t)
                    // Index 0 is reachable because the list was just checked non-empty; the first
                    // tab is highlighted to match the pager's starting page 0.
                    mMatchStatusListData[0].isChoose=true
                    mTopAdapter.notifyDataSetChanged()
                    // pages are switched only through the status tabs
                    mViewPager2.isUserInputEnabled=false
                    for (item in mMatchStatusListData) {
                        mFragmentList.add(MineMatchListFragment.newsInstance(item.TYPE))
                    }
                    mVpAdapter= Vp2TabAdapter(this@HotMatchTabListActivity,mFragmentList)
                    // Sets the limit to the page count, so with 4 statuses all 4 pages stay alive
                    // and switching tabs does not recreate them.
                    mViewPager2.offscreenPageLimit=mMatchStatusListData.size
                    mViewPager2.adapter=mVpAdapter


                }


            }

            // The loading view is hidden on both paths, and a toast is shown only when a message
            // is present.
            override fun onError(message: String?) {
                hideLoading()
                message?.let {
                    showToast(it)
                }

            }


        }))



    }




}
