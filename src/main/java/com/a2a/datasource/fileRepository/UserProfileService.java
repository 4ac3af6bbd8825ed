/*
 * Retrofit service with one multipart POST to userProfile carrying a single part. The Continuation
 * parameter delivers a FileBaseResponse<UploadImageResponse>.
 */
package com.a2a.datasource.fileRepository;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface UserProfileService {
    @Multipart
    @POST("userProfile")
    Object getUserProfile(@Part MultipartBody.Part part, Continuation<? super FileBaseResponse<UploadImageResponse>> continuation);
}
