// Stand-in for Tencent TUIKit's IUIKitCallBack (com.tencent.qcloud.tim.uikit.base), which no registry here
// serves. Java, as in the library: callers override it both with nullable and with non-null parameters.
// The stand-in always passes non-null values.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
