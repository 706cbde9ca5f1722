/*
 * Holds one app version record, with its version code and name, APK download link, and Int flags
 * for whether updates are enabled and whether they are forced.
 */
package com.quaderen.network.entity.common

data class VersionInfoBean(val id: Int,
                           val versionCode: String,//APP版本号
                           val versionName: String,//APP版本名称
                           val type: Int,//类型
                           val description: String,//包体描述
                           val apkUrl: String,//apk下载地址
                           val isoff: Int,//是否开启版本更新
                           val ismandatory: Int//是否强制更新
)
