/*
 * A mutable holder: token starts null and appId 0 until a response fills them.
 */
package com.ch999.upload.library

/**
 * What the token service gives for uploading: the token and the id of the app it is for.
 */
class UploadTokenBean {
    var token: String? = null
    var appId: Int = 0
}
