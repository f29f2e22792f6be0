/*
 * Converts the loosely typed maps that arrive through the bridge into typed values for recording,
 * pageview, event and logging calls. Each parser reads a key from a Map<*, *> and checks its
 * runtime type. It then returns a typed value, returns a default or null when the key is absent,
 * or logs a warning through PipelineLogger and throws InvalidParametersException. The start-up
 * option readers (the opt...Option functions) are lenient instead: a wrong type is logged and
 * replaced by the default rather than aborting. Composite parsers such as parseSourceLibrary,
 * parseProperties and parseNode are built from requireString, optString, optUri and
 * getAttributeMap at the end of the file, so those readers' rejection rules carry over.
 */
package unnamed

import io.heap.core.Options
import io.heap.core.support.InvalidParametersException
import java.net.URI
import java.util.Date

/**
 * Reads an optional URI option. A URI is returned as is and a String is parsed. A missing key, an
 * unparseable string or any other type gives defaultValue, the last two with a warning.
 */
fun optUriOption(
  argumentList: Any?,
  pipelineLogger: PipelineLogger,
  optionName: String,
  defaultValue: URI
): URI {
  val argumentMap = argumentList as Map<*, *>
  // A key that is present with a null value is treated the same as a missing key.
  val optionValue = argumentMap[optionName] ?: return defaultValue

  return when (optionValue) {
    is URI -> optionValue
    is String -> {
      try {
        // The URI constructor throws on malformed input, such as a string containing a space; the
        // catch turns that into a logged fallback instead of failing the whole start call.
        URI(optionValue)
      } catch (e: Exception) {
        pipelineLogger.warn("HeapBridgeSupport.startRecording received option $optionName " +
            "which could not be converted to a URI. It will be ignored.", throwable = e)
        defaultValue
      }
    }
    else -> {
      pipelineLogger.warn("HeapBridgeSupport.startRecording received option $optionName of " +
          "incompatible type ${optionValue.javaClass.simpleName}. It will be ignored.")
      defaultValue
    }
  }
}

/**
 * Accepts only Double and Int values. An Int such as 15 becomes 15.0, while other numeric types
 * such as Long or Float fall to the warning branch and yield defaultValue.
 */
fun optDoubleOption(
  argumentList: Any?,
  pipelineLogger: PipelineLogger,
  optionName: String,
  defaultValue: Double
): Double {
  val argumentMap = argumentList as Map<*, *>
  val optionValue = argumentMap[optionName] ?: return defaultValue

  return when (optionValue) {
    is Double -> optionValue
    is Int -> optionValue.toDouble()
    else -> {
      pipelineLogger.warn("HeapBridgeSupport.startRecording received option $optionName of " +
          "incompatible type ${optionValue.javaClass.simpleName}. It will be ignored.")
      defaultValue
    }
  }
}

/**
 * Only a real Boolean is accepted; a string such as "true" or a number is logged and replaced by
 * defaultValue.
 */
fun optBooleanOption(
  argumentList: Any?,
  pipelineLogger: PipelineLogger,
  optionName: String,
  defaultValue: Boolean
): Boolean {
  val argumentMap = argumentList as Map<*, *>
  val optionValue = argumentMap[optionName] ?: return defaultValue

  return when (optionValue) {
    is Boolean -> optionValue
    else -> {
      pipelineLogger.warn("HeapBridgeSupport.startRecording received option $optionName of " +
          "incompatible type ${optionValue.javaClass.simpleName}. It will be ignored.")
      defaultValue
    }
  }
}

/**
 * Any Number is accepted and truncated by toInt, so 99.9 gives 99.
 */
fun optIntOption(
  argumentList: Any?,
  pipelineLogger: PipelineLogger,
  optionName: String,
  defaultValue: Int
): Int {
  val argumentMap = argumentList as Map<*, *>
  val optionValue = argumentMap[optionName] ?: return defaultValue

  return when (optionValue) {
    is Number -> optionValue.toInt()
    else -> {
      pipelineLogger.warn("HeapBridgeSupport.startRecording received option $optionName of " +
          "incompatible type ${optionValue.javaClass.simpleName}. It will be ignored.")
      defaultValue
    }
  }
}

/**
 * Builds Options from the nested "options" map. With no such key, the no-argument Options() is
 * returned; a value that is present but not a map aborts with InvalidParametersException. Each
 * field is read leniently, so one bad option falls back to its own default without affecting the
 * others.
 */
