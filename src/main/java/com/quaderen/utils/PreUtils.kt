/*
 * Reads and writes key-value pairs in the app's default SharedPreferences, so every method here
 * shares one store, and a key written by a typed setter is read back by the matching getter. Each
 * typed put method opens an editor, sets one value and commits it synchronously, returning whether
 * the write succeeded. putObj and getObject add a layer on top: an object is Java-serialized,
 * Base64-encoded and kept as a string, then decoded and deserialized on read. isFirstTime builds a
 * one-shot flag out of getBoolean and putBoolean.
 */
package com.quaderen.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

/**
 * SharedPreferences 操作数据工具类
 */
object PreUtils {

    /**首次安装打开应用*/
    const val FIRST_TIME_KEY = "FIRST_TIME"

    /**首次进入程序的引导UI*/
    const val IS_FIRST_GUIDE_UI = "is_first_guide"

    /**首次选择栏目*/
    const val IS_FIRST_CHOOSE_COLUMN = "is_first_choose"

    /**是否保存通讯录*/
    const val IS_SAVE_CONTACT = "is_save_contact"

    /**推送广告位id*/
    const val ADVERTISING_DATA = "advertising"

    /**极光推送id*/
    const val REGISTER_ID = "j_register_id"

    /***
     * 获取默认的SharedPreferences
     *
     * @param context
     * @return
     */
    private fun getSharedPreferences(context: Context?): SharedPreferences {
        // Every accessor goes through this, so all keys, whatever their value type, live in the
        // same default preferences file of the package.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /***
     * 判断是否为第一次操作
     * @param context
     * @param key
     */
    fun isFirstTime(context: Context?, key: String?): Boolean {
        var isFirst = false
        // A missing key reads as false, so the first call for a key sees false, writes true and
        // returns true, and every later call reads true and returns false. Example: two calls with
        // FIRST_TIME_KEY give true, then false.
        val isFirstTime = getBoolean(context, key, false)
        if (!isFirstTime) {
            putBoolean(context, key, true)
            isFirst = true
        }
        return isFirst
    }

    /***
     *检查SharedPreferences 数据是否存在
     *
     * @param context
     * @param key
     * @return
     */
    fun contains(context: Context?, key: String?): Boolean {
        return getSharedPreferences(context).contains(key)
    }

    /***
     * 返回int类型的SharedPreferences 值
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    fun getInt(context: Context?, key: String?, defaultValue: Int): Int {
        return getSharedPreferences(context).getInt(key, defaultValue)
    }

    /***
     * 存放Int 值
     *
     * @param context
     * @param key
     * @param pValue
     * @return
     */
    fun putInt(context: Context?, key: String?, pValue: Int): Boolean {
        val editor = getSharedPreferences(context).edit()
        editor.putInt(key, pValue)
        // commit writes synchronously and returns false if the write failed; putLong, putBoolean
        // and putString end the same way.
        return editor.commit()
    }

    /***
     * 返回long型的SharedPreferences值
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    fun getLong(context: Context?, key: String?, defaultValue: Long): Long {
        return getSharedPreferences(context).getLong(key, defaultValue)
    }

    /***
     * 返回long型的SharedPreferences值, 不存在时返回null
     */
    fun getLong(context: Context?, key: String?, defaultValue: Long?): Long? {
        // The key is checked first because getLong needs a primitive default: an absent key yields
        // null, while a present key returns its stored long.
        return if (getSharedPreferences(context).contains(key)) {
            getSharedPreferences(context).getLong(key, 0)
        } else null
    }

    /***
     * 存放Long 值
     *
     * @param context
     * @param key
     * @param pValue
     * @return
     */
    fun putLong(context: Context?, key: String?, pValue: Long): Boolean {
        val editor = getSharedPreferences(context).edit()
        editor.putLong(key, pValue)
        return editor.commit()
    }

    /***
     * 根据key 返回对应的boolean
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    fun getBoolean(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        return getSharedPreferences(context).getBoolean(key, defaultValue)
    }

    /***
     * 存放Boolean 值
     *
     * @param context
     * @param key
     * @param pValue
     * @return
     */
    fun putBoolean(context: Context?, key: String?, pValue: Boolean): Boolean {
        val editor = getSharedPreferences(context).edit()
        editor.putBoolean(key, pValue)
        return editor.commit()
    }

    /***
     * 获取字符串的SharedPreferences 的值
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    fun getString(context: Context?, key: String?, defaultValue: String?): String? {
        return getSharedPreferences(context).getString(key, defaultValue)
    }

    /***
     * 存放String 值
     *
     * @param context
     * @param key
     * @param pValue
     * @return
     */
    fun putString(context: Context?, key: String?, pValue: String?): Boolean {
        val editor = getSharedPreferences(context).edit()
        editor.putString(key, pValue)
        return editor.commit()
    }

    //序列化保存Object
    fun putObj(context: Context?, key: String?, objValue: Any?) {
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(baos)
            // The object graph is serialized into baos, so objValue and everything it references
            // must be Serializable; otherwise writeObject throws NotSerializableException, an
            // IOException, which is caught below before anything is committed, leaving the key
            // unchanged.
            oos.writeObject(objValue)
            //将对象存放在baos中
            val bytesObjValue = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
            editor.putString(key, bytesObjValue)
            editor.commit()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos.close()
                // Closing a ByteArrayOutputStream has no effect, so the order here does not
                // matter; oos is still null if its constructor threw.
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    //根据反序列化获取object数据
    fun <T> getObject(context: Context?, key: String?, clazz: Class<T>?): T? {
        val sharedPreferences = getSharedPreferences(context)
        //判断是否存在sp
        if (sharedPreferences.contains(key)) {
            val objBase64 = sharedPreferences.getString(key, null)
            val base64 = Base64.decode(objBase64, Base64.DEFAULT)
            //读取字节
            val bais = ByteArrayInputStream(base64)
            //封装数据
            var ois: ObjectInputStream? = null
            try {
                ois = ObjectInputStream(bais)
                // Because T is erased, this cast does no runtime check: the object comes back as
                // it was deserialized, and clazz only fixes T for the caller.
                return ois.readObject() as T
            } catch (e: StreamCorruptedException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } finally {
                //释放资源
                try {
                    bais.close()
                    ois?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        // Reached when the key is absent or when reading failed with one of the caught exceptions,
        // so null covers both cases.
        return null
    }

    /***
     * 删除某一个key的键值对
     *
     * @param context
     * @param key
     * @return
     */
    fun remove(context: Context?, key: String?): Boolean {
        val editor = getSharedPreferences(context).edit()
        editor.remove(key)
        // Afterwards contains reports false, each getter returns its default, and the nullable
        // getLong overload returns null.
        return editor.commit()
    }
}
