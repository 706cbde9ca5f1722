/*
 * Carries an error text and a numeric status as an unchecked exception, so a failed request can
 * end an RxJava stream. Callers either give their own text and code, or give a result code whose
 * fixed Chinese message comes from the when table in the companion. Codes with no entry in that
 * table get the generic unknown-error text.
 */
package com.quaderen.network.exception

class ApiException : RuntimeException {
    val detailMessage: String
    val statusCode: Int

    /**
     * The code defaults to 0, so an exception built from text alone reports statusCode 0.
     * BaseObserverWithCode also passes 0 for timeouts and I/O failures.
     */
    constructor(detailMessage: String, code: Int = 0) : super(detailMessage) {
        this.detailMessage = detailMessage
        this.statusCode = code
    }

    constructor(resultCode: Int) : this(getNetworkExceptionMessage(resultCode))

    companion object {
        /**
         * 请求失败
         */
        private const val REQUEST_FAIL = 201
        /**
         * 请求成功
         */
        const val REQUEST_OK = 200
        /**
         * 不执行 POST，GET 等请求方式
         */
        private const val METHOD_NOT_ALLOWED = 102
        /**
         * 用户名或密码错误
         */
        private const val UID_OR_PWD_ERROR = 104
        /**
         * 请求超时
         */
        private const val REQUEST_TIMEOUT = 106
        /**
         * 连接错误
         */
        private const val CONNECTION_ERROR = 107
        /**
         * 没有数据
         */
        private const val NO_DATA = 109

        /**
         * 接口错误
         */
        private const val SERVER_INTERNAL_ERROR = 404

        /**
         * 参数不完整
         */
        private const val PARAMETER_ERROR = 301

        /**
         * token 不存在
         */
        const val REQUEST_TOKEN_FAILED = 50401

        /**
         * token 过期
         */
        private const val VERIFY_EXPIRED = 40301

        // This value and NO_LIMIT_ERROR have no branch in getNetworkExceptionMessage, so the Int
        // constructor turns them into the unknown-error text.
        const val NO_AUTH_FRAME = 401

        /**
         * 丢失身份验证
         */
        const val NO_AUTH = 50401

        const val NO_LIMIT_ERROR = 50403

        // REQUEST_TOKEN_FAILED and NO_AUTH are both 50401, so 50401 gets the login prompt.
        private fun getNetworkExceptionMessage(code: Int): String {
            return when (code) {
                CONNECTION_ERROR -> "连接错误"
                REQUEST_TIMEOUT -> "请求超时"
                UID_OR_PWD_ERROR -> "用户名或密码错误"
                METHOD_NOT_ALLOWED -> "请求方式不允许"
                PARAMETER_ERROR -> "参数不完整"
                SERVER_INTERNAL_ERROR -> "接口错误"
                110 -> "该用户已存在"
                REQUEST_OK -> "接口成功，操作成功"
                REQUEST_FAIL -> "接口成功，操作不成功"
                NO_DATA -> "没有数据"
                REQUEST_TOKEN_FAILED -> "请先登录"
                VERIFY_EXPIRED -> "当前账号无权限操作此接口"
                else -> "未知错误"
            }
        }
    }
}
