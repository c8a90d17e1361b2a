/*
 * Counts work as constrained while the tracked Boolean is false, applying only to work specs whose
 * j.i() is true; id 6.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    BaseConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 6
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.i()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
