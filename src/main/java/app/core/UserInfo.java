package app.core;

/**
 * The user that crash reports are tagged with.
 */
public final class UserInfo {
    public final String id;
    public final String email;
    public final String name;

    public UserInfo(String id, String email, String name) {
        // Stored as given; none of the three is checked for null.
        this.id = id;
        this.email = email;
        this.name = name;
    }
}
