package androidx.constraintlayout.solver;

/**
 * SolverVariable keeps its goal strength vector package-private; AppHelper's goal-row role (kind 6)
 * prints it the way ConstraintLayout's own goal accessor does, through this class in the solver's
 * package.
 */
public final class GoalStrengths {
    private GoalStrengths() {
    }

    public static float[] of(SolverVariable variable) {
        // Returns the variable's own array, so writing to it changes the solver's state.
        return variable.goalStrengthVector;
    }
}
