/*
 * Groups unrelated helpers that share two untyped public fields, mPrimary and mSecondary. Each
 * method casts them to the type it needs, so the constructor used decides which methods can run,
 * and a mismatch fails at the cast. The File constructor serves the locked JSON read and write,
 * the seek bar one serves drawable wrapping, and preset 12 supplies the logger and service that
 * login uses. A Context in mPrimary lets findBackendFactory build its registry lazily into
 * mSecondary, and wrapDrawable also writes mSecondary to keep the first bitmap tile it meets. The
 * companion's parsers use neither field.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.JsonReader
import android.view.Gravity
import android.widget.AbsSeekBar
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase_Impl
import com.caltarex.profile.core.ProfileLogger.AuthType
import com.bugsnag.android.ErrorType
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * Holds two collaborators, [mPrimary] and [mSecondary], whose roles depend on the constructor used.
 */
open class AppStorageHelper : ResponseAdapter, AnalyticsEvent {

	constructor(primary: Any?, secondary: Any?) {
		mPrimary = primary
		mSecondary = secondary
	}

	/**
	 * Takes the same two objects in reverse argument order; the resulting fields match the
	 * two-argument constructor called with them swapped.
	 */
	constructor(secondary: Any?, primary: Any?, swapped: Boolean) {
		mSecondary = secondary
		mPrimary = primary
	}

	/**
	 * A lock implementation suitable for reading and writing JSON files.
	 * Multiple threads can read the file at the same time.
	 * But a running writer will prevent all readers and writers from starting until
	 * it's done.
	 *
	 * @param file a JSON file that will be written to and read from.
	 */
	constructor(file: File) {
		// writeToFile and readFromFile cast to exactly this pair, so they only work on objects
		// built here.
		mPrimary = file
		mSecondary = ReentrantReadWriteLock()
	}

	constructor(preset: Int) {
		// Picks one of the preset pairs of collaborators
		when (preset) {
			// Preset 9 pairs the preferences object with the shared context.
			9 -> {
				val analyticsPreferences = AnalyticsPreferences
				val context = ContextProvider.context
				mPrimary = analyticsPreferences
				mSecondary = context
			}
			// Preset 12 gives the AnalyticsLogger in mPrimary and the ProfileApiService in
			// mSecondary, which is the layout both performLogin overloads cast to.
			12 -> {
				mPrimary = AnalyticsLogger(1)
				mSecondary = ProfileApiService()
			}
			17 -> {
				mPrimary = AttributionEventTracker()
				mSecondary = VpnAttributionPreferences
			}
			else -> {
				// Any other preset stores a plain object and an empty queue with capacity 512.
				mPrimary = Any()
				mSecondary = ArrayBlockingQueue<Any>(512)
			}
		}
	}

	constructor(seekBar: AbsSeekBar) {
		// mSecondary stays null here until wrapDrawable stores the first bitmap it wraps.
		mPrimary = seekBar
	}

	/**
	 * Leaves both fields null; they are public and can be assigned afterwards.
	 */
	constructor()

	/**
	 * Write the JsonDocument to the file.
	 * @param doc the document
	 */
	@Throws(FileNotFoundException::class)
	fun writeToFile(doc: JsonDocument) {
		(mSecondary as ReentrantReadWriteLock).writeLock().withLock {
			(mPrimary as File).bufferedWriter().use { fw ->
				JsonOutput(fw).apply { doc.toStream(this) }
			}
		}
	}

	/**
	 * Read from the file and parse the result into a JsonDocument.
	 * @param parser the parser
	 * @return the document
	 */
	@Throws(FileNotFoundException::class)
	fun readFromFile(parser: (JsonReader) -> JsonDocument): JsonDocument {
		(mSecondary as ReentrantReadWriteLock).readLock().withLock {
			(mPrimary as File).bufferedReader().use { fr ->
				return parser(JsonReader(fr))
			}
		}
	}

