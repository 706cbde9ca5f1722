/*
 * Lets the user pick a city in three ways: a four-column grid of hot cities, a province list on
 * the left that fills a city list on the right, and the device's own location. initData starts the
 * permission request for the location fix and the two network loads, and their callbacks refill
 * the lists bound to the adapters in initViews before notifying those adapters. These callbacks
 * use the lateinit adapters, so initViews has to run before any response arrives. Every pick ends
 * in returnBackLocationBean, which posts EVENT_CHOOSE_CITY and closes the screen.
 */
package com.quaderen.greathealth.ui.home.city

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.city.CityLeftAdapter
import com.quaderen.greathealth.adapter.home.city.CityListAdapter
import com.quaderen.greathealth.adapter.home.city.CityRightAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.home.HomeFragment
import com.quaderen.greathealth.widgets.map.LocationTask
import com.quaderen.greathealth.widgets.map.OnLocationGetListener
import com.quaderen.greathealth.widgets.map.PositionEntity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.CityProvinceListBean
import com.quaderen.network.entity.common.CommonLabelBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlinx.android.synthetic.main.activity_city_list.*

class HotCityListActivity : BaseActivity() {
    companion object {
        private const val TAG = "HotCityListActivity"
    }

    // This list and the two below are handed to adapters once, in initViews. Later loads clear and
    // refill the same objects and then call notifyDataSetChanged, so the screen only updates if
    // these references are never reassigned.
    private var mHotCityList: MutableList<CommonLabelBean> = ArrayList()
    private lateinit var mHotCityListAdapter: CityListAdapter
    var mLocationTask: LocationTask? = null

    private var mProvinceList: MutableList<CityProvinceListBean> = ArrayList()
    private lateinit var mCityLeftListAdapter: CityLeftAdapter
    private var mCityList: MutableList<CityProvinceListBean> = ArrayList()
    private lateinit var mCityRightListAdapter: CityRightAdapter
    // Stays empty until a location fix reports a non-empty city, so tapping the current-location
    // label before then returns an empty name.
    private var mCurrentCityName = ""

    override fun initViews() {
        findViewById<QMUITopBar>(R.id.mTopBar).setTitle(getString(R.string.title_choose_city))
        findViewById<QMUITopBar>(R.id.mTopBar).addLeftBackImageButton().setOnClickListener { finish() }

        mLocationTask = LocationTask.getInstance(mContext)
        val gridLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        mRyHotCity.apply {
            layoutManager = gridLayoutManager
            // The inset's span count of 4 matches the grid's four columns, with an 8dp gap between
            // cells.
            addItemDecoration(MediaGridInset(4, ConvertUtils.dp2px(8f), false))
        }
        mHotCityListAdapter = CityListAdapter(R.layout.item_hot_city)
        mHotCityListAdapter.setNewInstance(mHotCityList)
        mRyHotCity.setHasFixedSize(true)
        mRyHotCity.adapter = mHotCityListAdapter


        mCityLeftListAdapter = CityLeftAdapter(R.layout.item_city_left)
        mCityLeftListAdapter.setNewInstance(mProvinceList)
        mRyLeft.layoutManager = LinearLayoutManager(mContext)
        mRyLeft.adapter = mCityLeftListAdapter

        mCityRightListAdapter = CityRightAdapter(R.layout.item_city_right)
        mCityRightListAdapter.setNewInstance(mCityList)
        mRyRight.layoutManager = LinearLayoutManager(mContext)
        mRyRight.adapter = mCityRightListAdapter

        setListeners()
    }

    private fun setListeners() {
        // Clears every selection flag before marking the tapped province, so at most one row is
        // highlighted. A municipality (ifMducg == 1) is returned at once. Any other province loads
        // its cities with an empty name, whereas the first-province default in getProvinceList
        // passes the name.
        mCityLeftListAdapter.setOnItemClickListener { _, _, position ->
            for (bean in mProvinceList) {
                bean.isSelected = false
            }
            val item = mProvinceList[position]
            item.isSelected = true

            if (item.ifMducg == 1) {
                //直辖市，直接返回
                returnBackLocationBean(item.name, item.code.toString())
            } else {
                //刷新右边的市
                getCityListById(item.code, "")
            }
            // Runs in both branches, including after returnBackLocationBean has already called
            // finish for a municipality.
            mCityLeftListAdapter.notifyDataSetChanged()
        }
        mCityRightListAdapter.setOnItemClickListener { _, _, position ->
            val item = mCityList[position]
            returnBackLocationBean(item.name, item.code.toString())
        }

        // Hot cities have no numeric code, so their value string is passed where the other lists
        // pass code.
        mHotCityListAdapter.setOnItemClickListener { _, _, position ->
            val item = mHotCityList[position]
            returnBackLocationBean(item.title, item.value)
        }
        // One lambda serves both views. Its receiver is the clicked view, which is matched by
        // identity against each field.
        setOnClickListener(
            mTvReGetLocation,
            mTvCurrentLocation,
        ) {
            when {
                this == mTvReGetLocation -> {
                    reGetStartLocation()
                }
                this == mTvCurrentLocation -> {
                    // Uses the name from the last fix together with a fixed code string, not a
                    // code taken from the location result.
                    returnBackLocationBean(mCurrentCityName, "0002255")
                }
            }
        }
    }

    // The three calls run without waiting for each other. The hideLoading in whichever callback
    // finishes first dismisses the indicator that getHotCityList or startLocation showed.
    override fun initData() {
        startLocation()
        getHotCityList()
        getProvinceList()
    }

