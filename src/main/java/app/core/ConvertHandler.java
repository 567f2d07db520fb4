/*
 * Declares no methods, so implementing types take on no obligations through it.
 */
package app.core;

public interface ConvertHandler
{
}
