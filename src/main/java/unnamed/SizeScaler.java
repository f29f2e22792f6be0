/*
 * Turns a packed source size and a packed destination size into a packed pair of horizontal and
 * vertical scale factors, with preset scalers kept on the Companion singleton. Fit, Crop,
 * FillHeight and FillWidth each take one factor from ScaleMath and apply it to both axes, which
 * keeps the aspect ratio. FillBounds takes separate width and height factors, so the aspect ratio
 * may change. Inside never enlarges, and FixedScale is a ConstantScale built with 1.0f. The empty
 * get...$annotations methods only carry the StableMarker annotation of each preset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Computes a scale factor from a source size and a destination size.
 */
@StableMarker
public interface SizeScaler {
	/**
	 * Calculates the scale factor for the given sizes.
	 *
	 * @param srcSize the packed source size.
	 * @param dstSize the packed destination size.
	 * @return the packed scale factor.
	 */
	long scaleSize(long srcSize, long dstSize);
	
	/**
	 * The companion instance holding the predefined scalers.
	 */
	@NotNull
	Companion COMPANION = Companion.INSTANCE;
	
	final class Companion {
		/**
		 * Single shared instance, also exposed as SizeScaler.COMPANION.
		 */
		public static final Companion INSTANCE = new Companion();
		
		@NotNull
		public static final SizeScaler Fit = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				float scale = ScaleMath.fitScale(srcSize, dstSize);
				return ScaleFactors.of(scale, scale);
			}
		};
		@NotNull
		public static final SizeScaler Crop = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				float scale = ScaleMath.cropScale(srcSize, dstSize);
				return ScaleFactors.of(scale, scale);
			}
		};
		@NotNull
		public static final SizeScaler FillHeight = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				float scale = ScaleMath.fillHeightScale(srcSize, dstSize);
				return ScaleFactors.of(scale, scale);
			}
		};
		@NotNull
		public static final SizeScaler FillWidth = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				float scale = ScaleMath.fillWidthScale(srcSize, dstSize);
				return ScaleFactors.of(scale, scale);
			}
		};
		@NotNull
		public static final SizeScaler Inside = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				long scale;
				// The factor is 1 only when both sides already fit; e.g. 100x50 into 200x100 stays
				// at 1 instead of being enlarged, while 300x50 into 200x100 falls back to the Fit
				// factor.
				if (Sizes.width(srcSize) <= Sizes.width(dstSize) && Sizes.height(srcSize) <= Sizes.height(dstSize)) {
					scale = ScaleFactors.of(1f, 1f);
				}
				else {
					float floatScale = ScaleMath.fitScale(srcSize, dstSize);
					scale = ScaleFactors.of(floatScale, floatScale);
				}
				return scale;
			}
		};
		@NotNull
		public static final ConstantScale FixedScale = new ConstantScale(1.0f);
		@NotNull
		public static final SizeScaler FillBounds = new SizeScaler() {
			@Override
			public long scaleSize(long srcSize, long dstSize) {
				// The x factor comes from fillWidthScale and the y factor from fillHeightScale, so
				// each axis fills the destination on its own.
				return ScaleFactors.of(ScaleMath.fillWidthScale(srcSize, dstSize), ScaleMath.fillHeightScale(srcSize, dstSize));
			}
		};
		
		// Holders for the annotations of the corresponding properties.
		@StableMarker
		public static void getFit$annotations() {}
		
		@StableMarker
		public static void getFillBounds$annotations() {}
		
		@StableMarker
		public static void getFillHeight$annotations() {}
		
		@StableMarker
		public static void getFillWidth$annotations() {}
		
		@StableMarker
		public static void getCrop$annotations() {}
		
		@StableMarker
		public static void getInside$annotations() {}
		
		@StableMarker
		public static void getFixedScale$annotations() {}
		
		/**
		 * Each getter returns the same static instance, so presets can be compared by reference.
		 */
		@NotNull
		public final SizeScaler getFit() {
			return Fit;
		}
		
		@NotNull
		public final SizeScaler getFillBounds() {
			return FillBounds;
		}
		
		@NotNull
		public final SizeScaler getFillHeight() {
			return FillHeight;
		}
		
		@NotNull
		public final SizeScaler getFillWidth() {
			return FillWidth;
		}
		
		@NotNull
		public final SizeScaler getCrop() {
			return Crop;
		}
		
		@NotNull
		public final SizeScaler getInside() {
			return Inside;
		}
		
		@NotNull
		public final ConstantScale getFixedScale() {
			return FixedScale;
		}
	}
}