fun Map<*, *>.parseOptions(pipelineLogger: PipelineLogger): Options {
  val optionsObj = this["options"] ?: return Options()
  if (optionsObj !is Map<*, *>) {
    pipelineLogger.warn("HeapBridgeSupport.startRecording received an invalid options parameter.")
    throw InvalidParametersException()
  }

  val baseUrl = optUriOption(optionsObj, pipelineLogger, "baseUrl", Options.a())
  val uploadInterval = optDoubleOption(optionsObj, pipelineLogger, "uploadInterval", 15.0)
  val captureAdvertisingId = optBooleanOption(optionsObj, pipelineLogger, "captureAdvertiserId", false)
  val disableInteractionTextCapture = optBooleanOption(optionsObj, pipelineLogger, "disableInteractionTextCapture", false)
  val startSessionImmediately = optBooleanOption(optionsObj, pipelineLogger, "startSessionImmediately", false)
  val disableInteractionAccessibilityLabelCapture = optBooleanOption(optionsObj, pipelineLogger, "disableInteractionAccessibilityLabelCapture", false)
  val captureVendorId = optBooleanOption(optionsObj, pipelineLogger, "captureVendorId", false)
  val messageBatchMessageLimit = optIntOption(optionsObj, pipelineLogger, "messageBatchMessageLimit", 100)
  val clearEventPropertiesOnNewUser = optBooleanOption(optionsObj, pipelineLogger, "clearEventPropertiesOnNewUser", false)
  val disablePageviewAutocapture = optBooleanOption(optionsObj, pipelineLogger, "disablePageviewAutocapture", false)
  val restorePreviousSession = optBooleanOption(optionsObj, pipelineLogger, "restorePreviousSession", false)

  // Arguments are positional, so their order must match the Options constructor's parameter order;
  // swapping two Booleans would still compile but set the wrong flags.
  return Options(
      baseUrl,
      uploadInterval,
      captureAdvertisingId,
      disableInteractionTextCapture,
      startSessionImmediately,
      disableInteractionAccessibilityLabelCapture,
      captureVendorId,
      messageBatchMessageLimit,
      clearEventPropertiesOnNewUser,
      disablePageviewAutocapture,
      restorePreviousSession)
}

/**
 * Looks up the pageview named by "pageviewKey". A missing key returns null without logging, the
 * literal "none" maps to Pageview.none(), and any other key is looked up in pageviewStore. A
 * non-string key throws through optString.
 */
fun Map<*, *>.resolvePageview(
  methodName: String,
  pageviewStore: PageviewStore,
  pipelineLogger: PipelineLogger
): Pageview? {
  val errorMessage = "HeapBridgeSupport.$methodName received an invalid pageview key and will " +
      "not complete the bridged method call."
  val pageviewKey = optString("pageviewKey", errorMessage, pipelineLogger) ?: return null
  if (pageviewKey == "none") {
    return Pageview.none()
  } else {
    val pageview = pageviewStore[pageviewKey]
    // A stale key is not treated as an error: it is only logged at info level, and null is
    // returned, just as for an absent key.
    if (pageview == null) {
      pipelineLogger.info("HeapBridgeSupport.$methodName received a pageview key $pageviewKey " +
          "does not exist. It may have been culled.")
    }
    return pageview
  }
}

/**
 * Returns the named entry as Map<String, Any>, or an empty map when the entry is absent. A non-map
 * value, a non-String key or a null value rejects the whole map, logging message and throwing
 * InvalidParametersException; for example, {"a": 1, "b": null} fails on "b".
 */
fun Map<*, *>.getAttributeMap(
  name: String,
  message: String,
  pipelineLogger: PipelineLogger
): Map<String, Any> {
  val rawMap = name.let {
    get(name) ?: return emptyMap()
  }
  if (rawMap !is Map<*, *>) {
    pipelineLogger.warn(message)
    throw InvalidParametersException()
  }
  return rawMap.entries.associate {
    val key = it.key
    val value = it.value
    if (key !is String || value == null) {
      pipelineLogger.warn(message)
      throw InvalidParametersException()
    }
    Pair(key, value)
  }
}

/**
 * Builds SourceInfo only when "sourceLibrary" is present and otherwise returns null. The name,
 * version and platform fields must be non-empty strings, and properties must pass getAttributeMap,
 * or the call fails.
 */
fun Map<*, *>.parseSourceLibrary(
  methodName: String,
  pipelineLogger: PipelineLogger
): SourceInfo? {
  val sourceLibraryObj = this["sourceLibrary"] ?: return null
  val errorMessage = "HeapBridgeSupport.$methodName received an invalid sourceLibrary and " +
      "will not complete the bridged method call."
  if (sourceLibraryObj !is Map<*, *>) {
    pipelineLogger.warn(errorMessage)
    throw InvalidParametersException()
  }
  return SourceInfo(
      sourceLibraryObj.requireString("name", errorMessage, pipelineLogger),
      sourceLibraryObj.requireString("version", errorMessage, pipelineLogger),
      sourceLibraryObj.requireString("platform", errorMessage, pipelineLogger),
      sourceLibraryObj.getAttributeMap("properties", errorMessage, pipelineLogger))
}

