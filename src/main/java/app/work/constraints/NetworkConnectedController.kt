/*
 * Applies only to work specs whose j.f() network type is CONNECTED, and counts them as constrained
 * while the tracked NetworkState is not connected; roaming plays no part here; id 7.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.NetworkType
import app.work.state.NetworkState
import app.work.trackers.ConstraintTracker

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    BaseConstraintController<NetworkState>(tracker) {
    override fun getConstraintId(): Int = 7
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.f() == NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Roaming is a separate constraint, so every version only needs a
        // connection.
        return !value.isConnected
    }
}
