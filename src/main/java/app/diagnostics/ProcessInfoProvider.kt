package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.t_2

/**
 * Builds process-info model values for Crashlytics reports.
 */
object ProcessInfoProvider {

    /**
     * importance defaults to 0 and d is always false here.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): t_2 {
        val builder = t_2.a_2()
        builder.a = processName
        builder.b = pid
        // e is a bit set of assigned fields: 1 after pid, 2 after importance, 4 after d. Here 2
        // and 4 are set together once c and d are assigned; starting from 0, e ends as 7.
        builder.e = (builder.e.toInt() or 1).toByte()
        builder.c = importance
        builder.d = false
        builder.e = (builder.e.toInt() or 2 or 4).toByte()
        return builder.a()
    }

    fun getSameUidProcesses(context: Context): ArrayList<t_2> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list yields an empty result rather than an
        // error.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val sameUid = (am?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { it.uid == uid }
        val result = ArrayList<t_2>()
        for (p in sameUid) {
            val builder = t_2.a_2()
            // One listed process without a name aborts the whole call with NullPointerException.
            val name = p.processName ?: throw NullPointerException("Null processName")
            builder.a = name
            builder.b = p.pid
            builder.e = (builder.e.toInt() or 1).toByte()
            builder.c = p.importance
            builder.e = (builder.e.toInt() or 2).toByte()
            // d is true only for the entry whose name equals the application's declared process
            // name.
            builder.d = name == processName
            builder.e = (builder.e.toInt() or 4).toByte()
            result.add(builder.a())
        }
        return result
    }

    // Returns the running-process entry for the current pid, or builds one from the
    // process name when the pid isn't listed.
    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        val pid = android.os.Process.myPid()
        val fromList = getSameUidProcesses(context)
            .firstOrNull { it.b() == pid }
        if (fromList != null) return fromList

        // myProcessName needs API 33 and Application.getProcessName needs API 28. Below 28, or on
        // a null result, the name is empty.
        val processName = if (Build.VERSION.SDK_INT >= 33) {
            android.os.Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
        return buildProcessInfo(processName, pid)
    }

}
