/*
 * Hosts a single fragment named by class in its launch intent, and falls back to a not-found
 * screen. start puts the fragment's class name into the intent. initViews loads that class by
 * reflection, builds it with its no-argument constructor and places it in the layout's container.
 * If any of that fails, a NotFoundFragment showing the name is used instead.
 */
package com.quaderen.surface

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.quaderen.base.BaseActivity
import com.quaderen.model.EventCenter
import com.quaderen.rxlibrary.R

class SingleFragmentActivity : BaseActivity(){

    private var mFragment: Fragment? = null
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_single_frag
    }

    override fun initViews() {
        val fragmentClassname = intent.getStringExtra("fragmentClassName")
        // Exceptions from loading or constructing the class are swallowed, including the one from
        // a missing extra. mFragment then stays null and the fallback below takes over.
        try {
            (Class.forName(fragmentClassname) as? Class<out Fragment>)?.let {
                mFragment = it.newInstance()
            }
        }catch (e:Exception){
        }
        if (mFragment == null) {
            mFragment = NotFoundFragment.create(fragmentClassname)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.basic_core_fl_fragment, mFragment!!).commit()
    }

    override fun initData() {
    }

    companion object{
        fun start(context: Context, fragmentClass: Class<out Fragment>){
            context.startActivity(Intent(context, SingleFragmentActivity::class.java).apply {
                putExtra("fragmentClassName",fragmentClass.name)
            })

        }
    }

}
