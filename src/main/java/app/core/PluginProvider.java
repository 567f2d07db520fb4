package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Supplies plugin lists: a fixed-size list of a click plugin and a call adapter factory built from
 * the configuration, plus a singleton scalar adapter factory list.
 */
public final class PluginProvider extends ServiceLocator {
    @Override
    public final List singletonEntityList(ConfigHolder configuration) {
        return Arrays.asList(new Plugin[]{new ClickPlugin(), new CallAdapterFactory(configuration)});
    }

    @Override
    public final List emptyList() {
        return Collections.singletonList(new ScalarAdapterFactory(1));
    }

    public PluginProvider(int i) {
        super(i);
    }
}
