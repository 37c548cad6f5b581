/*
 * A plain mutable holder: the text fields stay null and size stays 0 until a response fills them.
 */
package com.ch999.upload.library

/**
 * One uploaded file as the upload service describes it.
 */
class FileUploadResult {
    var fid: String? = null
    var fileName: String? = null
    var fileUrl: String? = null
    var fileRelativePath: String? = null
    var size: Long = 0
}
