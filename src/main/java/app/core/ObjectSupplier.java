/*
 * A no-argument computation whose behaviour is picked by kind; it casts arg to whatever that
 * branch needs. Many kinds just return arg, or the result of another computation or
 * ObjectSupplier, cast to a fragment or ViewModelStoreOwner. Others build a new object from arg on
 * every call. Kind 6 lists the class loader's resource roots by reading each jar's zip central
 * directory. Kind 9 closes a KoinScope and removes it from the registry that kind 12 reads when it
 * gets or creates a scope for a ScopeService. Every throwable, checked or not, leaves a()
 * unchanged.
 */
package app.core;

import android.content.Context;

import com.caltarex.profile.auth.presentation.fragment.BaseAuthFragment;
import com.caltarex.profile.auth.presentation.fragment.ProfilePasswordRecoveryFragment;
import com.caltarex.profile.auth.presentation.fragment.SignUpFragment;
import com.caltarex.strongswan.client.StrongSwanVpnProvider;
import com.caltarex.vpn.main.VpnFragment;
import com.caltarex.vpn.selectserver.SelectVpnServerFragment;
import com.caltarex.vpn.settings.SettingsFragment;
import com.bugsnag.android.SharedPrefMigrator;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.android.scope.ScopeService;
import org.strongswan.android.data.VpnProfileSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okio.BufferedSource;
import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

public final class ObjectSupplier extends Lambda<Object> implements Computation {
    /**
     * Selects the branch in a(). Values 0 to 27 have their own cases, and any other value,
     * negative ones included, falls to default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast used by the branch that kind selects. A mismatch only
     * shows up as a ClassCastException when a() runs, not at construction.
     */
    public final Object arg;

    public ObjectSupplier(Object target, int kind) {
        // Arity 0 for the Lambda base, matching a() taking no arguments.
        super(0);
        this.kind = kind;
        this.arg = target;
    }

