/*
 * Applies to work specs whose j.f() type is UNMETERED, or TEMPORARILY_UNMETERED from Android R up,
 * and counts them as constrained unless the NetworkState is both connected and unmetered; id 7.
 */
package app.work.constraints

import android.os.Build
import androidx.work.impl.model.WorkSpec
import androidx.work.NetworkType
import app.work.state.NetworkState
import app.work.trackers.ConstraintTracker

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    BaseConstraintController<NetworkState>(tracker) {
    override fun getConstraintId(): Int = 7
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val networkType = workSpec.j.f()
        return networkType == NetworkType.UNMETERED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                networkType == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || !value.isUnmetered
    }
}
