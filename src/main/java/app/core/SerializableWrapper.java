/*
 * Makes RandomHolder serializable by adding the Serializable marker, with no new members.
 */
package app.core;

import java.io.Serializable;

public final class SerializableWrapper extends RandomHolder implements Serializable {
}
