/*
 * Holds a chosen photo as a Uri, a File and a Base64 string, with custom Java serialization for
 * the Uri.
 */
package com.quaderen.bean

import android.net.Uri
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class TakePhotoReturnBean : Serializable {
    /**
     * 选中图片的Uri
     */
    @Transient
    var selectedUri: Uri? = null
    /**
     * 选中的文件
     */
    var selectedFile: File? = null
    /**
     * base64文件
     */
    var selectedBase64: String? = null

    /**
     * The Uri is transient, so it is written as a nullable String after the default fields.
     * readObject must read it in the same order.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(selectedUri?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null string written for a missing Uri reads back as a null Uri.
        selectedUri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }
    override fun toString(): String {
        return "TakePhotoReturnBean{" +
                "mSelectedUri=" + selectedUri +
                ", mSelectedFile=" + selectedFile +
                ", mSelectedBase64='" + selectedBase64 + "'" +
                '}'
    }
}
