/*
 * Typed key for an API: the name identifies it, and O fixes which options type an ApiClient for it
 * must carry.
 */
package app.playservices

/** Names an API a client talks to; O is the options type the client is made with. */
class ClientApi<O : ClientApi.ApiOptions>(val name: String) {

    /** Options for a ClientApi. */
    interface ApiOptions

    /** For APIs that take no options. */
    object NoOptions : ApiOptions

    companion object {
        /** The location API (last location reads). */
        @JvmField
        val API: ClientApi<NoOptions> = ClientApi("LocationServices.API")
    }
}
