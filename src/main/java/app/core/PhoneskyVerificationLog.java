/*
 * Holds one shared PlayServicesLogger tagged PhoneskyVerificationUtils, built at class load.
 */
package app.core;

public abstract class PhoneskyVerificationLog {
   public static final PlayServicesLogger logger = new PlayServicesLogger("PhoneskyVerificationUtils", 27);
}
