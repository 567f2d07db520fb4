package app.core;

public interface ProfileRepository2 {
    Object get();
}
