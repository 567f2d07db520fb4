/*
 * Singleton holding a fixed list of eight subdomain labels that are reserved.
 */
package app.core;

import java.util.List;

public final class SubdomainRules {
    public static final SubdomainRules INSTANCE = new SubdomainRules();
    public static final List reservedSubdomains = CollectionUtils.listOf(new String[]{"auth", "login", "m", "mobile", "register", "signin", "signup",
            "www"});
}
