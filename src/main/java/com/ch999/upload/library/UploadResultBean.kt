/*
 * A mutable holder pairing a client id with its files, both null until set.
 */
package com.ch999.upload.library

/**
 * Answer of an upload by QR code: the files received for the client.
 */
class UploadResultBean {
    var clientId: String? = null
    var files: List<FileUploadResult>? = null
}
