package unnamed;

/**
 * Constants are declared end thumb, start thumb, track, and ordinal() follows that order.
 */
public enum SliderPart {
	ENDTHUMB,
	STARTTHUMB,
	TRACK
}
