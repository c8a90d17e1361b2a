package app.work.constraints

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import app.work.state.ConstraintState

/**
 * Controller for tracking state and applying correct rules to [WorkSpec] based on a [Constraints].
 */
interface ConstraintController {
    /**
     * Tracks the constraint changes.
     * @return [Flow] of constraint states for the given [constraints].
     */
    fun track(constraints: Constraints): Flow<ConstraintState>

    /**
     * @param workSpec A [WorkSpec].
     * @return `true` if the [WorkSpec] is currently constrained by this controller.
     */
    fun isWorkSpecConstrained(workSpec: WorkSpec): Boolean

    /**
     * @param workSpec A [WorkSpec].
     * @return `true` if the [WorkSpec] requires the constraint this controller tracks.
     */
    fun hasConstraint(workSpec: WorkSpec): Boolean
}
