/*
 * Counts work as constrained while the tracked Boolean is false, applying only to work specs whose
 * j.k() is true; id 9.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class StorageNotLowController(tracker: ConstraintTracker<Boolean>) :
    BaseConstraintController<Boolean>(tracker) {
    override fun getConstraintId(): Int = 9
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.k()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
