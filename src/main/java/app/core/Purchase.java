package app.core;

/**
 * A purchase as the purchase log prints it: its type, its name and its items' text.
 */
public final class Purchase {
    /**
     * Plain text fields as printed; items is already formatted text.
     */
    public final String type;
    public final String name;
    public final String items;

    public Purchase(String type, String name, String items) {
        this.type = type;
        this.name = name;
        this.items = items;
    }
}
