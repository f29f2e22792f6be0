package com.teltelin.modules.networking.data.service

import com.teltelin.modules.networking.data.model.EmailExistenceCheckResponse
import com.teltelin.modules.networking.data.model.LoginResponse
import com.teltelin.modules.networking.data.model.SsoSignUpResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The server's commands that the networking module sends, each a form-encoded POST to
 * "/?cmd=apm-N" (NetworkingModule adds the appid and appversion of its ApmConfig). The bodies are
 * the requests' getMapFormUrlEncodedRequest() maps.
 */
interface APMService {

    @FormUrlEncoded
    @POST("/?cmd=apm-42")
    suspend fun facebookLogin(@FieldMap request: Map<String, String>): Response<LoginResponse>

    @FormUrlEncoded
    @POST("/?cmd=apm-86")
    suspend fun googleLogin(@FieldMap request: Map<String, String>): Response<LoginResponse>

    @FormUrlEncoded
    @POST("/?cmd=apm-85")
    suspend fun googleSignUp(@FieldMap request: Map<String, String>): Response<SsoSignUpResponse>

    @FormUrlEncoded
    @POST("/?cmd=apm-31")
    suspend fun checkEmailExistence(
        @FieldMap request: Map<String, String>
    ): Response<EmailExistenceCheckResponse>
}
