package com.teltelin.swagbucksmobile.model.apiServices

import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import retrofit2.Response

/**
 * What a call made through [LiveDataCallAdapterFactory] yields: a body, no body (204 or an empty
 * body), or an error with the message to show.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    // The screens read the HTTP status from the body (GeneralResponse.httpStatus).
                    (body as? GeneralResponse)?.httpStatus = response.code()
                    ApiSuccessResponse(body)
                }
            } else {
                // The error body's text when there is one, else the status line's message.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) response.message() else msg
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
