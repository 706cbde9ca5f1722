/*
 * Hosts the circle screen: on a first visit it shows a grid for choosing columns, and otherwise a
 * tab strip paired with a ViewPager2 that has one list page per column the user has chosen. Data
 * flows through CircleViewModel. Its request methods fill lists such as mColumnListBean and
 * mMineColumnListBean, and its LiveData observers in initData decide which layout is shown. Each
 * emission of the user's column list rebuilds the main layout. The tab strip and the pager stay in
 * step through circleViewModel.mCurrentTabIndex and the isChoose flags on shared beans, and the
 * column popup edits those same bean objects before relinking them.
 */
package com.quaderen.greathealth.ui.circle.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quaderen.base.BaseFragment
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.CircleAllColumnListAdapter
import com.quaderen.greathealth.adapter.circle.CircleListAdapterVp2
import com.quaderen.greathealth.adapter.circle.CircleTabListAdapter
import com.quaderen.greathealth.ui.circle.publish.ChooseMediaListActivity
import com.quaderen.greathealth.viewmodel.CircleViewModel
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.circle.CircleColumnBean
import com.quaderen.utils.LogUtil
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlinx.android.synthetic.main.fragment_circle.*

/**
 * 圈子
 */
class CircleFragment : BaseFragment() {

    private lateinit var circleViewModel: CircleViewModel
    // Backs the first-visit grid. It uses the same adapter class as the two popup adapters below,
    // but with a different item layout.
    private val mAllColumnListAdapter by lazy { CircleAllColumnListAdapter(R.layout.item_selected_all_column) }
    private val mTabListAdapter: CircleTabListAdapter by lazy { CircleTabListAdapter(R.layout.item_circle_ry_tab) }
    // The popup adapters outlive each popup and are handed fresh working lists through
    // setNewInstance every time the popup opens.
    private val mMineColumnListAdapter by lazy { CircleAllColumnListAdapter(R.layout.item_pop_selected_all_column) }
    private val mMoreColumnListAdapter by lazy { CircleAllColumnListAdapter(R.layout.item_pop_selected_all_column) }

    private lateinit var mVpAdapter: CircleListAdapterVp2
    // Holds one CircleListFragment per chosen column, in the same order as mMineColumnListBean, so
    // a pager index equals a tab index. initMainCircleLayout appends to it, and the popup's
    // completion branch clears it before the list is rebuilt.
    private var fragments = arrayListOf<Fragment>()
    // Keyed by column id, so tapping the same column twice removes it again. Being linked, it
    // keeps tap order for linkColumn.
    private val mChooseColumnListMap = linkedMapOf<String, CircleColumnBean>()
    // 栏目气泡
    private var mColumnPpo: PopupWindow? = null
    // Kept so that the previous callback can be unregistered before initMainCircleLayout registers
    // a new one.
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_circle
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun onFirstUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    override fun initViews() {
        // 初始化【圈子viewModel】
        circleViewModel = ViewModelProvider(this).get(CircleViewModel::class.java)
        // 初始化首次圈子栏目是否选中
        circleViewModel.isFirstShowColumn = SPUtils.getInstance().getBoolean("is_first_choose")
    }

    // circleViewModel is lateinit and is assigned in initViews, so this method relies on initViews
    // having run first.
    override fun initData() {
        // 请求所有的栏目
        circleViewModel.getColumnList("0")
        // 选择栏目所有列表数据
        circleViewModel.mColumnListBeanLiveData.observe(this, {
            // Only redraws the first-visit grid from the list it already holds.
            mAllColumnListAdapter.notifyDataSetChanged()
        })

        // The flag is set to true by the skip button and by a successful link. Until then, the
        // chooser is shown instead of the main layout.
        if (!circleViewModel.isFirstShowColumn) {
            // 显示首次选择栏目
            visible(mFirstChooseLayout)
            gone(mConCircleLayout)
            // 初始化选择栏目
            initNoChooseColumnLayoutAbout()
        } else {
            // 显示主圈子主界面
            visible(mConCircleLayout)
            gone(mFirstChooseLayout)
            // 请求用户已选择的栏目
            circleViewModel.getMineColumnList()
        }

        // 链接栏目数据成功回调
        circleViewModel.lineColumnSuccessLiveData.observe(this, {
            // 这边是第一次选择栏目，在这里初始化主圈子界面，并且跳转过去
            hideLoading()
            // The flag is stored before the reloads so that later visits skip the chooser. Popup
            // completion also triggers this observer, and there the flag is already true.
            SPUtils.getInstance().put("is_first_choose", true)
            visible(mConCircleLayout)
            gone(mFirstChooseLayout)
            // 重新获取【用户：所有被选栏目】
            circleViewModel.getColumnList("0")
            // The resulting emission of mMineColumnListLivaData is what rebuilds the main layout.
            circleViewModel.getMineColumnList()
        })

        // 我已选择的类目集合，初始化主圈子
        circleViewModel.mMineColumnListLivaData.observe(this, {
            // Runs again on every emission, both after the first link and after a popup edit.
            initMainCircleLayout()
        })
    }