    @Override
    public final Object a() {
        try {
            Object target = this.arg;
            // Nothing is cached: each call reruns its branch, so kinds 6, 20, 21, 22 and 23 build
            // new objects every time, and chained kinds re-ask their inner computation each time.
            switch (this.kind) {
                // Kinds 0, 1, 4, 5, 7 and 27 delegate to another Computation. Kinds 3, 11, 14, 17,
                // 19 and 26 delegate to a nested ObjectSupplier. All of them cast the result to
                // ViewModelStoreOwner, so the inner computation must produce one.
                case 0:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                case 1:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                case 2:
                    return (ProfilePasswordRecoveryFragment) target;
                case 3:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 4:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                case 5:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                case 6:
                    {
                        // Collects the class loader's roots: plain directories and jar files opened as zip file systems.
                        ClasspathResourceFileSystem resourceFileSystem = (ClasspathResourceFileSystem) target;
                        // Needs the ClasspathResourceFileSystem's ClassLoader in b and its
                        // FileSystem in c. That FileSystem opens the directory roots and every jar
                        // found later.
                        ClassLoader classLoader = resourceFileSystem.b;
                        // Looking up the empty name returns one URL per root directory or archive
                        // that the loader exposes for it. The list is taken in full before
                        // iteration.
                        Enumeration<URL> resources = classLoader.getResources("");
                        IntrinsicsShortcuts.l(resources, "getResources(...)");
                        Iterable resourceUrls = Collections.list(resources);
                        IntrinsicsShortcuts.l(resourceUrls, "list(...)");
                        ArrayList directoryRoots = new ArrayList<>();
                        Iterator iterator = resourceUrls.iterator();
                        FileSystem systemFileSystem;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // c is read before each exit check, so systemFileSystem is still set
                            // after the loop, even when there are no URLs, and the jar pass below
                            // uses it.
                            systemFileSystem = resourceFileSystem.c;
                            if (!hasNext) {
                                break;
                            }
                            URL url = (URL) iterator.next();
                            IntrinsicsShortcuts.j(url);
                            ClasspathResourceRoot root;
                            // Only file: URLs become directory roots. A URL with any other
                            // protocol gives null and is skipped.
                            if (!IntrinsicsShortcuts.e(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = Path.DIRECTORY_SEPARATOR;
                                URI uri = url.toURI();
                                // Goes from URL to URI to File to an okio Path. A URL that is not
                                // a valid URI throws here and aborts the whole call.
                                Path directoryPath = ProviderFactory.pathOf(new File(uri));
                                root = new ClasspathResourceRoot(systemFileSystem, directoryPath);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each jar on the class path normally has its own manifest, so this lookup
                        // is how jars are found. Directory roots with a manifest can show up here
                        // too, but they don't start with jar:file: and are dropped.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        IntrinsicsShortcuts.l(manifests, "getResources(...)");
                        Iterable manifestUrls = Collections.list(manifests);
                        IntrinsicsShortcuts.l(manifestUrls, "list(...)");
                        ArrayList jarRoots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) manifestUrls) {
                            IntrinsicsShortcuts.j(url);
                            String urlString = url.toString();
                            IntrinsicsShortcuts.l(urlString, "toString(...)");
                            ClasspathResourceRoot root;
                            jarRoot: {
                                if (StringsKt.startsWith(urlString, "jar:file:", false)) {
                                    int separatorIndex = urlString.lastIndexOf("!");
                                    if (separatorIndex != -1) {
                                        // Cuts out the jar's own URL. Example:
                                        // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF has its last
                                        // '!' after a.jar, so substring(4, index) gives
                                        // file:/libs/a.jar. Using the last '!' means a nested jar
                                        // path keeps everything before the final separator.
                                        String jarPath = urlString.substring(4, separatorIndex);
                                        IntrinsicsShortcuts.l(jarPath, "substring(...)");
                                        URI uri = URI.create(jarPath);
                                        Path zipPath = ProviderFactory.pathOf(new File(uri));
                                        // The handle must be closed on every path. The success
                                        // path closes it and ignores any close error. The failure
                                        // path closes it and passes any close error to
                                        // MiscHelpers.F together with the original failure, which
                                        // is then rethrown.
                                        FileHandle fileHandle = systemFileSystem.openReadOnly(zipPath);
                                        Throwable failure;
                                        handleFailed: {
                                            BufferedSource source;
                                            Throwable sourceFailure;
                                            sourceFailed: {
                                                long scanOffset;
                                                int diskNumber;
                                                int centralDirDisk;
                                                long entryCount;
                                                long totalEntryCount;
                                                recordFound: {
                                                    try {
                                                        // The end record is at least 22 bytes long, so its
                                                        // earliest possible start is size - 22. Any smaller
                                                        // file is rejected at once.
                                                        scanOffset = fileHandle.size() - 22;
                                                        if (scanOffset < 0L) {
                                                            String message = "not a zip: size=" + fileHandle.size();
                                                            throw new IOException(message);
                                                        }
                                                        // The record's comment length is a 16-bit field, so
                                                        // the signature can't lie more than about 64 KiB
                                                        // before the last possible start. Example: for a
                                                        // 100-byte file, scanOffset starts at 78 and
                                                        // stopOffset is max(78 - 65536, 0) = 0, so the
                                                        // offsets tried run from 78 down to 0.
                                                        long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                        // Scan backwards for the end of central directory record.
                                                        do {
                                                            // A new buffered source is opened at each offset
                                                            // tried. It is closed below when the signature does
                                                            // not match, or kept open when it does, so the rest
                                                            // of the record can be read from it.
                                                            source = Okio.buffer(fileHandle.source(scanOffset));
                                                            try {
                                                                if (source.readIntLe() == 101010256) {
                                                                    // Each 16-bit field is masked with 0xffff so that
                                                                    // values up to 65535 stay positive.
                                                                    diskNumber = source.readShortLe() & 0xffff;
                                                                    centralDirDisk = source.readShortLe() & 0xffff;
                                                                    entryCount = source.readShortLe() & 0xffff;
                                                                    totalEntryCount = source.readShortLe() & 0xffff;
                                                                    break recordFound;
                                                                }
                                                            } catch (Throwable t) {
                                                                sourceFailure = t;
                                                                break sourceFailed;
                                                            }
                                                            source.close();
                                                            // Steps back one byte. If no offset down to
                                                            // stopOffset matches, the IOException below is
                                                            // thrown and caught into failure.
                                                            scanOffset += -1L;
                                                        } while (scanOffset >= stopOffset);
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break handleFailed;
                                                    }
                                                }
                                                int commentLength;
                                                ZipEndOfCentralDirectory record;
                                                try {
                                                    // Spanned archives are rejected. Both disk numbers
                                                    // must be 0, and the entries on this disk must equal
                                                    // the total entries.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 4-byte central directory size; only the
                                                    // offset that follows it is needed.
                                                    source.skip(4L);
                                                    // Masking with 0xffffffffL reads the 32-bit offset
                                                    // as unsigned, so an offset above 2^31 stays
                                                    // positive.
                                                    long centralDirOffset = source.readIntLe() & 0xffffffffL;
                                                    commentLength = source.readShortLe() & 0xffff;
                                                    record = new ZipEndOfCentralDirectory(entryCount, centralDirOffset, commentLength);
                                                    // Skips the archive comment. The comment length is
                                                    // also kept in the record, and a zip64 record reuses
                                                    // it.
                                                    source.skip(commentLength);
                                                } catch (Throwable t) {
                                                    sourceFailure = t;
                                                    break sourceFailed;
                                                }
                                                ZipArchiveFileSystem zipFileSystem;
                                                try {
                                                    source.close();
                                                    // A zip64 locator is 20 bytes long and sits right
                                                    // before the end record, so it is looked for 20
                                                    // bytes earlier. Example: an end record at offset
                                                    // 1000 means a locator check at 980. An end record
                                                    // at offset 20 or less skips the check.
                                                    long zip64LocatorOffset = scanOffset - 20;
                                                    long entryIndex = 0L;
                                                    if (zip64LocatorOffset > 0L) {
                                                        // A zip64 locator, when present, points to the zip64 end of central directory record.
                                                        BufferedSource locatorSource = Okio.buffer(fileHandle.source(zip64LocatorOffset));
                                                        Throwable locatorFailure;
                                                        locatorRead: {
                                                            try {
                                                                // A different signature here means a plain archive,
                                                                // and record keeps the values already read.
                                                                if (locatorSource.readIntLe() == 117853008) {
                                                                    int locatorDisk = locatorSource.readIntLe();
                                                                    long zip64RecordOffset = locatorSource.readLongLe();
                                                                    // The last locator field must be 1, and the
                                                                    // locator's own disk must be 0; anything else is
                                                                    // treated as spanned.
                                                                    if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    BufferedSource zip64Source = Okio.buffer(fileHandle.source(zip64RecordOffset));
                                                                    Throwable zip64Failure;
                                                                    zip64Read: {
                                                                        ZipEndOfCentralDirectory zip64Record;
                                                                        try {
                                                                            int signature = zip64Source.readIntLe();
                                                                            if (signature != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + ZipCentralDirectoryReader.b(101075792) + " but was "
                                                                                        + ZipCentralDirectoryReader.b(signature);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and the two 2-byte
                                                                            // version fields.
                                                                            zip64Source.skip(12L);
                                                                            int zip64DiskNumber = zip64Source.readIntLe();
                                                                            int zip64CentralDirDisk = zip64Source.readIntLe();
                                                                            long zip64EntryCount = zip64Source.readLongLe();
                                                                            // The 64-bit entry counts must match and both disk
                                                                            // numbers must be 0, as in the plain check above.
                                                                            if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8-byte central directory size and reads
                                                                            // the 64-bit directory offset.
                                                                            zip64Source.skip(8L);
                                                                            long zip64CentralDirOffset = zip64Source.readLongLe();
                                                                            // The zip64 values replace the plain record's
                                                                            // counts, while the comment length is carried over
                                                                            // from the plain record.
                                                                            zip64Record = new ZipEndOfCentralDirectory(zip64EntryCount, zip64CentralDirOffset, commentLength);
                                                                        } catch (Throwable t) {
                                                                            // On a read error the source is still closed. A
                                                                            // close error is passed with the read error to
                                                                            // MiscHelpers.F, and the read error is what gets
                                                                            // thrown on.
                                                                            try {
                                                                                zip64Source.close();
                                                                            } catch (Throwable closeFailure) {
                                                                                MiscHelpers.F(t, closeFailure);
                                                                            }
                                                                            zip64Failure = t;
                                                                            break zip64Read;
                                                                        }
                                                                        try {
                                                                            zip64Source.close();
                                                                            zip64Failure = null;
                                                                        } catch (Throwable t) {
                                                                            zip64Failure = t;
                                                                        }
                                                                        record = zip64Record;
                                                                    }
                                                                    if (zip64Failure != null) {
                                                                        throw zip64Failure;
                                                                    }
                                                                }
                                                            } catch (Throwable t) {
                                                                try {
                                                                    locatorSource.close();
                                                                } catch (Throwable closeFailure) {
                                                                    MiscHelpers.F(t, closeFailure);
                                                                }
                                                                locatorFailure = t;
                                                                break locatorRead;
                                                            }
                                                            try {
                                                                locatorSource.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable t) {
                                                                locatorFailure = t;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    ArrayList entries = new ArrayList<>();
                                                    // The central directory is read in one forward pass
                                                    // from the position held in record.b.
                                                    BufferedSource centralDirSource = Okio.buffer(fileHandle.source(record.b));
                                                    Throwable entriesFailure;
                                                    entriesRead: {
                                                        try {
                                                            // Reads exactly record.a entries. A directory
                                                            // shorter than that count fails inside
                                                            // ZipCentralDirectoryReader.c.
                                                            long count = record.a;
                                                            for (; entryIndex < count; entryIndex += 1L) {
                                                                ZipCentralDirectoryEntry entry = ZipCentralDirectoryReader.c(centralDirSource);
                                                                // Any entry whose local header does not come before
                                                                // the central directory position fails the whole
                                                                // jar, not just that entry.
                                                                if (entry.h >= record.b) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                // Only entries accepted by ResourceEntryFilter.a are kept for the zip
                                                                // file system.
                                                                if (ResourceEntryFilter.a(entry.a)) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        } catch (Throwable t) {
                                                            try {
                                                                centralDirSource.close();
                                                            } catch (Throwable closeFailure) {
                                                                MiscHelpers.F(t, closeFailure);
                                                            }
                                                            entriesFailure = t;
                                                            break entriesRead;
                                                        }
                                                        try {
                                                            centralDirSource.close();
                                                            entriesFailure = null;
                                                        } catch (Throwable t) {
                                                            entriesFailure = t;
                                                        }
                                                    }
                                                    if (entriesFailure != null) {
                                                        throw entriesFailure;
                                                    }
                                                    // The kept entries are handed to
                                                    // ZipCentralDirectoryReader.a as one list, and the
                                                    // resulting map backs the new ZipArchiveFileSystem.
                                                    LinkedHashMap entryMap = ZipCentralDirectoryReader.a(entries);
                                                    zipFileSystem = new ZipArchiveFileSystem(zipPath, systemFileSystem, entryMap);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break handleFailed;
                                                }
                                                try {
                                                    // The scan handle is closed once the entry map is
                                                    // built, and any error from this close is ignored.
                                                    fileHandle.close();
                                                } catch (Throwable ignored) {}
                                                Path rootPath = ClasspathResourceFileSystem.e;
                                                // The jar is exposed from the root path held in
                                                // ClasspathResourceFileSystem.e.
                                                root = new ClasspathResourceRoot(zipFileSystem, rootPath);
                                                break jarRoot;
                                            }
                                            try {
                                                source.close();
                                                throw sourceFailure;
                                            } catch (Throwable t) {
                                                failure = t;
                                            }
                                        }
                                        if (fileHandle != null) {
                                            try {
                                                fileHandle.close();
                                            } catch (Throwable closeFailure) {
                                                MiscHelpers.F(failure, closeFailure);
                                            }
                                        }
                                        // A failure in any one jar ends the whole kind-6 call;
                                        // later manifests are not read and no partial list is
                                        // returned.
                                        throw failure;
                                    }
                                }
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Directory roots come first, then jar roots, each in the order the class
                        // loader listed them.
                        return CollectionsKt.plus(directoryRoots, jarRoots);
                    }
                case 7:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                case 8:
                    return DefaultViewModelExtras.c((ViewModelStoreOwner) target);
                case 9:
                    {
                        KoinScope scope = (KoinScope) target;
                        // Logs the closing scope's id at debug level through the container's
                        // logger before tearing the scope down.
                        ProviderFactory logger = scope.d.h;
                        String scopeId = scope.b;
                        logger.debug("|- (-) Scope - id:'" + scopeId + "'");
                        ArrayList callbacks = scope.g;
                        for (ScopeCallback callback : (ArrayList<ScopeCallback>) callbacks) {
                            // The callbacks are only null-checked here: a null entry throws
                            // NullPointerException before the list is cleared.
                            callback.getClass();
                        }
                        callbacks.clear();
                        scope.f = null;
                        scope.i = true;
                        KoinScopeRegistryBase registry = (KoinScopeRegistryBase) scope.d.f;
                        registry.getClass();
                        KoinInstanceRegistry instanceRegistry = (KoinInstanceRegistry) registry.a.g_2;
                        instanceRegistry.getClass();
                        Iterable factories = ((ConcurrentHashMap) instanceRegistry.g_2).values();
                        ArrayList scopedFactories = new ArrayList<>();
                        for (Object factory : factories) {}
                        Iterator iterator = scopedFactories.iterator();
                        if (iterator.hasNext()) {
                            throw ClosedScopeErrors.f(iterator);
                        }
                        // Removing the id from the registry's scope map means a later kind-12
                        // lookup with the same id finds nothing and creates a fresh scope.
                        registry.c.remove(scopeId);
                        return Unit.INSTANCE;
                    }
                case 10:
                    return (SelectVpnServerFragment) target;
                case 11:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 12:
                    {
                        ScopeService service = (ScopeService) target;
                        // Requires the dependency container to be started already.
                        DependencyContainer koin = DependencyContainer.started();
                        // Calling getScopeId twice assumes it returns the same id for the same
                        // service.
                        String scopeId = BugsnagHolder.getScopeId(service);
                        IntrinsicsShortcuts.m(scopeId, "scopeId");
                        KoinScopeRegistryBase registry = (KoinScopeRegistryBase) koin.f;
                        registry.getClass();
                        KoinScope existingScope = (KoinScope) registry.c.get(scopeId);
                        // Returns the scope already registered under the service's id if there is
                        // one. Otherwise a new scope is created from the id, the scope source and
                        // the service. Example: a second call for the same service, with no kind-9
                        // close in between, returns the first scope.
                        return existingScope == null ? koin.createScope(BugsnagHolder.getScopeId(service), BugsnagHolder.getScopeSource(service), service) : existingScope;
                    }
                case 13:
                    return (SettingsFragment) target;
                case 14:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 15:
                    return ((OnDemandValue) target).b();
                case 16:
                    return (SignUpFragment) target;
                case 17:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 18:
                    return (BaseAuthFragment) target;
                case 19:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 20:
                    {
                        AppConfigHolder input = (AppConfigHolder) target;
                        // Builds a new LastRunInfoHolder around the given config on every call.
                        return new LastRunInfoHolder(input);
                    }
                case 21:
                    {
                        Context context = (Context) target;
                        // A new SharedPrefMigrator is built from the given Context on each call.
                        return new SharedPrefMigrator(context);
                    }
                case 22:
                    {
                        // Uses the provider's applicationContext, so the profile source is not
                        // bound to a shorter-lived context.
                        Context context = ((StrongSwanVpnProvider) target).applicationContext;
                        return new VpnProfileSource(context);
                    }
                case 23:
                    {
                        // Packs the three 32-bit parts into one 96-bit number.
                        UnsignedInt96 value = (UnsignedInt96) target;
                        // The shifts place e in bits 64 and up, f in bits 32 to 63, and g in bits
                        // 0 to 31. Example: e = 1, f = 2, g = 3 gives 2^64 + 2 * 2^32 + 3.
                        return BigInteger.valueOf(value.e).shiftLeft(32).or(BigInteger.valueOf(value.f)).shiftLeft(32)
                                .or(BigInteger.valueOf(value.g));
                    }
                case 24:
                    // Resolves the CrashReporter registered in the started container, with no
                    // qualifier.
                    return DependencyContainer.started().a(JvmClassMappingKt.getKotlinClass(CrashReporter.class), null);
                case 25:
                    return (VpnFragment) target;
                case 26:
                    return (ViewModelStoreOwner) ((ObjectSupplier) target).a();
                case 27:
                    return (ViewModelStoreOwner) ((Computation) target).a();
                default:
                    // Any kind outside 0 to 27 lands here and returns a new uj array as long as
                    // the zx array in arg, every slot null.
                    return new uj[((zx[]) target).length];
            }
        } catch (Throwable thrown) {
            // Checked exceptions from kind 6, such as IOException, leave a() as the same object,
            // neither wrapped nor converted.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable is thrown
        // with its stack trace. The RuntimeException return type only lets callers write throw at
        // the call site.
        throw (T) thrown;
    }
}
