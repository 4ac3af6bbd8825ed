/*
 * Upload reply body, which carries the image as a single string value.
 */
package com.a2a.datasource.fileRepository

data class UploadImageResponse(val image: String)
