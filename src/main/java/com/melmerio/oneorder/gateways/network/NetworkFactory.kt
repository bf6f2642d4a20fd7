package com.melmerio.oneorder.gateways.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.gateways.network.api.AmazonS3Service
import com.melmerio.oneorder.gateways.network.api.AuthenticationService
import com.melmerio.oneorder.gateways.network.api.GooglePlacesService
import com.melmerio.oneorder.gateways.network.api.JsonApiAuthService
import com.melmerio.oneorder.gateways.network.api.JsonApiService
import com.melmerio.oneorder.gateways.network.api.UnVersionedAuthenticatedService
import com.melmerio.oneorder.gateways.network.common.HttpLoggingInterceptor
import com.melmerio.oneorder.gateways.network.common.ServerErrorHandler
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.undabot.izzy.parser.GsonParser
import com.undabot.izzy.parser.Izzy
import com.undabot.izzy.parser.IzzyConfiguration
import com.undabot.izzy.retrofit.IzzyRetrofitConverter
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Dagger module. The auth-host services are provided directly. The base-URL services are built on
 * demand by ProvideNetworkModule through the plain factory methods below.
 */
@Module
class NetworkFactory @Inject constructor() {

  //region authentication

  @Provides
  fun initAuthenticationRetrofit(
    gson: Gson,
    iPreferencesHelper: IPreferencesHelper
  ): AuthenticationService {
    // Not @Singleton, so each injection builds a new Retrofit and a new OkHttpClient.
    return Retrofit.Builder()
      .baseUrl("https://auth.app.example/")
      .addConverterFactory(GsonConverterFactory.create(gson)).client(
        buildAuthenticatedHttpClient(iPreferencesHelper)
      )
      .build()
      .create(AuthenticationService::class.java)
  }

  @Provides
  @Singleton
  fun initJsonApiAuthRetrofit(
    izzy: Izzy,
    preferencesHelper: IPreferencesHelper
  ): JsonApiAuthService {
    // Same host as AuthenticationService but parsed with the Izzy converter instead of plain Gson.
    return Retrofit.Builder().baseUrl("https://auth.app.example/")
      .addConverterFactory(IzzyRetrofitConverter(izzy))
      .client(buildAuthenticatedHttpClient(preferencesHelper)).build()
      .create(JsonApiAuthService::class.java)
  }

  //endregion

  //region Google retrofit
  @Provides
  fun initGoogleRetrofit(gson: Gson):
    GooglePlacesService = Retrofit.Builder()
    .baseUrl("https://maps.googleapis.com")
    .addConverterFactory(GsonConverterFactory.create(gson))
    .client(buildS3Client())
    .build()
    .create(GooglePlacesService::class.java)

  //endregion

  //region Amazon s3
  fun buildS3Client(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
      .setErrorHandler(ServerErrorHandler())
    // Longer 120 s timeouts than the 30 s authenticated client. This client adds no token, locale
    // or platform headers.
    return OkHttpClient.Builder()
      .addInterceptor(interceptor)
      .writeTimeout(120, TimeUnit.SECONDS)
      .readTimeout(120, TimeUnit.SECONDS)
      .addInterceptor { chain -> addS3Headers(chain) }
      .build()
  }

  /**
   * Content-Type is read under both spellings only for the debug log. The request is passed on
   * with no change.
   */
  private fun addS3Headers(chain: Interceptor.Chain): Response {
    val header = chain.request().header("Content-Type")
      ?: chain.request().header("content-type")
    Timber.d("Content-Type: headers $header")
    return chain.proceed(
      chain.request().newBuilder().build()
    )
  }
  //endregion

  //region shared components
  @Provides
  fun buildGson(): Gson {
    return GsonBuilder()
      .create()
  }

  /**
   * Each call makes a new client. The logging interceptor is added first, so it runs before the
   * locale and auth headers are added.
   */
  fun buildAuthenticatedHttpClient(preferencesHelper: IPreferencesHelper): OkHttpClient {
    val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
      .setErrorHandler(ServerErrorHandler())
    return OkHttpClient.Builder()
      .addInterceptor(interceptor)
      .writeTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .addInterceptor { chain -> addAuthenticationHeaders(chain, preferencesHelper) }
      .build()
  }

  private fun addAuthenticationHeaders(
    chain: Interceptor.Chain,
    preferencesHelper: IPreferencesHelper
  ): Response {
    // addQueryParameter appends and does not replace. If loadCurrentLocale returns "en", "/x?a=1"
    // becomes "/x?a=1&locale=en", and an existing locale parameter would then appear twice.
    val url =
      chain.request().url.newBuilder()
        .addQueryParameter("locale", LanguageRepository.loadCurrentLocale(preferencesHelper))
        .build()
    // If reading or decrypting the token fails, it is logged and treated as absent. The request
    // still goes out, only without Authorization.
    val tokenObject: String? = try {
      preferencesHelper.loadEncryptedString("key.token", null)
    } catch (e: Throwable) {
      Timber.w(e)
      null
    }
    // Logs only whether a token exists, never its value.
    Timber.d("tokenObject: ${if (tokenObject != null) "present" else "null"}")
    val newRequestBuilder = chain.request().newBuilder()
      .url(url)
      .addHeader("Accept", "application/json")
      .addHeader("X-Platform", "android_customer")
      .addHeader("X-Client-Version", "2.3.14")
    // The stored string is sent exactly as kept. No scheme prefix is added here.
    if (tokenObject != null) {
      newRequestBuilder.addHeader("Authorization", tokenObject)
    }
    return chain.proceed(
      newRequestBuilder.build()
    )
  }

  @Provides
  fun generateIzzyParser(gson: Gson): Izzy {
    val izzyConfiguration = IzzyConfiguration(GraffitiResponseProvider.provideResponses())
    val parser = GsonParser(izzyConfiguration, gson)
    return Izzy(parser)
  }

  fun initUnVersionedAuthenticatedRetrofit(
    baseurl: String,
    gson: Gson,
    okHttpClient: OkHttpClient
  ): UnVersionedAuthenticatedService {
    return Retrofit.Builder()
      .baseUrl(baseurl)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(okHttpClient)
      .build()
      .create(UnVersionedAuthenticatedService::class.java)
  }

  fun initJsonApiRetrofit(
    baseurl: String,
    izzy: Izzy,
    okHttpClient: OkHttpClient
  ): JsonApiService {
    return Retrofit.Builder()
      .baseUrl(baseurl)
      .addConverterFactory(IzzyRetrofitConverter(izzy))
      .client(okHttpClient)
      .build()
      .create(JsonApiService::class.java)
  }

  fun initAmazonS3Retrofit(
    baseurl: String,
    gson: Gson,
    okHttpClient: OkHttpClient
  ): AmazonS3Service {
    return Retrofit.Builder()
      .baseUrl(baseurl)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(okHttpClient)
      .build()
      .create(AmazonS3Service::class.java)
  }

}
