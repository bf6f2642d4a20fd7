/*
 * Reaches JSON:API endpoints under /v1, parsing list responses into izzy JsonDocument wrappers,
 * and sends user updates and account deletion without reading a response body.
 */
package com.melmerio.oneorder.gateways.network.api

import com.melmerio.oneorder.gateways.network.response.JopTitleResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.network.response.auth.CountryAppResponse
import com.undabot.izzy.models.JsonDocument
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface JsonApiAuthService {

    /**
     * The filter and include values are fixed in the path, so every call asks for the ecommerce
     * app entries together with their related country resources.
     */
    @GET("/v1/country_apps?include=country&filter[app_uid]=ecommerce")
    suspend fun fetchCountryApps(): JsonDocument<out List<CountryAppResponse>>

    @GET("/v1/job_titles")
    suspend fun fetchJopTitles(): JsonDocument<out List<JopTitleResponse>>

    @PUT("/v1/users/{user_id}")
    suspend fun updateUser(@Path("user_id") userId: String, @Body userResponse: UserResponse)

    @DELETE("/v1/users/delete")
    suspend fun deleteAccount()

}
