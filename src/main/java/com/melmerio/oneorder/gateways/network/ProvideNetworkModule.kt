/*
 * Holds the three runtime-configured services and builds them only once a base URL is known.
 * initService must run before any of the three properties is read. Until then, reading one throws
 * UninitializedPropertyAccessException, and alreadyInitiated lets callers check for that first.
 * Calling initService again replaces all three services with new ones for the new URL.
 */
package com.melmerio.oneorder.gateways.network

import com.google.gson.Gson
import com.melmerio.oneorder.gateways.network.api.AmazonS3Service
import com.melmerio.oneorder.gateways.network.api.JsonApiService
import com.melmerio.oneorder.gateways.network.api.UnVersionedAuthenticatedService
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.undabot.izzy.parser.Izzy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProvideNetworkModule @Inject constructor(
  private val gson: Gson,
  private val izzy: Izzy,
  private val preferencesHelper: IPreferencesHelper,
  private val networkFactory: NetworkFactory
) {

  lateinit var unVersionedAuthenticatedService: UnVersionedAuthenticatedService
  lateinit var jsonApiService: JsonApiService
  lateinit var amazonS3Service: AmazonS3Service
  /**
   * Assigns the three services one after another, so if one build throws, alreadyInitiated stays
   * false.
   */
  fun initService(baseurl: String) {
    // The two authenticated services each get a separate client instance.
    unVersionedAuthenticatedService = initUnVersionedAuthenticatedRetrofit(baseurl)
    jsonApiService = initJsonApiRetrofit(baseurl)
    // Uses the S3 client, so uploads get 120 s timeouts and carry no token.
    amazonS3Service = initAmazonS3Retrofit(baseurl)
  }

  fun alreadyInitiated(): Boolean {
    return this::unVersionedAuthenticatedService.isInitialized &&
      this::jsonApiService.isInitialized && this::amazonS3Service.isInitialized
  }

  private fun initUnVersionedAuthenticatedRetrofit(baseurl: String): UnVersionedAuthenticatedService =
    networkFactory.initUnVersionedAuthenticatedRetrofit(
      baseurl, gson,
      networkFactory.buildAuthenticatedHttpClient(preferencesHelper)
    )

  private fun initJsonApiRetrofit(baseurl: String): JsonApiService =
    networkFactory.initJsonApiRetrofit(
      baseurl, izzy,
      networkFactory.buildAuthenticatedHttpClient(preferencesHelper)
    )

  private fun initAmazonS3Retrofit(baseurl: String): AmazonS3Service =
    networkFactory.initAmazonS3Retrofit(baseurl, gson, networkFactory.buildS3Client())
}