    /**
     * 首次选择栏目（在未监测到上传栏目的情况前都是首次选择栏目）
     */
    private fun initNoChooseColumnLayoutAbout() {
        // 初始化recyclerView：mRyTabList
        mRyTabList.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        // The first argument, 4, matches the span count of the grid above.
        mRyTabList.addItemDecoration(MediaGridInset(4, ConvertUtils.dp2px(10f), false))
        // 设置数据源
        mAllColumnListAdapter.setNewInstance(circleViewModel.mColumnListBean)
        mRyTabList.setHasFixedSize(true)
        mRyTabList.adapter = mAllColumnListAdapter
        // item点击事件
        mAllColumnListAdapter.setOnItemClickListener { adapter, view, position ->
            val clickItem: CircleColumnBean = circleViewModel.mColumnListBean[position]
            // The flag is toggled on the ViewModel's own bean, so the ViewModel list keeps the
            // selection state.
            clickItem.isChoose = !clickItem.isChoose
            mAllColumnListAdapter.notifyItemChanged(position)
            if (clickItem.isChoose) {
                // For example, tapping A, then B, then A leaves only B in the map.
                mChooseColumnListMap[clickItem.id] = clickItem
            } else {
                mChooseColumnListMap.remove(clickItem.id)
            }
        }

        // 【跳过】【完成】点击事件
        setOnClickListener(mTvJump, mBtnComplete) {
            when (this) {
                mTvJump -> {
                    // 修改首次选择栏目字段【是】
                    SPUtils.getInstance().put("is_first_choose", true)
                    // Skipping links nothing and loads whatever columns the user already has.
                    gone(mFirstChooseLayout)
                    visible(mConCircleLayout)
                    // 刷新【用户：已选择栏目】
                    circleViewModel.getMineColumnList()
                }
                // 【完成】点击事件
                mBtnComplete -> {
                    // 链接选择的栏目到用户
                    showLoading()
                    // The loading state is hidden again in the lineColumnSuccessLiveData observer,
                    // which also switches the layouts.
                    circleViewModel.linkColumn(mChooseColumnListMap)
                }
            }
        }

    }


