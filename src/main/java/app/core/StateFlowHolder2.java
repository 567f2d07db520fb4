/*
 * Gives its four Object slots a different meaning in each configuration, and each method casts
 * them to the types its own role stores. Kind 3 sets up the ready and running call queues that
 * promoteAndExecute, finishCall and finished share under this object's monitor. Kind 6 sets up the
 * lock, identity and listener set used by setIdentity. Kind 11 and the registry copy set up the
 * four serialization maps the register methods fill, and the default kind sets up the dependency
 * map for addInTopologicalOrder. The four-argument constructor backs the preference getValue and
 * setValue pair; slots read by build, addPrimitive and the action-mode, work-database, binding and
 * pager methods must be assigned directly before those are called.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StateFlowHolder2 implements ReadableSource {
    /**
     * These are general-purpose slots whose type and meaning are fixed by the constructor or by
     * direct assignment, and every method below casts them to what its role expects.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public StateFlowHolder2(int kind) {
        // Selects the slot layout; any kind other than 3, 6, 11, 14 or 15 gets the default layout.
        switch (kind) {
            case 3:
                // Dispatcher layout: secondary is the queue of ready calls and tertiary the queue
                // of running ones, both read by promoteAndExecute; primary stays null until that
                // method creates the executor.
                secondary = new ArrayDeque();
                tertiary = new ArrayDeque();
                quaternary = new ArrayDeque();
                return;
            case 6:
                // Identity-store layout: a fair read-write lock guards the current identity in
                // secondary, and a separate monitor object in tertiary guards the listener set in
                // quaternary.
                primary = new ReentrantReadWriteLock(true);
                secondary = new Identity(null, null, 7);
                tertiary = new Object();
                quaternary = new LinkedHashSet();
                return;
            case 11:
                // Serialization-registry layout: primary holds key serializers, secondary key
                // parsers, tertiary parameter serializers and quaternary parameter parsers,
                // matching the register methods below.
                primary = new HashMap();
                secondary = new HashMap();
                tertiary = new HashMap();
                quaternary = new HashMap();
                return;
            case 14:
                primary = new IdMap(0);
                secondary = new SparseArray();
                tertiary = new PendingMap();
                quaternary = new IdMap(0);
                return;
            case 15:
                Analytics.Companion.getClass();
                Analytics analytics = AnalyticsCompanion.getInstance();
                PrivacyPreferences privacyPreferences = PrivacyPreferences.INSTANCE;
                UserPropertiesUpdater.Companion.getClass();
                UserPropertiesUpdater userPropertiesUpdater = UserPropertiesUpdater.instanceLazy.getValue();
                ServiceLookup serviceLookup = (ServiceLookup) DependencyContainer.started().get(ServiceLookup.class);
                // The three dependencies are checked non-null before they are stored in the first
                // three slots.
                RuntimeChecks.checkNotNullParameter(analytics, "analytics");
                RuntimeChecks.checkNotNullParameter(privacyPreferences, "privacyPreferences");
                RuntimeChecks.checkNotNullParameter(userPropertiesUpdater, "userPropertiesUpdater");
                primary = analytics;
                secondary = privacyPreferences;
                tertiary = userPropertiesUpdater;
                DispatcherBase coroutineDispatcher = DispatcherHolder.defaultDispatcher;
                // The fourth slot holds a coroutine scope built on the default dispatcher.
                kotlinx.coroutines.CoroutineScope c = CoroutineFactory.createScope(coroutineDispatcher);
                quaternary = c;
                return;
            default:
                // Default layout: secondary maps each node to its list of dependencies for
                // addInTopologicalOrder.
                primary = new CircularBuffer(10);
                secondary = new ObjectMap(0);
                tertiary = new ArrayList();
                quaternary = new HashSet();
                return;
        }
    }

    public StateFlowHolder2(HandlerRegistry registry) {
        // Each map is copied into a new HashMap, so registrations made through this holder add no
        // entries to the registry's own maps; the slot order matches the register methods.
        this.primary = new HashMap(registry.registrations);
        this.secondary = new HashMap(registry.factories);
        this.tertiary = new HashMap(registry.handlers);
        this.quaternary = new HashMap(registry.interceptors);
    }

    public StateFlowHolder2(PreferenceStore preferences, PreferenceAdapter storage, String name, Object defaultValue) {
        // Delegated-preference layout read by getValue and setValue: store, adapter, key name and
        // default value, with only the store checked for null here.
        RuntimeChecks.checkNotNullParameter(preferences, "preferences");
        this.primary = preferences;
        this.secondary = storage;
        this.tertiary = name;
        this.quaternary = defaultValue;
    }

    /**
     * Leaves every slot null, so callers must assign the slots a method reads, such as the four
     * build inputs or the addPrimitive map, before calling it.
     */
    public StateFlowHolder2() {
    }

    public void addPrimitive(Object fullPrimitive, Object primitive, KeysetEntry key, boolean isPrimitive) throws GeneralSecurityException {
        // A null secondary map is rejected with the after-build error. At least one primitive form
        // and an ENABLED key are also required.
        if (((ConcurrentHashMap) this.secondary) == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        } else if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        } else if (key.getStatus() != KeyState.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        } else {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
            Integer keyId = key.getKeyId();
            // RAW output keys carry no id requirement when parsed; every other prefix type passes
            // the key id.
            Integer idRequirement = key.getOutputPrefixType() == PrefixType.RAW ? null : keyId;
            CoroutineFactory parsedKey = PrimitiveRegistry.instance.parseKey(KeySerialization.create(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), key.getKeyData().getKeyMaterialType(), key.getOutputPrefixType(), idRequirement));
            // The output prefix is chosen by ordinal: 1 gives a byte of 1 followed by the
            // big-endian key id, 2 and 4 give a byte of 0 followed by it, 3 gives no prefix, and
            // anything else is rejected. For key id 258 with ordinal 1 the prefix is 01 00 00 01
            // 02.
            int ordinal = key.getOutputPrefixType().ordinal();
            byte[] prefix;
            if (ordinal == 1) {
                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
            } else if (ordinal == 2) {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            } else if (ordinal == 3) {
                prefix = ByteArrays.EMPTY;
            } else if (ordinal == 4) {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            } else {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            PrimitiveEntry primitiveEntry = new PrimitiveEntry(fullPrimitive, primitive, prefix, key.getStatus(), key.getOutputPrefixType(), key.getKeyId(), key.getKeyData().getTypeUrl(), parsedKey);
            ArrayList arrayList = new ArrayList();
            arrayList.add(primitiveEntry);
            byte[] bArr = primitiveEntry.identifier;
            // The map key is built from a copy of the entry's identifier bytes, or from null when
            // there are none.
            PrimitiveKey primitiveKey = new PrimitiveKey(bArr != null ? Arrays.copyOf(bArr, bArr.length) : null);
            // The put first installs a one-entry list. If a list was already there, it is replaced
            // by the old entries plus this one, so entries sharing an identifier accumulate in
            // insertion order and every stored list is unmodifiable.
            List list = (List) concurrentHashMap.put(primitiveKey, Collections.unmodifiableList(arrayList));
            if (list != null) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(list);
                arrayList2.add(primitiveEntry);
                concurrentHashMap.put(primitiveKey, Collections.unmodifiableList(arrayList2));
            }
            if (isPrimitive) {
                // Only one entry may be marked primary. A second request throws, although its
                // entry has already been added to the map above.
                if (((PrimitiveEntry) this.tertiary) != null) {
                    throw new IllegalStateException("you cannot set two primary primitives");
                }
                this.tertiary = primitiveEntry;
            }
        }
    }

    public EncryptionParams build() throws GeneralSecurityException {
        // Slots: primary is the key size, secondary the tag size, tertiary the hash type and
        // quaternary the variant. Each must be set before any range check runs.
        Integer headerSize = (Integer) this.primary;
        if (headerSize == null) {
            throw new GeneralSecurityException("key size is not set");
        } else if (((Integer) this.secondary) == null) {
            throw new GeneralSecurityException("tag size is not set");
        } else if (((HashType) this.tertiary) == null) {
            throw new GeneralSecurityException("hash type is not set");
        } else if (((KeyVariant) this.quaternary) == null) {
            throw new GeneralSecurityException("variant is not set");
        } else if (headerSize < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.primary));
        } else {
            Integer tagSize = (Integer) this.secondary;
            HashType hash = (HashType) this.tertiary;
            // The tag size must be at least 10 and at most the hash's digest length: 20 for SHA1,
            // 28 for SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512. SHA256 with tag 33
            // fails and tag 32 passes; any other hash type is rejected.
            if (tagSize < 10) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
            } else if (hash == HashType.SHA1) {
                if (tagSize > 20) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
                }
            } else if (hash == HashType.SHA224) {
                if (tagSize > 28) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
                }
            } else if (hash == HashType.SHA256) {
                if (tagSize > 32) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
                }
            } else if (hash == HashType.SHA384) {
                if (tagSize > 48) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
                }
            } else if (hash != HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            } else if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }

            // The constructor takes the variant before the hash type, the reverse of the slot
            // order.
            return new EncryptionParams((Integer) this.primary, (Integer) this.secondary, (KeyVariant) this.quaternary, (HashType) this.tertiary);
        }
    }

    /**
     * Depth-first post-order walk: each node's dependencies from the secondary map are appended
     * before the node itself, and nodes already in the output are skipped. hashSet holds the nodes
     * on the current path, so meeting one again means a cycle. With a→[b] and b→[c], adding a
     * appends c, b, a; with c→[a] as well, it throws.
     */
    public void addInTopologicalOrder(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((ObjectMap) this.secondary).get(obj);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    addInTopologicalOrder(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node leaves the path set before it is output, so a later branch reaching it is
            // skipped rather than reported as a cycle.
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }

    public void finishCall(ArrayDeque arrayDeque, Object obj) {
        // Removal happens under the monitor, and an absent call raises an AssertionError.
        // Promotion runs after the lock is released because promoteAndExecute must not be entered
        // while holding it.
        synchronized (this) {
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    public void finished(CallTask asyncCall) {
        RuntimeChecks.checkNotNullParameter(asyncCall, "call");
        // The call's shared counter is decremented before the call leaves the running queue in
        // tertiary, so the freed per-host slot is visible to the next promotion scan.
        asyncCall.callCount.decrementAndGet();
        finishCall((ArrayDeque) this.tertiary, asyncCall);
    }

    public ActionModeWrapper getActionModeWrapper(ActionModeCallback wrapped) {
        // Searches the cached wrappers by identity. A miss creates a wrapper with the context in
        // secondary and caches it, so each callback keeps one wrapper.
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.wrappedObject == wrapped) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.secondary, wrapped);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        // Returns the first row matching both id and generation, or null when none does. The
        // cursor and statement are released in finally even if a column lookup throws.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        statement.bindLong(2, id.generation);
        // Here primary is the work database, and in insertSystemIdInfo secondary is its DAO.
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(statement, null);
        try {
            int columnIndex = CursorHelpers.getColumnIndexOrThrow(cursor, "work_spec_id");
            int columnIndex2 = CursorHelpers.getColumnIndexOrThrow(cursor, "generation");
            int columnIndex3 = CursorHelpers.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                int i = cursor.getInt(columnIndex2);
                int i2 = cursor.getInt(columnIndex3);
                systemIdInfo = new SystemIdInfo(string, i, i2);
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Object get() {
        // Each slot is a provider resolved on every call, so every get builds a new bundle from
        // the providers' current values.
        Executor executor = (Executor) ((ValueProvider) this.primary).get();
        ResourceHandle resourceHandle = (ResourceHandle) ((ValueProvider) this.secondary).get();
        ThreadHandler threadHandler = (ThreadHandler) ((InstanceProvider) this.tertiary).get();
        ConfigHolder configHolder = (ConfigHolder) ((ValueProvider) this.quaternary).get();
        return new ExecutorBundle(executor, resourceHandle, threadHandler, configHolder);
    }

    public Object getValue(Object thisRef, CallbackMarker2 property) {
        RuntimeChecks.checkNotNullParameter(thisRef, "thisRef");
        RuntimeChecks.checkNotNullParameter(property, "property");
        // Reads through the adapter using the store, key name and default from the four-argument
        // constructor.
        String name = (String) this.tertiary;
        Object defaultValue = this.quaternary;
        return ((PreferenceAdapter) this.secondary).read((PreferenceStore) this.primary, name, defaultValue);
    }

    /**
     * The first call after the view exists creates and caches the binding. Later calls return the
     * cache until that view is destroyed; the next view gets a new binding.
     */
    public Binding getBinding(androidx.fragment.app.Fragment thisRef, CallbackMarker2 property) {
        RuntimeChecks.checkNotNullParameter(thisRef, "thisRef");
        RuntimeChecks.checkNotNullParameter(property, "property");
        Binding binding = (Binding) this.quaternary;
        if (binding != null) {
            return binding;
        }
        // A view lifecycle below INITIALIZED means the view is destroyed, so no binding is created
        // for it.
        if (((androidx.fragment.app.Fragment) this.primary).getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(CoroutineContextHolder.INITIALIZED) < 0) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        View requireView = thisRef.requireView();
        RuntimeChecks.checkNotNullExpressionValue(requireView, "requireView(...)");
        // The mapper in secondary builds the binding from the root view. The observer added below
        // clears the cache on ON_DESTROY, and each new binding registers one more observer on that
        // view's lifecycle.
        Binding binding2 = (Binding) ((CheckedChangeListener) this.secondary).invoke(requireView);
        this.quaternary = binding2;
        ((androidx.fragment.app.Fragment) this.primary).getViewLifecycleOwner().getLifecycle().addObserver((StateChangeObserver) (source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
                this.quaternary = null;
            }
        });
        return binding2;
    }

    public void insertSystemIdInfo(SystemIdInfo info) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        // The insert runs in one transaction; if it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((SystemIdInfoDao) this.secondary).insert(info);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    public boolean onActionItemClicked(ActionModeCallback wrapper, MenuItem item) {
        ActionModeWrapper modeWrapper = getActionModeWrapper(wrapper);
        // primary is the wrapped platform callback and secondary the context; the item must be a
        // MenuItemWrapper or the cast throws.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(modeWrapper, new ActionProviderOwner((Context) this.secondary, (MenuItemWrapper) item));
    }

    public boolean onCreateActionMode(ActionModeCallback wrapper, MenuBuilder menu) {
        ActionModeWrapper modeWrapper = getActionModeWrapper(wrapper);
        // Menu wrappers are cached per MenuBuilder in quaternary, so repeated create calls hand
        // the callback the same wrapped menu.
        ObjectMap menus = (ObjectMap) this.quaternary;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.secondary, menu);
            menus.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback) this.primary).onCreateActionMode(modeWrapper, wrappedMenu);
    }

    public void promoteAndExecute() {
        // Calls are started and callbacks run outside the monitor, so entering while holding it is
        // an assertion error when assertions are enabled.
        if (Util.assertionsEnabled && Thread.holdsLock(this)) {
            String message = "Thread " + Thread.currentThread().getName() + " MUST NOT hold lock on " + this;
            throw new AssertionError(message);
        }
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.secondary).iterator();
            RuntimeChecks.checkNotNullExpressionValue(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                CallTask asyncCall = (CallTask) it.next();
                // At most 64 running calls in total and 5 per host.
                if (((ArrayDeque) this.tertiary).size() >= 64) {
                    break;
                } else if (asyncCall.callCount.get() < 5) {
                    // Promoted calls move from ready to running and get their counter raised
                    // inside the lock, so no other scan on this monitor can promote them twice.
                    it.remove();
                    asyncCall.callCount.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) this.tertiary).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.tertiary).size();
                ((ArrayDeque) this.quaternary).size();
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            CallTask asyncCall = (CallTask) arrayList.get(i);
            ThreadPoolExecutor executorService;
            synchronized (this) {
                // The executor is created once, lazily: no core threads, no thread limit, a
                // 60-second idle timeout and a SynchronousQueue. Each task is therefore handed
                // straight to a thread, and a new thread starts when none is idle.
                if ((ThreadPoolExecutor) this.primary == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
                    String name = Util.okHttpName + " Dispatcher";
                    RuntimeChecks.checkNotNullParameter(name, "name");
                    FixedNameThreadFactory threadFactory = new FixedNameThreadFactory(name, false);
                    this.primary = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
                }
                executorService = (ThreadPoolExecutor) this.primary;
                RuntimeChecks.checkNotNull(executorService);
            }
            asyncCall.getClass();
            HttpCall call = asyncCall.call;
            StateFlowHolder2 dispatcher = call.client.dispatcher;
            if (Util.assertionsEnabled && Thread.holdsLock(dispatcher)) {
                String message = "Thread " + Thread.currentThread().getName() + " MUST NOT hold lock on " + dispatcher;
                throw new AssertionError(message);
            }
            try {
                try {
                    // On success the loop moves on. On rejection the call fails with an
                    // InterruptedIOException carrying the cause, its callback is told, and
                    // finished releases its running slot; any other throwable also releases the
                    // slot before propagating.
                    executorService.execute(asyncCall);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.noMoreExchanges(interruptedIOException);
                    asyncCall.callback.d(call, interruptedIOException);
                }
            } catch (Throwable th) {
                call.client.dispatcher.finished(asyncCall);
                throw th;
            }
            call.client.dispatcher.finished(asyncCall);
        }
    }

    public void registerKeyParser(KeyParserEntry entry) throws GeneralSecurityException {
        // Parsers are keyed by KeySerialization and the entry's object identifier. Registering an
        // equal entry again does nothing, a non-equal one throws, and equality is checked in both
        // directions.
        entry.getClass();
        ParserKey keyForm = new ParserKey(KeySerialization.class, entry.objectIdentifier);
        HashMap hashMap = (HashMap) this.secondary;
        if (!hashMap.containsKey(keyForm)) {
            hashMap.put(keyForm, entry);
        } else if (!((KeyParserEntry) hashMap.get(keyForm)).equals(entry) || !entry.equals((KeyParserEntry) hashMap.get(keyForm))) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + keyForm);
        }
    }

    public void registerKeySerializer(KeyTemplateEntry entry) throws GeneralSecurityException {
        // Key serializers live in primary, keyed by key class to KeySerialization, with the same
        // duplicate rule as the parsers.
        SerializerKey keyForm = new SerializerKey(entry.keyClass, KeySerialization.class);
        HashMap hashMap = (HashMap) this.primary;
        if (!hashMap.containsKey(keyForm)) {
            hashMap.put(keyForm, entry);
        } else if (!((KeyTemplateEntry) hashMap.get(keyForm)).equals(entry) || !entry.equals((KeyTemplateEntry) hashMap.get(keyForm))) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + keyForm);
        }
    }

    public void registerParametersParser(ParametersParserEntry manager) throws GeneralSecurityException {
        manager.getClass();
        // Parameter parsers live in quaternary, keyed by ParametersSerialization and the object
        // identifier.
        ParserKey keyForm = new ParserKey(ParametersSerialization.class, manager.objectIdentifier);
        HashMap hashMap = (HashMap) this.quaternary;
        if (!hashMap.containsKey(keyForm)) {
            hashMap.put(keyForm, manager);
        } else if (!((ParametersParserEntry) hashMap.get(keyForm)).equals(manager) || !manager.equals((ParametersParserEntry) hashMap.get(keyForm))) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + keyForm);
        }
    }

    public void registerParametersSerializer(TypeHolder holder) throws GeneralSecurityException {
        // Parameter serializers live in tertiary, keyed by parameter type to
        // ParametersSerialization.
        SerializerKey keyForm = new SerializerKey(holder.type, ParametersSerialization.class);
        HashMap hashMap = (HashMap) this.tertiary;
        if (!hashMap.containsKey(keyForm)) {
            hashMap.put(keyForm, holder);
        } else if (!((TypeHolder) hashMap.get(keyForm)).equals(holder) || !holder.equals((TypeHolder) hashMap.get(keyForm))) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + keyForm);
        }
    }

    public void setIdentity(Identity identity) {
        // The previous identity is read under the read lock, and the change test below compares
        // against this value.
        ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) this.primary).readLock();
        readLock.lock();
        Identity result;
        try {
            result = (Identity) this.secondary;
        } finally {
            readLock.unlock();
        }
        ReentrantReadWriteLock reentrantRwLock = (ReentrantReadWriteLock) this.primary;
        ReentrantReadWriteLock.ReadLock safeReadLock = reentrantRwLock.readLock();
        // A thread already holding the write lock keeps its read holds. Otherwise every read hold
        // is dropped, the write lock is taken, and the same number of read holds is retaken before
        // the write lock is released, which the lock permits as a downgrade.
        int writeHoldCount = reentrantRwLock.getWriteHoldCount();
        int i = 0;
        // Read locks held by this thread must be released before the write lock can be taken.
        if (writeHoldCount == 0) {
            i = reentrantRwLock.getReadHoldCount();
        }
        for (int i2 = 0; i2 < i; i2++) {
            safeReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantRwLock.writeLock();
        writeLock.lock();
        try {
            this.secondary = identity;
        } finally {
            for (int i3 = 0; i3 < i; i3++) {
                safeReadLock.lock();
            }
            writeLock.unlock();
        }
        // Listeners are told only when the new identity differs by equals, and identity must be
        // non-null. The set is copied under the tertiary monitor and listeners run outside it, so
        // a listener may add or remove listeners.
        if (!identity.equals(result)) {
            Set<CheckedChangeListener> listenersCopy;
            synchronized (this.tertiary) {
                listenersCopy = CollectionUtils.toSet((LinkedHashSet) this.quaternary);
            }
            for (CheckedChangeListener listener : listenersCopy) {
                listener.invoke(identity);
            }
        }
    }

    public void setValue(Object thisRef, CallbackMarker2 property, Object value) {
        RuntimeChecks.checkNotNullParameter(thisRef, "thisRef");
        RuntimeChecks.checkNotNullParameter(property, "property");
        // The value must be non-null; it is written under the same key the getters read.
        RuntimeChecks.checkNotNullParameter(value, "value");
        String name = (String) this.tertiary;
        ((PreferenceAdapter) this.secondary).write((PreferenceStore) this.primary, name, value);
    }

    public void updatePageAccessibilityActions() {
        // All four page actions are removed first. Only those that lead to an existing page are
        // added back, and none are added when there is no adapter, no items, or user input is off.
        ViewPager2 vp = (ViewPager2) this.quaternary;
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageLeft, vp);
        ViewAccessibility.notifyStateChanged(0, vp);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageRight, vp);
        ViewAccessibility.notifyStateChanged(0, vp);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageUp, vp);
        ViewAccessibility.notifyStateChanged(0, vp);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageDown, vp);
        ViewAccessibility.notifyStateChanged(0, vp);
        if (vp.getAdapter() != null) {
            int itemCount = vp.getAdapter().getItemCount();
            if (itemCount != 0) {
                if (vp.mUserInputEnabled) {
                    int mOrientation = vp.getOrientation();
                    ViewPagerStepper pageListener = (ViewPagerStepper) this.primary;
                    ViewPagerStepper pageListener2 = (ViewPagerStepper) this.secondary;
                    // Orientation 0 is horizontal; in right-to-left layout the next page lies to
                    // the left, so the left and right actions swap. With 3 items at page 0 in
                    // left-to-right layout only page-right is added; at page 2 only page-left.
                    if (mOrientation == 0) {
                        boolean isRtl = vp.mLayoutManager.getLayoutDirection() == 1;
                        int nextId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                        int prevId = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
                        if (vp.mCurrentItem < itemCount - 1) {
                            // Forward actions use the stepper in primary, backward ones the
                            // stepper in secondary.
                            ViewAccessibility.replaceAction(vp, new OnClickHandler(nextId), null, pageListener);
                        }
                        if (vp.mCurrentItem > 0) {
                            ViewAccessibility.replaceAction(vp, new OnClickHandler(prevId), null, pageListener2);
                            return;
                        }
                        return;
                    }
                    // Vertical pagers use page-down for the next page and page-up for the previous
                    // one.
                    if (vp.mCurrentItem < itemCount - 1) {
                        ViewAccessibility.replaceAction(vp, new OnClickHandler(android.R.id.accessibilityActionPageDown), null, pageListener);
                    }
                    if (vp.mCurrentItem > 0) {
                        ViewAccessibility.replaceAction(vp, new OnClickHandler(android.R.id.accessibilityActionPageUp), null, pageListener2);
                    }
                }
            }
        }
    }

    // Kind 6 (identity store): its lock, its current identity, and the update that notifies.
    public final Object getLock() {
        return this.primary;
    }

    public final Object getValue() {
        return this.secondary;
    }

    public final void update(Identity identity) {
        setIdentity(identity);
    }

    // Preference objects written in Java hand the Kotlin property descriptor itself.
    public Object getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        RuntimeChecks.checkNotNullParameter(property, "property");
        RuntimeChecks.checkNotNullParameter(thisRef, "thisRef");
        // Performs the same read as the other getValue, with the store, key name and default taken
        // from the slots.
        return ((PreferenceAdapter) this.secondary).read((PreferenceStore) this.primary, (String) this.tertiary, this.quaternary);
    }
}
