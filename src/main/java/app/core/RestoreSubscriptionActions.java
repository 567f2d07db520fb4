/*
 * Holds two action callbacks as an immutable pair, with equality, hashing and the text form all
 * derived from both fields.
 */
package app.core;

public final class RestoreSubscriptionActions {

    public final ActionRunner onRestoreClicked;
    public final UiActionTask onLoginClicked;

    public RestoreSubscriptionActions(ActionRunner onRestoreClicked, UiActionTask onLoginClicked) {
        this.onRestoreClicked = onRestoreClicked;
        this.onLoginClicked = onLoginClicked;
    }

    @Override
    public final boolean equals(Object object){
        if (this == object) {
            return true;
        }

        boolean conditionA = object instanceof RestoreSubscriptionActions;

        if (!conditionA){
            return false;
        }

        RestoreSubscriptionActions names = (RestoreSubscriptionActions) object;

        ActionRunner onRestoreClicked = names.onRestoreClicked;
        ActionRunner currentObj = this.onRestoreClicked;

        // equals and hashCode call methods on both fields, so both fields must be non-null for
        // these to work.
        boolean checkRestore = currentObj.equals(onRestoreClicked);
		
		if (!checkRestore) {
			return false;
		}

        boolean areEqual;

        UiActionTask onLoginClicked = this.onLoginClicked;
        areEqual = onLoginClicked.equals(names.onLoginClicked);

		if (!areEqual) {
			return false;
		}

        return true;
    }

    @Override
    public final int hashCode(){
        int restoreHash = onRestoreClicked.hashCode();
        // Uses the standard 31-multiplier combination over the same fields that equals compares;
        // for example, hashes 2 and 5 give 2 × 31 + 5 = 67.
        int result = restoreHash * 31;
        int loginHash = onLoginClicked.hashCode();
        int finalHash = result + loginHash;
        return finalHash;
    }

    @Override
    public final String toString(){
        // The printed name is ChooseActionToRestoreSubscription, not the class name, giving
        // ChooseActionToRestoreSubscription(onRestoreClicked=..., onLoginClicked=...).
        StringBuilder sb = new StringBuilder("ChooseActionToRestoreSubscription");
        sb.append("(onRestoreClicked=");
        sb.append(onRestoreClicked);
        sb.append(", onLoginClicked=");
        sb.append(onLoginClicked);
        char delimiter = ')';
        sb.append(delimiter);
        return sb.toString();
    }
}
