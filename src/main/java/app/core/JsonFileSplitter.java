/*
 * Runs as a suspendable two-argument function that splits a JSON array across two new files.
 * invoke uses n to create a copy bound to the given continuation, then runs that copy's body p.
 * When the file at filePath exists, p splits the captured buffer by index and has storage write
 * each half to its own file in storage's directory a. It then passes the original path to
 * storage.g. Only the existing file's name and existence are used, never its contents, and nothing
 * happens if the file is missing.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class JsonFileSplitter extends Gf0 implements Function2 {
    public final Aw this$0;
    public final String $filePath;
    public final JSONArray $buffer;

    public JsonFileSplitter(Aw owner, String str, JSONArray jSONArray, Lj continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$filePath = str;
        this.$buffer = jSONArray;
    }

    @Override
    public final Object p(Object result) {
        try {
            ResultKtShortcuts.p0(result);
            f4 client = this.this$0.a;
            String filePath = this.$filePath;
            JSONArray buffer = this.$buffer;
            vu storage = client.e;
            File file = new File(filePath);
            if (file.exists()) {
                String name = file.getName();
                String firstName = IntrinsicsShortcuts.g0("-1.tmp", name);
                File directory = storage.a;
                File firstFile = new File(directory, firstName);
                String secondName = IntrinsicsShortcuts.g0("-2.tmp", name);
                File secondFile = new File(directory, secondName);
                // Example: 5 objects give half 2, so indices 0 and 1 go to the first file and 2 to
                // 4 to the second; with 1 object the first half is empty.
                int half = buffer.length() / 2;
                ArrayList firstHalf = new ArrayList<>();
                ArrayList secondHalf = new ArrayList<>();
                Iterator iterator = MiscHelpers.u0(0, buffer.length()).iterator();
                while (((IntStepIterator) iterator).g) {
                    int index = ((PrimitiveIntIterator) iterator).a();
                    if (index < half) {
                        JSONObject jsonObject = buffer.getJSONObject(index);
                        firstHalf.add(jsonObject);
                        continue;
                    }
                    JSONObject jsonObject = buffer.getJSONObject(index);
                    secondHalf.add(jsonObject);
                }
                // Both halves are written before storage.g is called, so a failure while writing
                // stops before g runs.
                storage.k(firstHalf, firstFile, true);
                storage.k(secondHalf, secondFile, true);
                storage.g(filePath);
            }
            return uk0.a;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Lj n(Object value, Lj continuation) {
        // n ignores value and copies the captured owner, path and buffer into a new instance tied
        // to continuation.
        return new JsonFileSplitter(this.this$0, this.$filePath, this.$buffer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JsonFileSplitter) n((hk) scope, (Lj) continuation)).p(uk0.a);
    }
}
