package app.core

import kotlinx.serialization.json.Json

/**
 * The app's one JSON format: stored profile users and API answers. Unknown keys are skipped so a
 * server that adds fields does not break parsing; defaults fill the keys it leaves out.
 */
val ApplicationJson: Json = Json {
    ignoreUnknownKeys = true
    // Missing nullable keys decode as null, and null properties are left out when encoding.
    explicitNulls = false
}
