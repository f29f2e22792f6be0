/*
 * Wraps one color int either as a ColorStateList using it for all states or as a ColorDrawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class ColorFactory {
	@NoInline
	public static ColorStateList createColorStateList(int color) {
		return ColorStateList.valueOf(color);
	}
	
	@NoInline
	public static ColorDrawable createColorDrawable(int color) {
		return new ColorDrawable(color);
	}
}
