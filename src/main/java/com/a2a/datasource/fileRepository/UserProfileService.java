package com.a2a.datasource.fileRepository;

import http.Multipart;
import http.POST;
import http.Part;

import kotlin.coroutines.Continuation;

import okhttp3.r_2;

public interface UserProfileService {
    /**
     * Sends one multipart part to userProfile and suspends until the FileBaseResponse arrives.
     */
    @Multipart
    @POST("userProfile")
    Object getUserProfile(@Part r_2.c_2 part, Continuation<? super FileBaseResponse<UploadImageResponse>> continuation);
}
