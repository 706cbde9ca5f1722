// Stand-in for JPush's JCommonService (cn.jpush.android.service), which no registry here serves: the service the
// app subclasses (jiguang.JService) so that JPush can run in the app's process. No push connection is made here,
// so the service serves nothing and cannot be bound.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
