/*
 * Holds min, max, current and avg readings and passes them through a Parcel as four floats.
 */
package ru.cynetra.soundmeter

import android.os.Parcel
import android.os.Parcelable

class MeterData(
    val min: Float,
    val max: Float,
    val current: Float,
    val avg: Float
): Parcelable
{
    override fun describeContents() = 0

    // The write order min, max, current, avg must match the constructor argument order used in
    // createFromParcel, or the values are swapped when read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeFloat(min)
            writeFloat(max)
            writeFloat(current)
            writeFloat(avg)
        }
    }

    companion object CREATOR : Parcelable.Creator<MeterData> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                MeterData(
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                )
            }

        /**
         * Returns an array of nulls that the Parcelable machinery fills.
         */
        override fun newArray(size: Int) = arrayOfNulls<MeterData>(size)
    }

}
