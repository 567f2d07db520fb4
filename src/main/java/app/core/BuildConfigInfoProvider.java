package app.core;

import com.caltarex.core.application.ApplicationType;

/**
 * The build's facts that reports name: which kind of build runs (its application type). AppConfig
 * is one.
 */
public interface BuildConfigInfoProvider {
    /**
     * The type of the running build, as reports name it.
     */
    ApplicationType getApplicationType();
}