/**
 * Reads "javascriptEpochTimestamp" as milliseconds since the epoch and defaults to the current
 * time when it is absent. Any Number is accepted and truncated by toLong, so 1234.9 becomes
 * Date(1234).
 */
fun Map<*, *>.parseTimestamp(methodName: String, pipelineLogger: PipelineLogger): Date {
  val timestampObj = this["javascriptEpochTimestamp"] ?: return (Date())
  if (timestampObj !is Number) {
    pipelineLogger.warn("HeapBridgeSupport.$methodName received an invalid timestamp and " +
        "will not complete the bridged method call.")
    throw InvalidParametersException()
  }
  return (Date(timestampObj.toLong()))
}

/**
 * Optional URI: an absent key gives null and a non-string value throws via optString. A string the
 * URI constructor cannot parse is logged with message and rethrown as InvalidParametersException,
 * unlike the lenient optUriOption.
 */
@Throws(InvalidParametersException::class)
fun Map<*, *>.optUri(name: String, message: String, pipelineLogger: PipelineLogger): URI? {
  val uriString = optString(name, message, pipelineLogger) ?: return null
  return try {
    URI(uriString)
  } catch (e: Throwable) {
    pipelineLogger.warn(message)
    throw InvalidParametersException()
  }
}

/**
 * Unlike parseSourceLibrary, this parser requires "properties": a missing key yields null, which
 * fails the Map check and throws. Inside that map, componentOrClassName, title and url are
 * optional, and sourceProperties and properties default to empty maps.
 */
fun Map<*, *>.parseProperties(
  methodName: String,
  pipelineLogger: PipelineLogger
): PageviewProperties {
  val errorMessage = "HeapBridgeSupport.$methodName received an invalid properties and will not " +
      "complete the bridged method call."
  val propertiesObj = this["properties"]
  if (propertiesObj !is Map<*, *>) {
    pipelineLogger.warn(errorMessage)
    throw InvalidParametersException()
  }
  return PageviewProperties.Builder()
      .componentOrClassName(propertiesObj.optString("componentOrClassName", errorMessage,
          pipelineLogger))
      .title(propertiesObj.optString("title", errorMessage, pipelineLogger))
      .url(propertiesObj.optUri("url", errorMessage, pipelineLogger))
      .sourceProperties(propertiesObj.getAttributeMap("sourceProperties", errorMessage,
          pipelineLogger))
      .properties(propertiesObj.getAttributeMap("properties", errorMessage,
          pipelineLogger))
      .build()
}

/**
 * Returns the interaction as a (known type, raw name) pair. A recognised string such as "click"
 * gives (EventType2.CLICK, "click"), and a map like {"custom": "addToCart"} gives (null,
 * "addToCart"). A missing value, an unknown string, or a map without a String "custom" throws.
 */
fun Map<*, *>.parseInteraction(
  methodName: String,
  pipelineLogger: PipelineLogger
): Pair<EventType2?, String> {
  val interaction = this["interaction"]
  if (interaction == null) {
    pipelineLogger.warn("HeapBridgeSupport.$methodName received an event without an " +
        "interaction type and will not complete the bridged method call.")
    throw InvalidParametersException()
  }
  if (interaction is String) {
    val eventType: EventType2 = when (interaction) {
      "unspecified" -> EventType2.UNSPECIFIED
      "click" -> EventType2.CLICK
      "submit" -> EventType2.SUBMIT
      "change" -> EventType2.CHANGE
      "touch" -> EventType2.TOUCH
      else -> {
        pipelineLogger.warn("HeapBridgeSupport.$methodName received an an unknown interaction " +
            "type, $interaction, and will not complete the bridged method call.")
        throw InvalidParametersException()
      }
    }
    return Pair(eventType, interaction)
  }

  if (interaction is Map<*, *>) {
    // A map whose "custom" is absent or not a String falls through to the final warning and throw.
    val custom = interaction["custom"] as? String
    if (custom != null) {
      return Pair(null, custom)
    }
  }

  pipelineLogger.warn("HeapBridgeSupport.$methodName received an an invalid interaction type and " +
      "will not complete the bridged method call.")
  throw InvalidParametersException()
}

/**
 * "nodes" must be a non-empty list; a missing key, a non-list value and an empty list all throw.
 * Each element is converted by parseNode in order, so one malformed node rejects the whole event.
 */