    /**
     * 主Layout展示
     */
    private fun initMainCircleLayout() {
        // 1.初始化mRyTab
        if (!ObjectUtils.isEmpty(circleViewModel.mMineColumnListBean)) {
            // Highlights the first tab. This matches mCurrentTabIndex, which the popup resets to 0
            // before a rebuild.
            circleViewModel.mMineColumnListBean[0].isChoose = true
        }
        mRyTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mTabListAdapter.setNewInstance(circleViewModel.mMineColumnListBean)
        mTabListAdapter.animationEnable = true
        mRyTab.adapter = mTabListAdapter

        // 2.初始化viewPager2
        for (bean in circleViewModel.mMineColumnListBean) {
            // Iterates in the same order as the tabs, so page i belongs to tab i.
            fragments.add(CircleListFragment.newsInstance(bean.id))
        }
        mVpAdapter =
            CircleListAdapterVp2(requireActivity(), fragments)
        // Keeps every column page alive. For example, 5 columns give a limit of 5. An empty list
        // falls back to 1, because ViewPager2 does not accept 0.
        mCircleVp2.offscreenPageLimit =
            if (ObjectUtils.isEmpty(circleViewModel.mMineColumnListBean)) 1 else circleViewModel.mMineColumnListBean.size
        mCircleVp2.isUserInputEnabled = true
        mCircleVp2.adapter = mVpAdapter

        // 3.设置事件监听
        mTabListAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in circleViewModel.mMineColumnListBean) {
                bean.isChoose = false
            }
            circleViewModel.mMineColumnListBean[position].isChoose = true
            // The index is set before currentItem changes, so the onPageSelected call that follows
            // sees an equal index and returns early.
            circleViewModel.mCurrentTabIndex = position
            mTabListAdapter.notifyDataSetChanged()
            mCircleVp2.currentItem = position
            try {
                // Centres the tapped tab. For example, with x=600, width=200 and screen width
                // 1080, the strip scrolls by 600+100-540=160 px.
                mRyTab.smoothScrollBy(
                    view.x.toInt() + (view.measuredWidth / 2) - ScreenUtils.getScreenWidth() / 2,
                    view.y.toInt()
                )
            } catch (e: Exception) {
                // A failure here is only logged, because the selection and the page change have
                // already been applied.
                LogUtil.e(TAG, "[点击滑动出现了问题]")
            }
        }

        // viewpager2事件监听
        mPageChangeCallback?.let { mCircleVp2.unregisterOnPageChangeCallback(it) }
        // Handles swipes: the page change mirrors its selection into the tab strip.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.d(TAG, "onPageSelected=${position}")
                // Equal when the change came from a tab click, which has already updated the flags
                // and the index.
                if (circleViewModel.mCurrentTabIndex == position) {
                    return
                }
                LogUtil.d(TAG, "[OnPageChangeCallback]")
                for (bean in circleViewModel.mMineColumnListBean) {
                    bean.isChoose = false
                }
                circleViewModel.mMineColumnListBean[position].isChoose = true
                circleViewModel.mCurrentTabIndex = position
                mTabListAdapter.notifyDataSetChanged()
                // Keeps the newly selected tab visible in the strip.
                mRyTab.smoothScrollToPosition(position)
            }
        }
        mPageChangeCallback = pageChangeCallback
        mCircleVp2.registerOnPageChangeCallback(pageChangeCallback)


        // 输入框搜索事件
        mEtCircleTopSearch.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Sends the trimmed query as event 22 when the keyboard's search action fires.
                    sentEventByEventBusWithBundle(22, mEtCircleTopSearch.text.toString().trim())
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        // 控件点击事件
        setOnClickListener(mIvRightDownArrow, mIvRightAdd) {
            when (this) {
                mIvRightAdd -> {
                    // 跳转到新增贴子中
                    readyGo(ChooseMediaListActivity::class.java)
                }
                mIvRightDownArrow -> {
                    showTopColumnPop()
                }
            }
        }

    }

    /**
     * 展示顶部栏目气泡
     */
    private fun showTopColumnPop() {
        // These are working lists for the popup. They hold the same bean objects as the ViewModel,
        // so flag changes made here also show in the main tabs.
        val popMineColumnListBean = arrayListOf<CircleColumnBean>()
        val popMoreColumnListData = arrayListOf<CircleColumnBean>()

        // 加载气泡布局
        val sortPopView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_column_pop, null)
        val mineColumnRv = sortPopView.findViewById<RecyclerView>(R.id.mRyMineColumnList)
        val moreColumnRv = sortPopView.findViewById<RecyclerView>(R.id.mRyMoreColumn)
        val mTvRightEdit = sortPopView.findViewById<TextView>(R.id.mTvRightEdit)
        val mIvClose = sortPopView.findViewById<ImageView>(R.id.mIvClosePop)
        mineColumnRv.setHasFixedSize(true)
        moreColumnRv.setHasFixedSize(true)
        mineColumnRv.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        moreColumnRv.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)

        // 处理数据
        for (bean in circleViewModel.mColumnListBean) {
            // Columns whose userColumnFlag is "0" or empty count as not attached to the user and
            // go to the "more" section.
            if (bean.userColumnFlag == "0" || ObjectUtils.isEmpty(bean.userColumnFlag)) {
                // The contains check stops repeated popup openings from adding a second "+". The
                // name is changed on the shared bean.
                if (!bean.name.contains("+")) {
                    bean.name = bean.name + "+"
                }
                popMoreColumnListData.add(bean)
            }
        }
        for (bean in circleViewModel.mMineColumnListBean) {
            // Starts the popup outside edit mode. Because the beans are shared, this also clears
            // the main tab highlight, which the dismiss listener restores.
            bean.isChoose = false
            bean.isShowDelete = false
            popMineColumnListBean.add(bean)
        }
        mMineColumnListAdapter.setNewInstance(popMineColumnListBean)
        mMoreColumnListAdapter.setNewInstance(popMoreColumnListData)
        mineColumnRv.adapter = mMineColumnListAdapter
        moreColumnRv.adapter = mMoreColumnListAdapter

        mMineColumnListAdapter.setOnItemClickListener { adapter, view, position ->
            // 移除点击的item
            val bean = popMineColumnListBean[position]
            // Only items marked deletable can be moved, so columns left unmarked by edit mode stay
            // in the user's list.
            if (bean.isShowDelete) {
                popMineColumnListBean.removeAt(position)
                bean.isShowDelete = false
                popMoreColumnListData.add(bean)
                mMineColumnListAdapter.notifyDataSetChanged()
                mMoreColumnListAdapter.notifyDataSetChanged()
            }
        }

        mMoreColumnListAdapter.setOnItemClickListener { adapter, view, position ->
            // 移除点击的item
            if (mTvRightEdit.text.toString() == getString(R.string.hint_tv_complete)) {
                val bean = popMoreColumnListData[position]
                // A moved item is marked deletable at once, so it can be tapped back into "more".
                bean.isShowDelete = true
                popMoreColumnListData.removeAt(position)
                popMineColumnListBean.add(bean)
                mMineColumnListAdapter.notifyDataSetChanged()
                mMoreColumnListAdapter.notifyDataSetChanged()
            }
        }

        // 气泡事件点击事件
        setOnClickListener(mIvClose, mTvRightEdit) {
            when (this) {
                mIvClose -> {
                    mColumnPpo?.dismiss()
                }
                mTvRightEdit -> {
                    // The "edit" label enters edit mode. Any other label commits the current list.
                    if (mTvRightEdit.text.toString() == getString(R.string.hint_tv_edit)) {
                        // 配置【编辑】
                        mTvRightEdit.text = getString(R.string.hint_tv_complete)
                        for (bean in popMineColumnListBean) {
                            // Only columns whose fixedFlag is "0" or empty become removable. Fixed
                            // columns never show the delete state.
                            if (bean.fixedFlag == "0" || ObjectUtils.isEmpty(bean.fixedFlag)) {
                                bean.isShowDelete = true
                            }
                        }
                        mMineColumnListAdapter.notifyDataSetChanged()
                    } else {
                        // 把选中的栏目重新入库
                        val map = linkedMapOf<String, CircleColumnBean>()
                        for (bean in popMineColumnListBean) {
                            // Keyed by id, so duplicate beans collapse into one entry.
                            map[bean.id] = bean
                        }
                        showLoading()
                        // On success, the link observer reloads both lists, and that triggers
                        // initMainCircleLayout.
                        circleViewModel.linkColumn(map)
                        // 全部重新加载
                        circleViewModel.mCurrentTabIndex = 0
                        // Cleared so the rebuild starts from an empty page list instead of
                        // appending to the old pages.
                        fragments.clear()
                        mColumnPpo?.dismiss()
                    }
                }
            }
        }

        // 展示气泡
        mColumnPpo = PopupWindow(mContext).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = sortPopView
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            isOutsideTouchable = true
            setOnDismissListener {
                gone(msvViewBg)
                // Restores the highlight that was cleared when the popup opened. getOrNull skips
                // the restore when the index lies past the end, for example index 3 with two
                // columns.
                circleViewModel.mMineColumnListBean.getOrNull(circleViewModel.mCurrentTabIndex)?.isChoose = true
                mTabListAdapter.notifyDataSetChanged()
            }
            // Drops down beneath the search box.
            showAsDropDown(mEtCircleTopSearch)
        }
        // The background view is shown while the popup is open and hidden again by the dismiss
        // listener.
        visible(msvViewBg)
    }

    companion object {
        private const val TAG = "CircleFragment"
    }
}