	companion object {
		/**
		 * The order matters: applyDrawableAttributes reads index 0 as the indeterminate drawable
		 * and index 1 as the progress drawable.
		 */
		@JvmField
		val INDETERMINATE_PROGRESS_ATTRS = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

		/**
		 * Turns each map into one StackFrameData, keeping input order and size, so an empty list
		 * gives an empty result. A value of the wrong type becomes null instead of throwing, and
		 * address fields go through NumberParser.parseLong.
		 */
		@JvmStatic
		fun parseStackFrames(list: List<Map<String, Any?>>): StackTraceResult {
			val stackframes = ArrayList<StackFrameData>(list.size)
			for (frameData in list) {
				val frame = StackFrameData()
				// takeIf drops a value that is not a String, so the cast only ever sees a String
				// or null.
				frame.method = frameData["method"].takeIf { it is String } as String?
				frame.file = frameData["file"].takeIf { it is String } as String?
				frame.lineNumber = NumberParser.parseLong(frameData["lineNumber"])
				frame.inProject = frameData["inProject"].takeIf { it is Boolean } as Boolean?
				frame.columnNumber = frameData["columnNumber"].takeIf { it is Number } as Number?
				frame.frameAddress = NumberParser.parseLong(frameData["frameAddress"])
				frame.symbolAddress = NumberParser.parseLong(frameData["symbolAddress"])
				frame.loadAddress = NumberParser.parseLong(frameData["loadAddress"])
				frame.codeIdentifier = frameData["codeIdentifier"].takeIf { it is String } as String?
				frame.isPC = frameData["isPC"].takeIf { it is Boolean } as Boolean?
				@Suppress("UNCHECKED_CAST") frame.code = frameData["code"].takeIf { it is kotlin.collections.Map<*, *> } as Map<String?, Any?>?
				// Deserialize the ErrorType only if it exists in the stack frame
				val typeString = frameData["type"].takeIf { it is String } as String?
				var type: ErrorType? = null
				// ErrorType is looked up only when "type" holds a String; otherwise the frame's
				// type stays null.
				if (typeString != null) {
					type = com.bugsnag.android.ErrorType.Companion.fromDescriptor(typeString)
				}
				frame.type = type
				stackframes.add(frame)
			}
			return StackTraceResult(stackframes)
		}

		/**
		 * Parses a hexadecimal string into a long value.
		 *
		 * @param hexString the hexadecimal string to parse
		 * @return the parsed long value, or null if the string is invalid
		 */
		@JvmStatic
		fun parseHexLong(hexString: String): Long? {
			// Anything other than exactly 16 characters returns null, for example "ff".
			if (hexString.length != 16) {
				return null
			}

			// Splitting lets values with the top bit set parse: "ffffffffffffffff" gives upper 255
			// and lower 0x00ffffffffffffff, and 255 shl 56 or lower yields -1, which a single
			// signed parse of all 16 digits would reject.
			try {
				// Parse the top byte and the remaining 7 bytes separately
				val upper = hexString.substring(0, 2).toLong(16)
				val lower = hexString.substring(2).toLong(16)
				// Combine both parts into a single long value
				return (upper shl 56) or lower
			} catch (e: NumberFormatException) {
				// A non-hex character in either part lands here and gives null.
				return null
			}
		}
	}

	/**
	 * A null mSecondary returns the call unchanged; otherwise the call is wrapped so it runs
	 * through that executor.
	 */
	override fun adapt(call: ServiceCall): Any {
		val executor = mSecondary as Executor?
		return if (executor != null) ExecutorServiceCall(executor, call) else call
	}

	override fun responseType(): Type {
		return mPrimary as Type
	}

	/**
	 * The registry is built once from the Context in mPrimary and cached in mSecondary. A null or
	 * unknown name returns null, and reflection failures are logged and also return null.
	 */
	fun findBackendFactory(name: String?): com.google.android.datatransport.cct.CctBackendFactory? {
		if (mSecondary == null) {
			// An empty registry is cached too, so a failed metadata lookup is not retried on later
			// calls.
			mSecondary = getDefaultBackendRegistry()
		}

		val className = (mSecondary as Map<*, *>)[name] as String? ?: return null

		try {
			// A class that is not a CctBackendFactory makes asSubclass throw ClassCastException,
			// which none of the catches below handle.
			val cls = Class.forName(className).asSubclass(com.google.android.datatransport.cct.CctBackendFactory::class.java)
			// Needs a no-argument constructor; without one NoSuchMethodException is logged and
			// null is returned.
			return cls.getDeclaredConstructor().newInstance()
		} catch (ex: ClassNotFoundException) {
			android.util.Log.w("BackendRegistry", "Class $className is not found.", ex)
		} catch (ex: IllegalAccessException) {
			android.util.Log.w("BackendRegistry", "Could not instantiate $className.", ex)
		} catch (ex: InstantiationException) {
			android.util.Log.w("BackendRegistry", "Could not instantiate $className.", ex)
		} catch (ex: NoSuchMethodException) {
			android.util.Log.w("BackendRegistry", "Could not instantiate $className", ex)
		} catch (ex: InvocationTargetException) {
			android.util.Log.w("BackendRegistry", "Could not instantiate $className", ex)
		}
		return null
	}

