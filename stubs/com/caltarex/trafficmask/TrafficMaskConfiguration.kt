// Stand-in for the traffic-mask library's com.caltarex.trafficmask.TrafficMaskConfiguration:
// says whether the local traffic-mask proxy (127.0.0.1:8090) can be offered as a server.
package com.caltarex.trafficmask

object TrafficMaskConfiguration {
    /**
     * The stand-in carries no proxy, so the entry is offered only once a host that runs one turns
     * this on.
     */
    @Volatile
    var enabled: Boolean = false

    fun isTrafficMaskAvailable(): Boolean = enabled
}
