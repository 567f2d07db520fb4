/*
 * Describes one library by name, version and url, plus nested dependencies. toStream writes it as
 * a JSON object through JsonStreamWriter, handing each dependency back to the writer so nested
 * libraries are written the same way.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class LibraryInfo implements JsonStreamable {
    /**
     * Declared as Object, but toStream casts it to Collection and Iterable and each element to
     * LibraryInfo, so anything else assigned here fails only when the object is written.
     */
    public Object dependencies;
    public final String name;
    public final String url;
    public final String version;

    public LibraryInfo(String name, String version, String url) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.dependencies = EmptyListSingleton.INSTANCE;
    }

    @Override
    public final void toStream(JsonStreamWriter writer) {
        writer.beginObject();
        writer.name("name");
        writer.value(this.name);
        writer.name("version");
        writer.value(this.version);
        writer.name("url");
        writer.value(this.url);
        // An empty collection leaves the dependencies key out entirely rather than writing an
        // empty array.
        if (!((Collection) this.dependencies).isEmpty()) {
            writer.name("dependencies");
            writer.beginArray();
            Iterator iterator = ((Iterable) this.dependencies).iterator();
            while (iterator.hasNext()) {
                writer.writeStreamable((LibraryInfo) iterator.next());
            }
            writer.endArray();
        }
        writer.endObject();
    }
}
