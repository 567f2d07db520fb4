package app.core;

public abstract class SelectionStates
{
    public static final SelectionState stateRegistered = new SelectionState("STATE_REG", 25, false);
    public static final SelectionState stateCompleted = new SelectionState("STATE_COMPLETED", 25, false);
    public static final SelectionState stateCancelled = new SelectionState("STATE_CANCELLED", 25, false);
    public static final SelectionState noResult = new SelectionState("NO_RESULT", 25, false);
    public static final SelectionState paramClause0 = new SelectionState("PARAM_CLAUSE_0", 25, false);

    private static final int TRY_SELECT_SUCCESSFUL  = 0;
    private static final int TRY_SELECT_REREGISTER  = 1;
    private static final int TRY_SELECT_CANCELLED   = 2;
    private static final int TRY_SELECT_ALREADY_SELECTED = 3;
}