fun Map<*, *>.parseNodes(
  methodName: String,
  pipelineLogger: PipelineLogger
): List<ComponentContext> {
  val nodes = this["nodes"] as? List<*>
  if (nodes == null || nodes.isEmpty()) {
    pipelineLogger.warn("HeapBridgeSupport.$methodName received an event without a list of " +
        "nodes and will not complete the bridged method call.")
    throw InvalidParametersException()
  }

  return nodes.map {
    parseNode(methodName, pipelineLogger, it)
  }
}

@Throws(InvalidParametersException::class)
fun parseNode(methodName: String, pipelineLogger: PipelineLogger, it: Any?): ComponentContext {
  val nodesMapErrorMessage = "HeapBridgeSupport.$methodName received an invalid list of nodes " +
      "and will not complete the bridged method call."
  if (it !is Map<*, *>) {
    pipelineLogger.warn(nodesMapErrorMessage)
    throw InvalidParametersException()
  }
  val builder = ComponentContext.Builder()
      .nodeName(it.requireString("nodeName", nodesMapErrorMessage, pipelineLogger))
  it.optString("nodeText", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.nodeText(it)
  }
  it.optString("nodeHtmlClass", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.nodeHtmlClass(it)
  }
  it.optString("nodeId", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.nodeId(it)
  }
  it.optString("href", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.href(it)
  }
  it.optString("accessibilityLabel", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.accessibilityLabel(it)
  }
  it.optString("referencingPropertyName", nodesMapErrorMessage, pipelineLogger)?.let {
    builder.referencingPropertyName(it)
  }
  // Attribute values may be of any non-null type and are stringified, so {"tabIndex": 3} becomes
  // {"tabIndex": "3"}.
  it.getAttributeMap("attributes", nodesMapErrorMessage, pipelineLogger).mapValues {
    it.value.toString()
  }.let {
    builder.attributes(it)
  }
  return builder.build()
}

/**
 * The receiver is Map<Any, Any?> rather than Map<*, *>. Matching on "logLevel" is exact and
 * case-sensitive, so "WARN" is rejected just like an unknown level or a missing or empty value.
 */
@Throws(InvalidParametersException::class)
fun Map<Any, Any?>.parseLogLevel(
  methodName: String,
  pipelineLogger: PipelineLogger
): LogLevel {
  val errorMessage = "HeapBridgeSupport.$methodName received an invalid log level and will " +
      "not complete the bridged method call."
  return when (requireString("logLevel", errorMessage, pipelineLogger)) {
    "none" -> LogLevel.NONE
    "error" -> LogLevel.ERROR
    "warn" -> LogLevel.WARN
    "info" -> LogLevel.INFO
    "debug" -> LogLevel.DEBUG
    "trace" -> LogLevel.TRACE
    else -> {
      pipelineLogger.warn(errorMessage)
      throw InvalidParametersException()
    }
  }
}

/**
 * Returns a Boolean value, or defaultValue when the key is absent or null. Any other type throws
 * InvalidParametersException, and no warning is logged here.
 */
fun Map<*, *>.optBoolean(name: String, defaultValue: Boolean): Boolean {
  val value = get(name)
  if (value is Boolean) {
    return value
  }
  if (value != null) {
    throw InvalidParametersException()
  }
  return defaultValue
}

/**
 * An absent key gives an empty list. A non-list value or any non-String element rejects the whole
 * list; for example, ["a", 2] throws on 2.
 */
fun Map<*, *>.getStringList(
  name: String,
  message: String,
  pipelineLogger: PipelineLogger
): List<String> {
  val rawList = get(name) ?: return emptyList()
  if (rawList !is List<*>) {
    pipelineLogger.warn(message)
    throw InvalidParametersException()
  }
  return rawList.map {
    if (it !is String) {
      pipelineLogger.warn(message)
      throw InvalidParametersException()
    }
    it
  }
}

/**
 * Requires a non-empty String; null, a missing key, another type and "" all log message and throw.
 */
fun Map<*, *>.requireString(name: String, message: String, pipelineLogger: PipelineLogger): String {
  val value = get(name)
  if (value == null || value !is String || value.length == 0) {
    pipelineLogger.warn(message)
    throw InvalidParametersException()
  }
  return value
}

/**
 * An absent or null value gives null. A present value must be a String, and even the empty string
 * is returned as is; anything else logs message and throws.
 */
fun Map<*, *>.optString(name: String, message: String, pipelineLogger: PipelineLogger): String? {
  val value = get(name) ?: return null
  val stringValue = value as? String
  if (stringValue == null) {
    pipelineLogger.warn(message)
    throw InvalidParametersException()
  }
  return stringValue
}
