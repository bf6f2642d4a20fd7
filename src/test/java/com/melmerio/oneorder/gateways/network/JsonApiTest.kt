/*
 * Checks that the izzy converter built from NetworkFactory's Gson and parser reads JSON:API
 * documents into the app's response classes and writes the app's forms as JSON:API request bodies.
 * Reading goes through `read`, which asks the converter for a response-body converter for a
 * parameterized `JsonDocument` type. Writing goes through `write`, which asks for a request-body
 * converter for the form's runtime class, checks the media type and drains the body into a string.
 * `jsonDocumentOf` and `Types` build those reflection types with Gson's TypeToken. No test makes a
 * network call.
 */
package com.melmerio.oneorder.gateways.network

import com.google.gson.JsonParser
import com.melmerio.oneorder.gateways.network.form.DeviceForm
import com.melmerio.oneorder.gateways.network.response.AccountCuisine
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.AccountVertical
import com.melmerio.oneorder.gateways.network.response.BrandVerticalResponse
import com.melmerio.oneorder.gateways.network.response.CuisineResponse
import com.melmerio.oneorder.gateways.network.response.CustomerResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.undabot.izzy.models.JsonDocument
import com.undabot.izzy.retrofit.IzzyRetrofitConverter
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit

/**
 * The izzy stand-in, set up as NetworkFactory sets it up, reading and writing the app's own
 * JSON:API classes through the Retrofit converter.
 */
class JsonApiTest {

