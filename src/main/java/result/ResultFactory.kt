/*
 * Logs the message at error level whatever the flag is, and wraps the flag in ApiResult.Loading.
 * The Nothing type lets that result fit any ApiResult.
 */
package result

import android.util.Log
import com.a2a.datasource.network.ApiResult

/** The result a call sends when it catches an exception, before any typed error. */
object ResultFactory {
    /** Logs msg under the tag key and gives the loading state isLoading (false: loading has ended). */
    @JvmStatic
    fun loading(key: String, msg: String, isLoading: Boolean): ApiResult<Nothing> {
        Log.e(key, msg)
        return ApiResult.Loading(isLoading)
    }
}
