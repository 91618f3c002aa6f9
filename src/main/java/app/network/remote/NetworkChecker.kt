/*
 * Reports whether the device has a usable connection by asking ConnectivityManager on every call,
 * with no cached state. From API 23 it needs a validated active network; below that it needs Wi-Fi
 * or a 3G-or-faster mobile subtype.
 */
package app.network.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

class NetworkChecker(val context: Context) {

    fun isOnline(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities mean there is no active network, so the result is false.
            networkCapabilities?.let {
                // A validated network is one the system has confirmed can reach the internet. A
                // network that is connected but not validated falls through to false.
                if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                return true
            } ?:  return false

        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false

            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) return true

            if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // 3G and faster mobile networks
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_LTE -> return true

                }
            }
        }
        // Reached by unvalidated networks, by other connection types and by slower mobile
        // subtypes.
        return false
    }
}
