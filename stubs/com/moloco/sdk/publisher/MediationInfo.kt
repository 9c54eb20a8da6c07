// Stand-in for the Moloco publisher API's mediation info (com.moloco.sdk.publisher): the mediation name.
package com.moloco.sdk.publisher

data class MediationInfo(val name: String)
