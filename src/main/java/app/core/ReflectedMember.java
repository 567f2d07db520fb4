package app.core;

/**
 * What a property reference resolves to for reflection: the reference itself when no Kotlin
 * reflection implementation is on the classpath.
 */
public interface ReflectedMember {
}
