/*
 * Failure outcome that holds one message resource id. Equality, hash code and text depend only on
 * that id, which is also stored as messageRes.
 */
package app.core;

public final class ValidationFailure extends ResultKt implements Outcome {
   public final int errorMessage;

   public ValidationFailure(int errorMessage) {
      this.errorMessage = errorMessage;
      this.messageRes = errorMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidationFailure)) {
         return false;
      } else {
         ValidationFailure failure = (ValidationFailure)other;
         return this.errorMessage == failure.errorMessage;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.errorMessage);
   }

   @Override
   public final String toString() {
      // For example, an id of 7 prints Invalid(errorMessage=7).
      return "Invalid(errorMessage=" + this.errorMessage + ')';
   }

   /** The message's string resource, the name the screens read it by. */
   public final int messageRes;
}
