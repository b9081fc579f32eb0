/*
 * Holds the response to a file upload: the file's id, name and URL, each of which may be null.
 */
package com.velnevia.apartment.butler.data.ao

data class FileUploadRespBean(
        val fileId: String?,
        val fileName: String?,
        val fileUrl: String?
)