    //获取全部的省份
    private fun getProvinceList() {
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getProvinceList(), object : BaseObserver<List<CityProvinceListBean>>() {
                override fun onSuccess(t: List<CityProvinceListBean>?) {
                    // A null list leaves the current provinces untouched. An empty one clears them
                    // and skips the default selection.
                    t?.let {
                        mProvinceList.clear()
                        mProvinceList.addAll(it)
                        //默认获取第1个的市列表
                        if (mProvinceList.isNotEmpty()) {
                            mProvinceList[0].apply {
                                isSelected = true
                                // If the first province is a municipality, nothing is loaded and
                                // the right-hand list stays empty until the user taps a province.
                                if (ifMducg == 0) {
                                    getCityListById(code, name)
                                }
                            }
                        }
                        mCityLeftListAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(message: String?) {
                    message?.let { showToast("获取省份出错了：$it") }
                }
            }))
    }

    // provinceId is sent as its decimal string, so 11 becomes "11".
    private fun getCityListById(provinceId: Int, name: String) {
        addCompositeDisposable(RxManager.getInstance()
          .doSubscribe(RetrofitHelper.mApiService.getProvinceCityList(provinceId.toString(), name),
              object : BaseObserver<List<CityProvinceListBean>>() {
                  override fun onSuccess(t: List<CityProvinceListBean>?) {
                      hideLoading()
                      // A null result keeps the cities of the previously chosen province on
                      // screen.
                      t?.let {
                          mCityList.clear()
                          mCityList.addAll(it)
                          mCityRightListAdapter.notifyDataSetChanged()
                      }
                  }

                  override fun onError(message: String?) {
                      hideLoading()
                      message?.let { showToast(it) }
                  }
              }))
    }

    private fun getHotCityList() {
        // This is the only showLoading among the network calls. getCityListById also calls
        // hideLoading, so it can dismiss an indicator it never showed.
        showLoading()
        addCompositeDisposable(RxManager.getInstance()
          .doSubscribe(RetrofitHelper.mApiService.getCommonLabelList("hot_city"), object : BaseObserver<List<CommonLabelBean>>() {
              override fun onSuccess(t: List<CommonLabelBean>?) {
                  hideLoading()
                  t?.let {
                      mHotCityList.clear()
                      mHotCityList.addAll(it)
                      mHotCityListAdapter.notifyDataSetChanged()
                  }
              }

              override fun onError(message: String?) {
                  hideLoading()
                  message?.let { showToast(it) }
              }
          }))
    }

    // Shows no loading text, unlike startLocation, and reuses the listener registered there.
    private fun reGetStartLocation() {
        addCompositeDisposable(RxPermissions(mContext as Activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted: Boolean? ->
            if (granted!!) {
                mLocationTask?.startSingleLocate()
            } else {
                showToast(R.string.permission_failed)
            }
        })
    }

    // With RxPermissions, request emits one Boolean, which is true only when both location
    // permissions are granted.
    private fun startLocation() {
        addCompositeDisposable(RxPermissions(mContext as Activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted: Boolean? ->
            if (granted!!) {
                showLoadingWithText("定位中...")
                mLocationTask?.startSingleLocate()
            } else {
                showToast(R.string.permission_failed)
            }
            // Registered whether or not permission is granted here. reGetStartLocation starts a
            // new fix without registering one, so it relies on this listener.
            mLocationTask?.setOnLocationGetListener(object : OnLocationGetListener {
                override fun onLocationGet(entity: PositionEntity?) {
                    entity?.let {
                        LogUtil.d(TAG, "[定位成功] ：$entity")
                        hideLoading()
                        // ObjectUtils.isEmpty is true for both null and "", so the city!! reads
                        // below run only when city has text.
                        if (!ObjectUtils.isEmpty(it.city)) {
                            mTvCurrentLocation.text = it.city
                            mCurrentCityName = it.city!!
                            // Written to a static on MainActivity, so other screens can read the
                            // latest city after this activity closes.
                            MainActivity.mCurrentCity = it.city!!
                        }
                        // EVENT_LOCATION is posted with the whole entity even when city is
                        // empty. Only the label, mCurrentCityName and MainActivity.mCurrentCity
                        // are guarded by the check above.
                        sentEventByEventBusWithBundle(HomeFragment.EVENT_LOCATION, it)
                    }
                }

                // A failed fix changes neither the label nor mCurrentCityName and posts no event,
                // so the screen keeps whatever it showed before.
                override fun onLocationFailed(errorInfo: String) {
                    hideLoading()
                    LogUtil.d(TAG, "[定位失败 用保存的 $errorInfo]")
                }

                // Reverse-geocode results are ignored here, because the city comes from
                // onLocationGet.
                override fun onReverseCodeGet(entity: PositionEntity?) {}
            })
        })
    }


    private fun returnBackLocationBean(name: String, code: String) {
        // EVENT_CHOOSE_CITY carries the chosen city. text gets the code, while title and value
        // both get the name. Hot cities pass their value as the code.
        sentEventByEventBusWithBundle(HomeFragment.EVENT_CHOOSE_CITY,
            CommonLabelBean(text = code, title = name, value = name))
        // Finishes right after posting, so the receiver gets the choice as this screen closes.
        finish()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_city_list
    }

    // The screen only posts events and never listens for them, which is why onEventComing is left
    // empty.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun onDestroy() {
        // Calls the task's own onDestroy and then drops the reference. After that, the
        // mLocationTask?. calls in pending permission callbacks do nothing.
        super.onDestroy()
        mLocationTask?.let {
            it.onDestroy()
            mLocationTask = null
        }
    }

}
