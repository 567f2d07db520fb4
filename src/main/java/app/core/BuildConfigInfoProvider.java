package app.core;

/**
 * The build's facts that reports name: which kind of build runs (its application type).
 */
public interface BuildConfigInfoProvider {
    String getApplicationType();
}
