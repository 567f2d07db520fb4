/*
 * Three handling choices: always, only when unhandled, or never.
 */
package app.core;

public enum HandlingPolicy
{
    ALWAYS, UNHANDLED_ONLY, NEVER
}