    private val factory = NetworkFactory()
    /**
     * The converter gets the same Gson and izzy parser that NetworkFactory builds for the app, so
     * any change to either one changes what these tests see.
     */
    private val converter = IzzyRetrofitConverter(factory.generateIzzyParser(factory.buildGson()))
    /**
     * This Retrofit instance is only handed to the converter's factory methods, so nothing is ever
     * requested from its base URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(converter).build()

    /**
     * Retrofit converter factories return null for a type they cannot handle; the `!!` turns that
     * into a failure here. The cast is unchecked because `T` is erased, so the caller's type
     * argument must match the reflection type it passes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(json: String, type: java.lang.reflect.Type): JsonDocument<T> =
        converter.responseBodyConverter(type, emptyArray(), retrofit)!!
            .convert(json.toResponseBody()) as JsonDocument<T>

    @Test
    fun `reads data, included relationships, links and meta into the app's models`() {
        // Account 7 links to customer 3, branches 11 and 12, account vertical 5 and account
        // cuisine 21. Only branch 11 is included. Vertical 5 points on to vertical 2, and account
        // cuisine 21 points on to cuisine 9, so the reader has to resolve relationships two levels
        // deep.
        val json = """
        {"data": {"id": "7", "type": "accounts", "attributes": {"name": "Cafe One"},
          "relationships": {
            "customer": {"data": {"type": "customers", "id": "3"}},
            "branches": {"data": [{"type": "branches", "id": "11"}, {"type": "branches", "id": "12"}]},
            "account_vertical": {"data": {"type": "account_verticals", "id": "5"}},
            "account_cuisines": {"data": [{"type": "account_cuisines", "id": "21"}]}}},
         "included": [
          {"id": "3", "type": "customers", "attributes": {"name_en": "Cafe Co", "financing_type": "post_paid"}},
          {"id": "11", "type": "branches", "attributes": {"name": "Downtown"}},
          {"id": "5", "type": "account_verticals", "attributes": {"stars_count": 4},
           "relationships": {"vertical": {"data": {"type": "verticals", "id": "2"}}}},
          {"id": "2", "type": "verticals", "attributes": {"name": "Restaurants", "require_stars": true}},
          {"id": "21", "type": "account_cuisines", "relationships": {"cuisine": {"data": {"type": "cuisines", "id": "9"}}}},
          {"id": "9", "type": "cuisines", "attributes": {"name": "Italian"}}],
         "links": {"next": {"href": "https://api.example/v1/accounts?page=2"}, "self": "https://api.example/v1/accounts"},
         "meta": {"stats": {"total": {"count": 12}}}}
        """
        val document = read<AccountResponse>(json, jsonDocumentOf(AccountResponse::class.java))
        // `toModel` flattens the resolved relationships into the model's own fields, which the
        // assertions below read.
        val account = document.data!!.toModel()

        assertEquals("7", account.id)
        assertEquals("Cafe One", account.name)
        assertEquals("Cafe Co", account.customer?.name)
        assertEquals("post_paid", account.customer?.financingType)
        // Branch 12 is not included: it comes as its identifier alone.
        assertEquals(listOf("11" to "Downtown", "12" to null), account.branches?.map { it.id to it.name })
        assertEquals(4, account.stars)
        assertEquals("Restaurants", account.vertical?.name)
        assertEquals(true, account.vertical?.requireStars)
        // One cuisine entry takes its id and name from included cuisine 9 and its
        // `accountCuisineId` from the joining `account_cuisines` resource 21.
        assertEquals(listOf(Triple("9", "Italian", "21")), account.cuisines?.map { Triple(it.id, it.name, it.accountCuisineId) })
        assertEquals("https://api.example/v1/accounts?page=2", document.links?.next?.href)
        // `self` is a bare string and `next` is an object with `href`, yet both end up with an
        // `href`, so both link forms are read.
        assertEquals("https://api.example/v1/accounts", document.links?.self?.href)
        // Meta is read as untyped maps, where Gson reads JSON numbers as Double by default, so the
        // count 12 comes back as 12.0.
        assertEquals(12.0, ((document.meta!!["stats"] as Map<*, *>)["total"] as Map<*, *>)["count"])
    }

    @Test
    fun `reads a list of resources and the errors of a document`() {
        val json = """
        {"data": [{"id": "1", "type": "users", "attributes": {"name": "Ann", "phone_number_confirmed_at": "2024-01-01"}},
                  {"id": "2", "type": "users", "attributes": {"name": "Bob"}}],
         "errors": [{"status": "422", "code": "taken", "title": "Taken", "detail": "Email is taken"}]}
        """
        // A list document needs the nested type `JsonDocument<List<UserResponse>>`, built in two
        // steps.
        val type = jsonDocumentOf(Types.newParameterizedType(List::class.java, UserResponse::class.java))
        val document = read<List<UserResponse>>(json, type)

        // Only the first user has `phone_number_confirmed_at`, so the verified flags come out as
        // true then false.
        assertEquals(listOf(true, false), document.data!!.map { it.toModel().isPhoneNumberVerified })
        assertEquals("Email is taken", document.errors!!.single().detail)
        assertEquals("422", document.errors!!.single().status)
        // The document has no `links` member, so `links` stays null.
        assertNull(document.links)
    }

    @Test
    fun `writes a form with sideposted relationships as a JSON API body`() {
        // The account has `method = "create"` and no id. Its customer is a bare id. It has one
        // account cuisine to destroy (21) and one to create that points at cuisine 9.
        val account = AccountResponse(
            name = "Cafe One",
            customer = CustomerResponse(id = "3"),
            account_vertical = AccountVertical(vertical = BrandVerticalResponse(id = "2"), stars_count = 4),
            account_cuisines = listOf(AccountCuisine(id = "21", method = "destroy"), AccountCuisine(method = "create", cuisine = CuisineResponse("9"))),
            method = "create"
        )
        // The account is nested under a customer so that it is sideposted through the customer's
        // `accounts` relationship. Parsing the output with Gson makes the checks independent of
        // key order.
        val body = JsonParser.parseString(write(CustomerResponse(id = "3", name_en = "Cafe Co", accounts = listOf(account)))).asJsonObject

        val data = body.getAsJsonObject("data")
        assertEquals("customers", data["type"].asString)
        assertEquals("3", data["id"].asString)
        assertEquals("Cafe Co", data.getAsJsonObject("attributes")["name_en"].asString)
        val accountLink = data.getAsJsonObject("relationships").getAsJsonObject("accounts").getAsJsonArray("data")[0].asJsonObject
        assertEquals("create", accountLink["method"].asString)
        val included = body.getAsJsonArray("included").map { it.asJsonObject }
        // A created resource has no id, so the relationship entry and its included copy are paired
        // by their shared `temp-id`.
        val sideposted = included.first { it["temp-id"]?.asString == accountLink["temp-id"].asString }
        assertEquals("accounts", sideposted["type"].asString)
        assertEquals("Cafe One", sideposted.getAsJsonObject("attributes")["name"].asString)
        val relationships = sideposted.getAsJsonObject("relationships")
        // A related resource without a method goes as a plain identifier.
        assertEquals("""{"type":"customers","id":"3"}""", relationships.getAsJsonObject("customer")["data"].toString())
        // This finds the included account cuisine that has a relationships object but no top-level
        // method, and checks that its cuisine link is the bare identifier of cuisine 9.
        assertEquals("""{"type":"cuisines","id":"9"}""",
            included.first { it["type"].asString == "account_cuisines" && it["method"] == null && it.has("relationships") }
                .getAsJsonObject("relationships").getAsJsonObject("cuisine")["data"].toString())
        // Methods appear in the relationship data in list order: destroy for 21, then create.
        assertEquals(listOf("destroy", "create"),
            relationships.getAsJsonObject("account_cuisines").getAsJsonArray("data").map { it.asJsonObject["method"].asString })
        // The account vertical goes into `included` with its `stars_count` attribute kept as the
        // number 4.
        assertEquals(4, included.first { it["type"].asString == "account_verticals" }.getAsJsonObject("attributes")["stars_count"].asInt)
    }

    @Test
    fun `writes a device form with its user relationship`() {
        val body = write(DeviceForm(uuid = "device-1", token = "push-1", user = UserResponse(id = "8")))

        // The whole body is compared as one string, so key order and the absent id both count.
        // `platform` is `android` although the form was built without one.
        assertEquals(
            """{"data":{"type":"devices","attributes":{"uuid":"device-1","token":"push-1","platform":"android"},""" +
                """"relationships":{"user":{"data":{"type":"users","id":"8"}}}}}""",
            body
        )
    }

    private fun write(form: Any): String {
        // The converter is looked up by the form's runtime class, with no parameter or method
        // annotations.
        val requestBody = converter.requestBodyConverter(form.javaClass, emptyArray(), emptyArray(), retrofit)!!
        @Suppress("UNCHECKED_CAST")
        val body = (requestBody as retrofit2.Converter<Any, okhttp3.RequestBody>).convert(form)!!
        assertEquals("application/vnd.api+json", body.contentType().toString())
        // The request body is written into an okio Buffer and read back as UTF-8 text.
        return Buffer().also { body.writeTo(it) }.readUtf8()
    }

    /**
     * Wraps a data type as `JsonDocument<dataType>`, the type the converter is asked for when
     * reading.
     */
    private fun jsonDocumentOf(dataType: java.lang.reflect.Type) =
        Types.newParameterizedType(JsonDocument::class.java, dataType)

    /**
     * Builds a single-argument parameterized type through Gson's `TypeToken.getParameterized`.
     */
    private object Types {
        fun newParameterizedType(raw: Class<*>, argument: java.lang.reflect.Type): java.lang.reflect.Type =
            com.google.gson.reflect.TypeToken.getParameterized(raw, argument).type
    }
}
