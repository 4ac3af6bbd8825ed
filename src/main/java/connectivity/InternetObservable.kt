/*
 * Pushes each connection state to its observers. setChanged comes first because Observable
 * notifies only while its changed flag is set.
 */
package connectivity

import java.util.Observable

/**
 * Tells its observers the connection state NetworkReceiver heard last.
 */
class InternetObservable : Observable() {

    fun connectionChanged(connected: Boolean) {
        setChanged()
        notifyObservers(connected)
    }
}
