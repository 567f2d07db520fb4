package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/**
 * A primitive read from JSON text: quoted content stays a string, an unquoted literal (a number or
 * a boolean) keeps its text and is converted when it is read.
 */
@OptIn(ExperimentalSerializationApi::class)
fun LazyJsonPrimitive(content: String, isString: Boolean): JsonPrimitive =
    if (isString) JsonPrimitive(content) else JsonUnquotedLiteral(content)
