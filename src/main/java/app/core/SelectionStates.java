/*
 * Holds five shared constant objects, each an OutputPrefixType built from its own label, 25 and
 * false, together with private integer codes 0 to 3 naming the outcomes of a select attempt.
 */
package app.core;

public abstract class SelectionStates
{
    public static final OutputPrefixType stateRegistered = new OutputPrefixType("STATE_REG", 25, false);
    public static final OutputPrefixType stateCompleted = new OutputPrefixType("STATE_COMPLETED", 25, false);
    public static final OutputPrefixType stateCancelled = new OutputPrefixType("STATE_CANCELLED", 25, false);
    public static final OutputPrefixType noResult = new OutputPrefixType("NO_RESULT", 25, false);
    public static final OutputPrefixType paramClause0 = new OutputPrefixType("PARAM_CLAUSE_0", 25, false);

    /**
     * The four outcome codes are distinct values from 0 to 3.
     */
    private static final int TRY_SELECT_SUCCESSFUL  = 0;
    private static final int TRY_SELECT_REREGISTER  = 1;
    private static final int TRY_SELECT_CANCELLED   = 2;
    private static final int TRY_SELECT_ALREADY_SELECTED = 3;
}
