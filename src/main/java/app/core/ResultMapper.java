/*
 * Single-method interface that maps a ResultInput to any result Object.
 */
package app.core;

public interface ResultMapper
{
	Object transform(ResultInput input);
}
