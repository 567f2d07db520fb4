package app.core;

/**
 * The account repository as the premium scope looks it up; the app module builds a
 * ProfileRepository for it.
 */
public interface UserRepository {
}
