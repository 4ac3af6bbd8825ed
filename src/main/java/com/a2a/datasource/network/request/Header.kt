/*
 * Builds the request header that Gson serializes with each call, filling fields from fixed
 * defaults and, on each construction, from SessionStore and the device's network interfaces. The
 * same fields can also travel between Android components as a Parcel: writeToParcel and the
 * private constructor share one field order, with Result nested inline behind a presence flag. The
 * companion also hosts localHostAddress, which supplies the iPAddress default.
 */
package com.a2a.datasource.network.request

import android.os.Parcel
import android.os.Parcelable
import app.session.SessionStore
import com.google.gson.annotations.SerializedName
import java.net.NetworkInterface
import java.util.Collections

/**
 * Default arguments are evaluated on each construction, so every new Header that omits them
 * rereads the device ID, session ID and token from SessionStore and rescans the network
 * interfaces; passing a value skips that lookup.
 */
data class Header(
    @SerializedName("device")
    private val device: String? = "Android",
    @SerializedName("channel")
    private val channel: String? = "M",
    @SerializedName("deviceID")
    private val deviceID: String? = SessionStore.getDeviceId(),
    @SerializedName("password")
    private val password: String? = "mIPKye4+rhU=",
    @SerializedName("regionCode")
    private val regionCode: String? = "01",
    @SerializedName("bankCode")
    private val bankCode: String? = "BOJS",
    @SerializedName("srvID")
    private val srvID: String? = "",
    @SerializedName("timeStamp")
    private val timeStamp: String? = "0001-01-01T00:00:00",
    @SerializedName("userID")
    private val userID: String? = "ibank",
    @SerializedName("sessionID")
    val sessionID : String? = SessionStore.getSessionId(),
    @SerializedName("Result")
    val result: Result? = Result(),
    @SerializedName("iPAddress")
    private val iPAddress: String? = localHostAddress(),
    // The server's token: sent back with each request, renewed from each response.
    @SerializedName("token")
    val sessionToken: String? = SessionStore.getSessionToken()
) : Parcelable {

    /**
     * Must read in exactly the order writeToParcel writes: ten strings, a presence flag with
     * optional Result, then iPAddress and sessionToken. Reordering either side breaks the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Result.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device)
        parcel.writeString(channel)
        parcel.writeString(deviceID)
        parcel.writeString(password)
        parcel.writeString(regionCode)
        parcel.writeString(bankCode)
        parcel.writeString(srvID)
        parcel.writeString(timeStamp)
        parcel.writeString(userID)
        parcel.writeString(sessionID)
        // Result is written inline after a flag int: 0 means null and nothing follows, 1 means
        // Result's own fields come next, and the reader checks this flag before calling
        // Result.CREATOR.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        parcel.writeString(iPAddress)
        parcel.writeString(sessionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }

        // First non-loopback IPv4 address of the device, or "" if none or on error
        @Suppress("EmptyCatchBlock")
        fun localHostAddress(): String {
            try {
                // Walks every interface and each of its addresses; the nested forEach calls are
                // inline, so the return below exits localHostAddress itself rather than just the
                // lambda.
                Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { i ->
                    Collections.list(i.inetAddresses).forEach { a ->
                        if (!a.isLoopbackAddress) {
                            a.hostAddress.apply {
                                // A colon marks an IPv6 text form, which is skipped, so an
                                // interface listing an IPv6 address before an IPv4 one yields the
                                // IPv4 one, and the first match ends the scan.
                                if (indexOf(':') < 0) return this
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            return ""
        }


    }

    /**
     * Status block under the JSON key "Result"; of its three fields only eDesc can be read from
     * outside the class.
     */
    data class Result(
        @SerializedName("aDesc")
        private val aDesc : String? = "",
        @SerializedName("eDesc")
        val eDesc : String? = "",
        @SerializedName("errorCode")
        private val errorCode: Int? = 0,
    ) : Parcelable {

        /**
         * Reads the two descriptions, then a flag int: 0 gives a null errorCode, and anything else
         * means the following int is the code.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aDesc)
            parcel.writeString(eDesc)
            // For example, errorCode 5 writes 1 then 5, while null writes a single 0, matching
            // what the constructor reads.
            if (errorCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(errorCode)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
