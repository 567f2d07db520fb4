package app.core;

public abstract class PhoneskyVerificationLog {
   /**
    * One shared logger for the tag "PhoneskyVerificationUtils".
    */
   public static final U1 logger = new U1("PhoneskyVerificationUtils", 27);
}