	/**
	 * Returns the work_spec_id of every dependency row whose prerequisite is id, using the
	 * WorkDatabase_Impl in mPrimary.
	 */
	fun getDependentWorkIds(id: String?): ArrayList<String?> {
		val sql =
			"SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
		val _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1)
		var _argIndex = 1
		// A null id binds SQL NULL, and "= NULL" never matches in SQL, so the result is then
		// empty.
		if (id == null) {
			_statement.bindNull(_argIndex)
		} else {
			_statement.bindString(_argIndex, id)
		}
		val __db = mPrimary as WorkDatabase_Impl
		__db.assertNotSuspendingTransaction()
		val _cursor = __db.query(_statement, null)
		try {
			// The cursor's count sizes the list up front; a NULL column still adds a null entry.
			val _result = ArrayList<String?>(_cursor.getCount())
			while (_cursor.moveToNext()) {
				val _item: String?
				if (_cursor.isNull(0)) {
					_item = null
				} else {
					_item = _cursor.getString(0)
				}
				_result.add(_item)
			}
			return _result
		} finally {
			// Closing the cursor and releasing the pooled statement both run even when reading
			// throws.
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Reads two drawable attributes for the AbsSeekBar in mPrimary and installs wrapped copies.
	 * The indeterminate one is clipped per frame; the progress one is wrapped unclipped at the top
	 * level, while its progress layers are clipped inside wrapDrawable.
	 */
	fun applyDrawableAttributes(attrs: AttributeSet?, defStyle: Int) {
		val seekBar = mPrimary as AbsSeekBar
		val context = seekBar.getContext()
		val a = TypedArrayHelper.obtain(
			context, attrs, INDETERMINATE_PROGRESS_ATTRS, defStyle
		)

		val indeterminateDrawable = a.getDrawable(0)
		if (indeterminateDrawable != null) {
			// wrapDrawable doesn't handle AnimationDrawable.
			// Converting it and dealing with each frame.
			val indeterminateAnimation = indeterminateDrawable as? android.graphics.drawable.AnimationDrawable
			if (indeterminateAnimation != null) {
				val n = indeterminateAnimation.numberOfFrames
				val newAnimationDrawable: android.graphics.drawable.AnimationDrawable =
					android.graphics.drawable.AnimationDrawable()
				newAnimationDrawable.setOneShot(indeterminateAnimation.isOneShot)
				for (i in 0..<n) {
					var frame: android.graphics.drawable.Drawable = indeterminateAnimation.getFrame(i)
					frame = wrapDrawable(frame, true)
					// ClipDrawable levels run from 0 to 10000; 10000 shows the whole frame, while
					// the default level 0 would draw nothing.
					frame.level = 10000
					newAnimationDrawable.addFrame(frame, indeterminateAnimation.getDuration(i))
				}
				newAnimationDrawable.level = 10000
				seekBar.setIndeterminateDrawable(newAnimationDrawable)
			} else {
				seekBar.setIndeterminateDrawable(indeterminateDrawable)
			}
		}

		val progressDrawable = a.getDrawable(1)
		if (progressDrawable != null) {
			seekBar.setProgressDrawable(wrapDrawable(progressDrawable, false))
		}
		// Recycled only after both drawables are read, since the typed array cannot be used
		// afterwards.
		a.recycle()
	}

	/**
	 * Recursively rebuilds layer and bitmap drawables so progress parts can be clipped by level.
	 * Already wrapped drawables and other types come back unchanged.
	 */
	fun wrapDrawable(d: android.graphics.drawable.Drawable, clip: Boolean): android.graphics.drawable.Drawable {
		if (d is WrappingDrawable) {
			return d
		}

		// Each layer is wrapped, but only progress and secondaryProgress ids are clipped, so a
		// background layer always draws in full.
		if (d is android.graphics.drawable.LayerDrawable) {
			val ld = d
			val N = ld.getNumberOfLayers()
			val outDrawables = arrayOfNulls<android.graphics.drawable.Drawable>(N)

			for (i in 0..<N) {
				val id = ld.getId(i)
				outDrawables[i] =
					wrapDrawable(ld.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress)
			}

			val newLd: android.graphics.drawable.LayerDrawable = android.graphics.drawable.LayerDrawable(outDrawables)

			// The new LayerDrawable starts with default layer settings, so ids, gravity, sizes and
			// insets are copied layer by layer.
			for (i in 0..<N) {
				newLd.setId(i, ld.getId(i))
				newLd.setLayerGravity(i, ld.getLayerGravity(i))
				newLd.setLayerWidth(i, ld.getLayerWidth(i))
				newLd.setLayerHeight(i, ld.getLayerHeight(i))
				newLd.setLayerInsetLeft(i, ld.getLayerInsetLeft(i))
				newLd.setLayerInsetRight(i, ld.getLayerInsetRight(i))
				newLd.setLayerInsetTop(i, ld.getLayerInsetTop(i))
				newLd.setLayerInsetBottom(i, ld.getLayerInsetBottom(i))
				newLd.setLayerInsetStart(i, ld.getLayerInsetStart(i))
				newLd.setLayerInsetEnd(i, ld.getLayerInsetEnd(i))
			}

			return newLd
		} else if (d is android.graphics.drawable.BitmapDrawable) {
			val bd = d
			val tileBitmap = bd.getBitmap()
			// Only the first bitmap seen is kept; later calls leave mSecondary as it is.
			if (mSecondary == null) {
				mSecondary = tileBitmap
			}

			// Eight radii of 5 give all four corners the same rounding.
			val shapeDrawable: android.graphics.drawable.ShapeDrawable =
				android.graphics.drawable.ShapeDrawable(
					android.graphics.drawable.shapes.RoundRectShape(
						floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f), null, null
					)
				)
			// The tile repeats horizontally and is clamped vertically, so a wide bar reuses the
			// bitmap.
			shapeDrawable.getPaint().setShader(
				android.graphics.BitmapShader(tileBitmap, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.CLAMP)
			)
			shapeDrawable.getPaint().setColorFilter(bd.getPaint().getColorFilter())

			// With clip, the level sets how much width shows from the left: level 5000 shows half.
			return if (clip) ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) else shapeDrawable
		} else {
			return d
		}
	}

	fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
		// Stores the four values in card.h, then passes each summed with the matching side of
		// card.g to CardView.e. For example, left 4 with g.left 8 passes 12.
		val card = mSecondary as CardView
		card.h.set(left, top, right, bottom)
		val contentPadding = card.g
		CardView.e(
			card,
			left + contentPadding.left, top + contentPadding.top,
			right + contentPadding.right, bottom + contentPadding.bottom
		)
	}

	/**
	 * Stores the identity and session fields of [mPrimary] through the database helper of [mSecondary].
	 */
	fun copyStateToDatabase(database: SQLiteDatabase) {
		// mPrimary is the source of the values and mSecondary supplies the helper. Strings go to
		// "store" and numbers to "long_store", with opt_out written as 1 or 0.
		val target = mSecondary as LegacyAnalyticsClient
		val helper = target.dbHelper
		val source = mPrimary as LegacyAnalyticsClient
		helper.insertOrReplaceKeyValue(database, "store", "device_id", source.deviceId)
		target.dbHelper.insertOrReplaceKeyValue(database, "store", "user_id", source.userId)
		target.dbHelper.insertOrReplaceKeyValue(database, "long_store", "opt_out", if (source.optOut) 1L else 0L)
		target.dbHelper.insertOrReplaceKeyValue(database, "long_store", "previous_session_id", source.previousSessionId)
		target.dbHelper.insertOrReplaceKeyValue(database, "long_store", "last_event_time", source.lastEventTime)
	}

	/**
	 * Needs a ProfileLogInType in mPrimary and a ProfileLogInResultType in mSecondary; each value
	 * is sent under its own key.
	 */
	override fun getAnalyticsProperties(): Map<String, String> {
		return mutableMapOf(
			"logInType" to (mPrimary as ProfileLogInType).value,
			"profileLogInResult" to (mSecondary as ProfileLogInResultType).value
		)
	}

	override fun getEventName(): String {
		return "ProfileLogInResult"
	}

	/**
	 * Success needs both a user and no error. Otherwise the error code picks the result, so a user
	 * together with error 400 still gives BadRequest, and a null response gives UnknownError.
	 * Every attempt is logged once with the email auth type.
	 */
	suspend fun performLogin(username: String, password: String, otp: String? = null, deviceId: String? = null): LoginResult {
		val service = mSecondary as ProfileApiService
		val result = service.loginWithCredentials(
			username,
			password,
			otp,
			deviceId,
		)?.let {
			when {
				it.user != null && it.error == null -> LoginResult.Success
				it.error?.code == 451 -> LoginResult.LegalUnavailable
				it.error?.code == 400 -> LoginResult.BadRequest
				it.error?.code == 403 -> LoginResult.InvalidOtpError
				else -> LoginResult.UnknownError
			}
		} ?: LoginResult.UnknownError
		(mPrimary as AnalyticsLogger).logLoginAttempt(result.isSuccess, AuthType.EMAIL)
		return result
	}

	/**
	 * Email login again with a backup code (VerifyCodeContinuation); secondStepSigningData is an
	 * authenticator code sent with it, if any; the code comes from the screen's untyped state. A
	 * success here is LoginResult.Success, as in the other performLogin.
	 */
	suspend fun performLogin(signInData: EmailAuthState, secondStepSigningData: String?, codeFromInput: Any?): LoginResult {
		// codeFromInput is sent in the fourth position, where the other overload sends deviceId. A
		// null or non-String value makes the cast throw before any request is sent.
		val response = (mSecondary as ProfileApiService).loginWithCredentials(signInData.email, signInData.secretKey, secondStepSigningData, codeFromInput as String)
		// Only 403 is mapped here; codes 451 and 400 fall through to UnknownError.
		val result = when {
			response?.user != null && response.error == null -> LoginResult.Success
			response?.error?.code == 403 -> LoginResult.InvalidOtpError
			else -> LoginResult.UnknownError
		}
		(mPrimary as AnalyticsLogger).logLoginAttempt(result.isSuccess, AuthType.EMAIL)
		return result
	}

	/**
	 * Parses either "t" followed by epoch milliseconds, an ISO 8601 date or a date in the fallback format.
	 */
	@Throws(ParseException::class)
	fun parseDate(s: String): Date {
		// "t1000" gives Date(1000). "tabc" fails toLongOrNull and falls through to the ISO parser,
		// and an empty string skips straight there.
		if (s.length > 0 && s[0] == 't') {
			val millis = s.substring(1).toLongOrNull()
			if (millis != null) {
				return Date(millis)
			}
		}
		return try {
			IsoDateParser.parse(s)
		} catch (e: IllegalArgumentException) {
			// Used only when the ISO parser rejects the text; it needs a DateFormatHolder in
			// mSecondary, and a ParseException from it propagates.
			val format = (mSecondary as DateFormatHolder).get()!!
			format.parse(s) ?: throw IllegalArgumentException("cannot parse date $s")
		}
	}

	/**
	 * Every failure path (no PackageManager, no service info, name not found) logs a warning and
	 * yields an empty map.
	 */
	private fun getDefaultBackendRegistry(): Map<String?, String?> {
		val context = mPrimary as Context
		val registry: MutableMap<String?, String?> = HashMap<String?, String?>()
		var metadata: Bundle?
		try {
			val pm = context.getPackageManager()
			if (pm == null) {
				android.util.Log.w("BackendRegistry", "Context has no PackageManager.")
				metadata = null
			} else {
				val info = pm.getServiceInfo(
					android.content.ComponentName(context, TransportBackendDiscovery::class.java),
					android.content.pm.PackageManager.GET_META_DATA
				)
				if (info == null) {
					android.util.Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
					metadata = null
				} else {
					metadata = info.metaData
				}
			}
		} catch (ex: android.content.pm.PackageManager.NameNotFoundException) {
			android.util.Log.w("BackendRegistry", "Application info not found.")
			metadata = null
		}

		if (metadata == null) {
			android.util.Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
			return Collections.emptyMap()
		}

		// Only String values under keys starting with "backend:" count. Key "backend:F" with value
		// "a, b" maps both "a" and "b" to "F", the class name later loaded by findBackendFactory.
		for (key in metadata.keySet()) {
			val rawValue = metadata.get(key)
			if (rawValue is String && key.startsWith("backend:")) {
				val value = rawValue
				// Trailing empty pieces are dropped here; inner empty ones are skipped after
				// trimming.
				val factoryClasses = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
				for (factoryClass in factoryClasses) {
					val backendName = factoryClass.trim { it <= ' ' }
					if (!backendName.isEmpty()) {
						// If two keys list the same name, the one iterated last wins.
						registry[backendName] = key.substring("backend:".length)
					}
				}
			}
		}

		return registry
	}

	@JvmField
	var mPrimary: Any? = null

	@JvmField
	var mSecondary: Any? = null
}
