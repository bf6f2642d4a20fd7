/*
 * Runs a fresh StandInServer around each test and talks to it over HttpURLConnection. call sends
 * the app's platform and version headers, a locale query and an optional JSON body and token. It
 * reads the body from the error stream when the status is 400 or more, and it keeps the
 * Authorization header that sign-in and sign-up answers carry so later calls can reuse it.
 */
package com.melmerio.oneorder.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melmerio.oneorder.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test

/** The stand-in server's sign-in work that the start and sign-in jobs rest on. */
class StandInServerTest {

    private lateinit var server: StandInServer

    private class Answer(val status: Int, val body: JsonObject, val token: String?)

    @Before
    fun start() {
        server = StandInServer().start()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Answer {
        val connection = URL(server.baseUrl() + path + "?locale=en").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-Platform", "android_customer")
        connection.setRequestProperty("X-Client-Version", "2.3.14")
        token?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        val text = stream.bufferedReader().use { it.readText() }
        return Answer(status, JsonParser.parseString(text).asJsonObject, connection.getHeaderField("Authorization"))
    }

    private fun login(email: String, password: String) =
        call("POST", "auth/login", """{"user":{"email":"$email","password":"$password","app_uid":"ecommerce","phone_number":""}}""")

    @Test
    fun loginChecksThePasswordAndItsTokenOpensMe() {
        assertEquals(401, login("mona@cafe-nile.example", "wrong").status)

        val answer = login("mona@cafe-nile.example", "Secret#123")
        assertEquals(200, answer.status)
        val me = call("GET", "v1/me", token = answer.token)
        assertEquals("Mona Adel", me.body["data"].asJsonObject["attributes"].asJsonObject["name"].asString)
    }

    @Test
    fun signedUpUserCanLogIn() {
        val signUp = call("POST", "auth/signup", """{"user":{"first_name":"Ali","last_name":"Hassan","job_title_uid":"chef",
            "email":"ali@kitchen.example","password":"Passw0rd!","country_app_id":"1"}}""")
        assertEquals(200, signUp.status)

        val answer = login("ali@kitchen.example", "Passw0rd!")
        assertEquals(signUp.body["id"].asString, answer.body["data"].asJsonObject["user"].asJsonObject["id"].asString)
    }

    @Test
    fun phoneIsVerifiedOnlyWithTheOtpSentToIt() {
        val token = call("POST", "auth/signup", """{"user":{"first_name":"Sara","last_name":"Nabil","job_title_uid":"owner",
            "email":"sara@bakery.example","password":"Passw0rd!","country_app_id":"1"}}""").token
        val id = call("GET", "v1/me", token = token).body["data"].asJsonObject["id"].asString
        val update = { attributes: String -> call("PUT", "v1/users/$id", """{"data":{"type":"users","id":"$id","attributes":$attributes}}""", token) }

        update("""{"phone_number":"+201555000111","request_phone_number_otp":true}""")
        val otp = server.lastOtp("+201555000111")
        assertNotNull(otp)
        assertEquals(422, update("""{"phone_number_verification_code":"${if (otp == "0000") "1111" else "0000"}"}""").status)

        val verified = update("""{"phone_number_verification_code":"$otp"}""").body["data"].asJsonObject["attributes"].asJsonObject
        assertEquals("phone_number_verified", verified["onboarding_status"].asString)
    }

    @Test
    fun meWithoutTokenIsUnauthorized() {
        val answer = call("GET", "v1/me")
        assertEquals(401, answer.status)
        assertEquals("unauthorized", answer.body["errors"].asJsonArray[0].asJsonObject["meta"].asJsonObject["code"].asString)
    }
}
