/*
 * Holds an OAuth service, a token and an optional email, and lets Android pass them inside a
 * Parcel.
 */
package com.caltarex.profile.core.data.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OAuthLoginData(
    val serviceName: OAuthServiceName,
    val token: String,
    val email: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by its name, and createFromParcel reads the fields back in this same
        // order.
        parcel.writeString(serviceName.name)
        parcel.writeString(token)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OAuthLoginData> {
        override fun createFromParcel(parcel: Parcel): OAuthLoginData {
            // The service name and token must be non-null in the parcel, or reading throws; the
            // email may be null.
            return OAuthLoginData(
                OAuthServiceName.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OAuthLoginData?> {
            return arrayOfNulls(size)
        }
    }

}
