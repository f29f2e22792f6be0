package unnamed

class HeapLogger : Logger {
	override fun log(logLevel: LogLevel, message: String, source: String?, e: Throwable?) {
		val sb =  StringBuilder("")

		// With a null source no prefix is added; otherwise e.g. "[Net] timeout".
		source?.let {
			sb.append("[${source}] ")
		}
		sb.append(message)

		// The formatted message is not forwarded anywhere, whatever the level.
		when (logLevel) {
			LogLevel.TRACE -> {  }
			LogLevel.DEBUG -> {  }
			LogLevel.INFO -> {  }
			LogLevel.WARN -> {  }
			LogLevel.ERROR -> {  }
			LogLevel.NONE -> {  }
		}
	}

	companion object {
		const val TAG = "Heap"
	}
}
