/*
 * Reports, wrapped in a Result, whether a VPN transport is present. Mode 0 checks only the active
 * network, and other modes check every known network. Both paths first check the network-state
 * permission and return a mode-specific permission error instead of querying when it is not
 * granted.
 */
package app.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import app.core.AppContextHolder
import androidx.core.content.ContextCompat

class NetworkStateLookup(val host: AppContextHolder, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other
                // value returns early.
                if (ContextCompat.checkSelfPermission(host.context as Context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    return FailureResult(ActiveNetworkPermissionError.INSTANCE)
                }
                val manager = host.payload as ConnectivityManager
                // With no active network, or no capabilities for it, the !! assertions throw a
                // NullPointerException instead of producing a Result.
                val activeNetwork = manager.activeNetwork!!
                val capabilities = (host.payload as ConnectivityManager).getNetworkCapabilities(activeNetwork)!!
                // transport 4 is NetworkCapabilities.TRANSPORT_VPN
                return SuccessResult(capabilities.hasTransport(4))
            }
            else -> {
                if (ContextCompat.checkSelfPermission(host.context as Context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    return FailureResult(AllNetworksPermissionError.INSTANCE)
                }
                val manager = host.payload as ConnectivityManager
                val capabilitiesList = ArrayList<NetworkCapabilities>()
                for (network in manager.allNetworks.toList()) {
                    // Networks whose capabilities come back null are skipped, so when none remain
                    // the result is false.
                    val capabilities = (host.payload as ConnectivityManager).getNetworkCapabilities(network)
                    if (capabilities != null) {
                        capabilitiesList.add(capabilities)
                    }
                }
                // true when any known network uses the VPN transport
                return SuccessResult(capabilitiesList.any { it.hasTransport(4) })
            }
        }
    }
}
