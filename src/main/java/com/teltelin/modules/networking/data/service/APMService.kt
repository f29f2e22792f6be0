package com.teltelin.modules.networking.data.service

import com.teltelin.modules.networking.data.model.EmailExistenceCheckResponse
import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.GameCategoryOffers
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

    // The e-mail log-in's command number is given by no file: apm-1 is read from the gap in the
    // numbers the code uses (sign-up apm-4, log-out apm-2, status apm-3; apm-1 is used by nothing).
    @FormUrlEncoded
    @POST("/?cmd=apm-1")
    suspend fun login(@FieldMap request: Map<String, String>): Response<LoginResponse>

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

    // The game categories and the member's picked category (the use cases over ApmRepositoryHelper)
    // go by commands that no file names: these two are chosen.
    @FormUrlEncoded
    @POST("/?cmd=apm-game-categories")
    suspend fun getGameCategories(
        @FieldMap request: Map<String, String>
    ): Response<ArrayList<GameCategory>>

    @FormUrlEncoded
    @POST("/?cmd=apm-games-preference")
    suspend fun postGamesPreference(
        @FieldMap request: Map<String, String>
    ): Response<GameCategoryOffers>
}
