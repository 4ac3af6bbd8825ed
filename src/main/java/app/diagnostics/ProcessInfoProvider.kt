package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

/**
 * Builds process-info model values for Crashlytics reports.
 */
object ProcessInfoProvider {

    /**
     * importance defaults to 0 and the process is never marked as the default one here.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessDetails {
        val builder = ProcessDetails.builder()
        builder.setProcessName(processName)
        builder.setPid(pid)
        builder.setImportance(importance)
        builder.setDefaultProcess(false)
        return builder.build()
    }

    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list yields an empty result rather than an
        // error.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val sameUid = (am?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { it.uid == uid }
        val result = ArrayList<ProcessDetails>()
        for (p in sameUid) {
            val builder = ProcessDetails.builder()
            // One listed process without a name aborts the whole call with NullPointerException.
            val name = p.processName ?: throw NullPointerException("Null processName")
            builder.setProcessName(name)
            builder.setPid(p.pid)
            builder.setImportance(p.importance)
            // The default process is the entry whose name equals the application's declared
            // process name.
            builder.setDefaultProcess(name == processName)
            result.add(builder.build())
        }
        return result
    }

    // Returns the running-process entry for the current pid, or builds one from the
    // process name when the pid isn't listed.
    fun getCurrentProcessInfo(context: Context): ProcessDetails {
        val pid = android.os.Process.myPid()
        val fromList = getSameUidProcesses(context)
            .firstOrNull { it.pid == pid }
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
