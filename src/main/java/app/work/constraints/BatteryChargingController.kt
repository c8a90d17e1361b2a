/*
 * Counts work as constrained while the tracked Boolean is false, applying only to work specs whose
 * j.h() is true; id 5.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import app.work.trackers.BatteryChargingTracker

class BatteryChargingController(tracker: BatteryChargingTracker) :
    BaseConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 5
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.h()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
