/*
 * Uploads raw image bytes with a PUT to an absolute URL supplied by the caller, sending the given
 * headers with the body.
 */
package com.melmerio.oneorder.gateways.network.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface AmazonS3Service {

    @PUT
    suspend fun uploadPhoto(@Url url: String,
                            @HeaderMap headers: Map<String, String>,
                            @Body image: RequestBody)
}
