package unnamed;

public interface ValueSetter {
	void add(float value, boolean flag);
	
	// Applies the default for the flag argument when bit 2 of the mask is set.
	static void add$default(ValueSetter receiver, float value, boolean flag, int mask, Object superMarker) {
		// A non-null marker means a super call, which this helper rejects rather than running.
		if (superMarker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this"
				+ " target, function: add");
		}
		receiver.add(value, (mask & 2) != 0 ? false : flag);
	}
}
