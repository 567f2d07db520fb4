/*
 * One class whose int type, set at construction, selects its behaviour across many roles. It
 * serves as a response converter, an executor-dispatcher factory, a socket matcher and adapter
 * factory, a byte-range copier, a sync-source and event namer, and a straight edge shape.
 * Instances for types 0 to 20 are created statically, and the switches in convert, create,
 * syncSourceName and toString route each call by type. All instances share two static slots.
 * appContext must be assigned before getAppContext is called, and getDatabaseInstance builds the
 * image loader once under the CHANNEL_LOCK monitor.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public class ServiceLocator implements TypeAdapter, Logger, ByteSlicer, SyncSource, VpnClient, SocketProvider, ContainerComponentFactory, PlatformDefaults, AnalyticsEvent, EdgeShape {
    // The holder's own instance, for callers that pass the holder itself around.
    public static final ServiceLocator INSTANCE = new ServiceLocator(0);
    public static final ServiceLocator CHANNEL_DEFAULT = new ServiceLocator(1);
    public static final ServiceLocator CHANNEL_IO = new ServiceLocator(2);
    public static final ServiceLocator CHANNEL_MAIN = new ServiceLocator(3);
    public static Context appContext = null;
    public static coil.ImageLoader databaseInstance = null;
    public static final ServiceLocator CHANNEL_LOCK = new ServiceLocator(4);
    public static final ServiceLocator CHANNEL_VPN = new ServiceLocator(5);
    public static final ServiceLocator CHANNEL_LOG = new ServiceLocator(6);
    public static final ServiceLocator CHANNEL_NET = new ServiceLocator(7);
    public static final ServiceLocator CHANNEL_UI = new ServiceLocator(8);
    public static final ServiceLocator CHANNEL_CACHE = new ServiceLocator(9);
    public static final ServiceLocator CHANNEL_SYNC = new ServiceLocator(10);
    public static final ServiceLocator CHANNEL_AUTH = new ServiceLocator(11);
    public static final ServiceLocator CHANNEL_PUSH = new ServiceLocator(12);
    public static final ServiceLocator CHANNEL_TIMER = new ServiceLocator(13);
    public static final ServiceLocator CHANNEL_FILE = new ServiceLocator(14);
    public static final ServiceLocator CHANNEL_STATE = new ServiceLocator(15);
    public static final ServiceLocator CHANNEL_ADS = new ServiceLocator(16);
    public static final ServiceLocator CHANNEL_STATS = new ServiceLocator(17);
    public static final ServiceLocator CHANNEL_CONFIG = new ServiceLocator(18);
    public static final ServiceLocator CHANNEL_DEBUG = new ServiceLocator(19);
    public static final ServiceLocator CHANNEL_MISC = new ServiceLocator(20);
    public static DependencyContainer executorHolder;
    /**
     * Selects the branch in every type switch below. Types with no case of their own take each
     * switch's default.
     */
    public final int type;

    public ServiceLocator(int i) {
        this.type = i;
    }

    /**
     * The container startKoin made; throws IllegalStateException before that.
     */
    public static DependencyContainer current() {
        return DependencyContainer.started();
    }

    public static Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        // Fails through CoreUtils.throwUninitialized when appContext is unset. The trailing throw
        // null keeps the method from ever returning normally on that path.
        CoreUtils.throwUninitialized("context");
        throw null;
    }

    public static final coil.ImageLoader getDatabaseInstance(Context context) {
        coil.ImageLoader database = databaseInstance;
        if (database == null) {
            // Double-checked creation: the second read under CHANNEL_LOCK stops concurrent callers
            // from each building a loader. Coil.imageLoader supplies the instance.
            synchronized (CHANNEL_LOCK) {
                database = databaseInstance;
                if (database == null) {
                    context.getApplicationContext();
                    database = coil.Coil.imageLoader(context);
                    databaseInstance = database;
                }
            }
        }
        return database;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Matches sockets whose class name starts with the Play services Conscrypt package prefix.
        return UrlUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public void error(String msg, Throwable throwable) {
    }

    @Override
    public void info(String msg) {
    }

    @Override
    public void connect(AppCompatActivity activity, VpnConfiguration configuration) {
    }

    @Override
    public void debug(String msg) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public String eventName() {
        // The same event name for every type.
        return "ChangeLocationClicked";
    }

    @Override
    public String syncSourceName() {
        // Only types 22, 27 and 28 have their own names. Every other type reports
        // historyToolbarSyncButton.
        switch (this.type) {
            case 22:
                return "recentApps";
            case 27:
                return "alohaIdConfirmationFlow";
            case 28:
                return "bottomMenuSyncData";
            default:
                return "historyToolbarSyncButton";
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Each branch looks up an Executor under a qualifier annotation and wraps it in an
        // ExecutorDispatcher. Type 8 uses the background executor, type 9 the blocking one, and
        // all other types the lightweight one.
        switch (this.type) {
            case 8:
                Object backgroundExecutor = container.get(new QualifiedKey(BackgroundExecutor.class, Executor.class));
                return new ExecutorDispatcher((Executor) backgroundExecutor);
            case 9:
                Object blockingExecutor = container.get(new QualifiedKey(BlockingExecutor.class, Executor.class));
                return new ExecutorDispatcher((Executor) blockingExecutor);
            default:
                Object lightweightExecutor = container.get(new QualifiedKey(LightweightExecutor.class, Executor.class));
                return new ExecutorDispatcher((Executor) lightweightExecutor);
        }
    }

    @Override
    public SslSocketAdapter createAdapter(SSLSocket socket) {
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        // Walks up from the socket's class to the first class whose simple name is
        // OpenSSLSocketImpl. Reaching the top of the hierarchy without a match throws
        // AssertionError.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        // The adapter is built for the matched ancestor class, not the socket's own class.
        return new ReflectiveSocketAdapter(current);
    }

    public List defaultCallAdapterFactories(ConfigHolder configHolder) {
        // A single-element immutable list holding one CallAdapterFactory for the given config.
        return Collections.singletonList(new CallAdapterFactory(configHolder));
    }

    @Override
    public Object convert(Object value) {
        try {
            // Type 2 passes the value through as an Entity, and type 3 closes the body and yields
            // null. Type 15 needs a body of exactly one character, so "ab" fails with length 2.
            // Type 16 parses an Integer and throws NumberFormatException on non-numeric text.
            // Every other type returns the body as a String.
            switch (this.type) {
                case 2:
                    return (Entity) value;
                case 3:
                    ((Deferred) value).close();
                    return null;
                case 15: {
                    String body = ((Deferred) value).readString();
                    if (body.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                    }
                    return body.charAt(0);
                }
                case 16:
                    return Integer.valueOf(((Deferred) value).readString());
                default:
                    return ((Deferred) value).readString();
            }
        } catch (Throwable throwable) {
            // Rethrows whatever failed unchanged, including checked IOException, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Map toMap() {
        return null;
    }

    public List defaultConverterFactories() {
        return Collections.emptyList();
    }

    public boolean isExtended() {
        // True only for ExtendedPlatform subclasses.
        return this instanceof ExtendedPlatform;
    }

    public void getEdgePath(float length, float center, float interpolation, PathBuilder path) {
        // A plain edge is one straight line to (length, 0). center and interpolation are ignored.
        path.lineTo(length, 0.0f);
    }

    // The edge-treatment names the subclasses override: a plain edge is drawn as getEdgePath
    // draws it and does not force its neighbours' intersection.
    @Override
    public void applyTransform(float length, float center, float interpolation, PathBuilder path) {
        getEdgePath(length, center, interpolation, path);
    }

    public boolean isSelfTypeOf() {
        return false;
    }

    // The platform-default names the subclasses override.
    public List singletonEntityList(ConfigHolder configHolder) {
        // Returns what defaultCallAdapterFactories builds, so overriding that method also changes
        // this result.
        return defaultCallAdapterFactories(configHolder);
    }

    public List emptyList() {
        return defaultConverterFactories();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                // Type 5 reads as the VPN-profile-install event name. Other types use Object's
                // default text.
                return "VpnProfileInstallRequested";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
