package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Receives each frame of a progress animation (the animator, through invoke);
 * ProgressAnimatorListener hands the frames on to it.
 */
public interface UpdateCallback extends Function1<Object, Object> {
}
