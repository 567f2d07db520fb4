package app.core;

/**
 * What the provider builds on each get: one controller over the given client, configuration and
 * storage, with its own mapper and marker.
 */
public final class Controller {
    public final Mapper mapper;
    public final Tuple tuple;
    public final Client client;
    public final Config config;
    public final Storage storage;

    /**
     * Keeps the references as given; nothing is copied or checked for null.
     */
    public Controller(Mapper mapper, Tuple tuple, Client client, Config config, Storage storage) {
        this.mapper = mapper;
        this.tuple = tuple;
        this.client = client;
        this.config = config;
        this.storage = storage;
    }
}
