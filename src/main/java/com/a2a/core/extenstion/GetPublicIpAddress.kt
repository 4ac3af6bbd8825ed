/*
 * Asks the public ipify service for the device's public IP address and returns it, or null when
 * the request fails or the reply can't be parsed.
 */
package com.a2a.core.extenstion

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun getPublicIpAddress(): String? {
    val client = OkHttpClient()
    val request = Request.Builder()
        .url("https://api.ipify.org?format=json")
        .build()
    return try {
        val response = client.newCall(request).execute()
        // A response with no body also yields null.
        response.body?.let {
            JSONObject(it.string()).getString("ip")
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}
