/*
 * Backs Kotlin delegated properties with one private preferences file: getValue and setValue use
 * the key and default given to the two-argument constructor. readValue and writeValue pick the
 * typed getter or putter from the runtime type of the value. Any other type is stored as a
 * URL-encoded string of its Java-serialized bytes.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.boot.AppInit
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.reflect.KProperty

class SharedPreferenceUtil<T> {
    private val tag = "UmeSharedpreference"
    /**
     * The file is opened on first access, so AppInit.context must be ready by then.
     */
    private val prefs: Lazy<SharedPreferences> =
        lazy { AppInit.context.getSharedPreferences("umeElder", Context.MODE_PRIVATE) }
    private var key: String? = null
    private var defaultValue: T? = null


    constructor()
    constructor(keyName: String, defaultValue: T) {
        key = keyName
        this.defaultValue = defaultValue
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Key and default are asserted non-null, so a delegate built with the empty constructor or
        // a null default throws here.
        return readValue(key!!, defaultValue!!)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        Log.w(tag, "调用$this 的setValue() value参数值为：$value")

        writeValue(key!!, value);
    }

    fun clear() {

        Log.w(tag, "调用$this clear()")
        // Clears every key in the shared file, not just this delegate's key; apply writes in the
        // background.
        prefs.value.edit().clear().apply();
    }

    /**
     * key 参数为要删除的key
     */
    fun remove(key: String) {
        Log.w(tag, "调用  $this remove()参数为：$key")
        // Takes any key, not only the one this delegate was built with.
        prefs.value.edit().remove(key).apply();
    }

    private fun <T> writeValue(name: String, value: T) {
        val editor = getPrefs().edit()
        // Used as an expression so apply() runs on whichever editor call matched; for example, 5
        // goes through putInt, while a List goes through putString with its serialized form.
        when (value) {
            is Long -> editor.putLong(name, value)
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            else -> editor.putString(name, serialize(value))
        }.apply()
    }

    /**
     * Reads the value with the getter that matches the type of the default.
     * Returns default if the stored value is null.
     */
    private fun <T> readValue(name: String, default: T): T {

        // For a non-primitive default, the serialized default is the fallback string, so a missing
        // key decodes back to a copy of the default; a null result falls to default through the
        // elvis.
        val res: Any? = with(getPrefs()) {
            when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> getString(name, serialize(default))?.let { deserialize(it) }
            }
        } ?: default
        return res as T
    }

    private fun getPrefs() = prefs.value

    private fun <T> serialize(obj: T): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        val serializedObject: String =
            URLEncoder.encode(byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8")
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return serializedObject
    }

    private fun <T> deserialize(str: String): T {
        // Reverses serialize: URL-decode, then ISO-8859-1 turns each char back into its original
        // byte before ObjectInputStream reads it.
        val redStr: String = URLDecoder.decode(str, "UTF-8")
        val byteArrayInputStream = ByteArrayInputStream(
            redStr.toByteArray(Charset.forName("ISO-8859-1"))
        )
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj: Any = objectInputStream.readObject()
        objectInputStream.close()
        byteArrayInputStream.close()
        @Suppress("UNCHECKED_CAST")
        return obj as T
    }
}
