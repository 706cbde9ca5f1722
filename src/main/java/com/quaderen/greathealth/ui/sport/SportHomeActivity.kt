/*
 * Shows the sport home screen: a top bar with back and record buttons, a three-page pager of
 * not-started, in-progress and finished sport lists, and entry points for creating an alarm goal
 * or starting a sport. initViews builds the pager and one shared click handler for the tabs and
 * actions, and initData asks for the activity-recognition permission. Starting a run or other
 * sport first opens a bottom-sheet dialog. The dialog needs a non-blank theme name of at most 15
 * characters, then launches SportStartTimingActivity with that name and the sport type.
 */
package com.quaderen.greathealth.ui.sport

import android.Manifest
import android.app.Activity
import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.QMUITopBar
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.ChooseAddressAdapterVp2
import com.quaderen.greathealth.ui.sport.clock.CreateClockTimeActivity
import com.quaderen.greathealth.ui.sport.fragment.SportFinishListFragment
import com.quaderen.greathealth.ui.sport.fragment.SportIngListFragment
import com.quaderen.greathealth.ui.sport.fragment.SportNoStartListFragment
import com.quaderen.model.EventCenter
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_sport_home.*

class SportHomeActivity : BaseActivity() {

    // Created in initViews after the fragment list is filled, so reading it before initViews
    // throws.
    private lateinit var mVpAdapter : ChooseAddressAdapterVp2
    // List order sets the page indices (0 not started, 1 in progress, 2 finished) that the tab
    // handler assigns to currentItem.
    private val fragments = ArrayList<Fragment>()

    override fun initViews() {
        mTopBar.setTitle("运动")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mTopBar.setBottomDividerAlpha(0)
        val btRun = mTopBar.addRightTextButton("运动记录", 1)
        btRun.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
        btRun.setTextSize(14f)
        btRun.setOnClickListener {
            readyGo(SportRecordActivity::class.java)
        }

        fragments.add(SportNoStartListFragment())
        fragments.add(SportIngListFragment())
        fragments.add(SportFinishListFragment())

        mVpAdapter = ChooseAddressAdapterVp2(this, fragments)
        // With only three pages, a limit of 3 keeps every list fragment alive, so switching tabs
        // does not rebuild them.
        mSportVp2.offscreenPageLimit = 3
        // Swiping is off, so the page only changes through tab taps, which keeps the tab highlight
        // in step with the visible page.
        mSportVp2.isUserInputEnabled = false
        mSportVp2.adapter = mVpAdapter

        // One listener serves all six views, and the lambda compares its receiver with each view
        // to pick a branch.
        setOnClickListener(mTvNoStart, mTvIng, mTvFinish,mTvCreateTarget, mTvStartRun, mTvStartOtherSport){
            // Each tab branch bolds and colours its own label and shows its underline, then resets
            // the other two. Note that mLineLeftBottom belongs to the in-progress tab and
            // mLineRightBottom to the finished tab.
            if(this == mTvNoStart) { //未开始
                mTvNoStart.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                mTvNoStart.typeface = Typeface.DEFAULT_BOLD
                mLineNoStartBottom.visible()

                mTvFinish.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvFinish.typeface = Typeface.DEFAULT
                mLineRightBottom.gone()

                mTvIng.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvIng.typeface = Typeface.DEFAULT
                mLineLeftBottom.gone()
                mSportVp2.currentItem = 0
            }else if(this == mTvIng) { //进行中
                mTvIng.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                mTvIng.typeface = Typeface.DEFAULT_BOLD
                mLineLeftBottom.visible()

                mTvFinish.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvFinish.typeface = Typeface.DEFAULT
                mLineRightBottom.gone()

                mTvNoStart.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvNoStart.typeface = Typeface.DEFAULT
                mLineNoStartBottom.gone()
                mSportVp2.currentItem = 1
            }else if(this == mTvFinish) { //已完成
                mTvFinish.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                mTvFinish.typeface = Typeface.DEFAULT_BOLD
                mLineRightBottom.visible()

                mTvIng.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvIng.typeface = Typeface.DEFAULT
                mLineLeftBottom.gone()

                mTvNoStart.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                mTvNoStart.typeface = Typeface.DEFAULT
                mLineNoStartBottom.gone()
                mSportVp2.currentItem = 2
            }else if(this == mTvCreateTarget){ //创建闹钟运动目标
                readyGo(CreateClockTimeActivity::class.java)
            }else if(this == mTvStartRun){ //开始跑步
                // Starting a sport goes through the name dialog instead of opening the timing
                // screen directly.
                showCreateThemeNameDialog(SportStartTimingActivity.TYPE_SPORT_RUN)
            }else if(this == mTvStartOtherSport) { //开始更多趣味运动
                showCreateThemeNameDialog(SportStartTimingActivity.TYPE_SPORT_OTHER)
            }
        }

    }

    override fun initData() {
        // The permission is requested each time initData runs.
        requestPermissions()
    }

    private fun requestPermissions(){
        addCompositeDisposable(RxPermissions(mContext as Activity).request(
            Manifest.permission.ACTIVITY_RECOGNITION
        ).subscribe { granted->
            if (!granted) {
                // A denial only shows a toast and the screen stays usable.
                showToast(R.string.permission_failed)
            }
        })
    }


    // Replaced by a new dialog on every call to showCreateThemeNameDialog, so it only refers to
    // the latest one.
    private var mSportThemeDialog: BottomSheetDialog? = null
    /**
     * 提示输入运动主题名称 ,type 1跑步，其他运动
     */
    private fun showCreateThemeNameDialog(type : Int) {

        mSportThemeDialog = BottomSheetDialog(mContext!!)
        val dialogView: View = View.inflate(
            mContext,
            R.layout.layout_create_sport_dialog,
            null
        )
        val btConfirm = dialogView.findViewById<Button>(R.id.mBtnSure)
        val etThemeName = dialogView.findViewById<EditText>(R.id.mEtThemeName)

        //处理动态设置EditText EditText的长度限制
        etThemeName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))

        setOnClickListener(btConfirm){
            if(this == btConfirm){
                // The input is trimmed, so a name of only spaces such as "   " becomes empty and
                // shows the toast instead of starting a sport.
                val thatName = etThemeName.text.toString().trim()
                if(ObjectUtils.isEmpty(thatName)){
                    showToast("请创建运动主题")
                    return@setOnClickListener
                }
                // The dialog is cancelled before the timing screen is launched, so it is not left
                // open behind it.
                mSportThemeDialog?.cancel()
                SportStartTimingActivity.start(mContext!!, thatName, type)
            }
        }

        // The content is set before the sheet container is looked up below, so the lookup happens
        // after the dialog has its layout.
        mSportThemeDialog?.setContentView(dialogView)
        //bottomsheetdialog容器背景设为透明
        val parentBts = mSportThemeDialog?.delegate?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet)
        // Making the container transparent lets the inflated layout's own background show through.
        parentBts?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        mSportThemeDialog?.show()
    }

    override fun getContentViewLayoutId() = R.layout.activity_sport_home

    // Returns false, so this screen does not take part in event-bus delivery, matching the empty
    // onEventComing below.
    override fun isBindEventBusHere() = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

}
